/*
 * Presents the concierge menu as three tappable tiles, one each for restaurant booking, chat with
 * the concierge and pizza ordering, and each tile starts its own activity. onCreateView inflates
 * the layout, init looks up the tiles, and one shared listener routes each tap by the tile's view
 * id.
 */
package com.fentevo.snowboxx2018.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.activity.CustomerServiceActivity;
import com.fentevo.snowboxx2018.activity.OrderPizzaActivity;
import com.fentevo.snowboxx2018.activity.RestaurantResForm;
import com.fentevo.snowboxx2018.custom.FontTextView;

public class ConciergeMenuFragment extends Fragment {

    private FrameLayout mBookRestaurantFL;
    private FrameLayout mChatToConciergeFL;
    private FrameLayout mOrderPizzaFL;
    private FontTextView bookResText;
    private FontTextView chatToConciergeText;
    private FontTextView orderPizzaText;

    /**
     * A single listener handles all three tiles; a click from a view whose id matches no case
     * starts nothing.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            Intent intent = null;
            switch (view.getId()) {

                case R.id.fl_book_restaurant:
                    intent = new Intent(getActivity(), RestaurantResForm.class);
                    startActivity(intent);
                    break;
                case R.id.fl_chat_to_concierge:
                    intent = new Intent(getActivity(), CustomerServiceActivity.class);
                    // The chat screen is the shared CustomerServiceActivity, set up through its
                    // extras with the concierge_text string as the title and service type 1.
                    intent.putExtra(CustomerServiceActivity.EXTRA_TITLE, getActivity().getResources().getString(R.string.concierge_text));
                    intent.putExtra(CustomerServiceActivity.EXTRA_SERVICE_TYPE, 1);
                    startActivity(intent);

                    break;
                case R.id.fl_order_pizza:
                    intent = new Intent(getActivity(), OrderPizzaActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_concierge, container, false);

        init(view);

        // Listeners are attached after init, because the tile fields are null until init has found
        // them.
        mBookRestaurantFL.setOnClickListener(mClickListener);
        mChatToConciergeFL.setOnClickListener(mClickListener);
        mOrderPizzaFL.setOnClickListener(mClickListener);

        return view;
    }

    /**
     * Looks up the three tiles and two of the captions in the inflated view, and must run before
     * any of those fields are used.
     */
    private void init(View view) {


        mBookRestaurantFL = (FrameLayout) view.findViewById(R.id.fl_book_restaurant);
        mChatToConciergeFL = (FrameLayout) view.findViewById(R.id.fl_chat_to_concierge);
        mOrderPizzaFL = (FrameLayout) view.findViewById(R.id.fl_order_pizza);
        bookResText = (FontTextView) view.findViewById(R.id.book_res_text);
        chatToConciergeText = (FontTextView) view.findViewById(R.id.chat_to_concierge_text);

    }
}
