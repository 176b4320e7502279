/*
 * Shows a three-item restaurant menu and routes each tap to a screen. onCreateView inflates the
 * layout, init looks up the frames, and one shared listener then picks the target from the clicked
 * view's id. The first item opens the reservation form, the second opens restaurant info, and the
 * third opens BottomlessActivity with a link string from resources.
 */
package com.fentevo.snowboxx2018.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.activity.BottomlessActivity;
import com.fentevo.snowboxx2018.activity.RestaurantActivity;
import com.fentevo.snowboxx2018.activity.RestaurantResForm;
import com.fentevo.snowboxx2018.custom.FontTextView;

/**
 * A simple {@link Fragment} subclass.
 */
public class RestaurantMenuFragment extends Fragment {

    private FrameLayout mBookRestaurantFL;
    private FrameLayout mRestaurantInfoFL;
    private FrameLayout mBookBrunchFL;
    private FontTextView bookResText;
    private FontTextView resInfoText;
    private FontTextView brunchText;


    /**
     * One listener serves all three frames; a click from any other id matches no case and does
     * nothing.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fl_book_restaurant: {
                    Intent intent = new Intent(getActivity(), RestaurantResForm.class);
                    startActivity(intent);
                }
                // The break sits after the case block rather than inside it, but it still ends
                // this case before the info case.
                break;
                case R.id.fl_restaurant_info: {
                    Intent intent = new Intent(getActivity(), RestaurantActivity.class);
                    startActivity(intent);
                    break;
                }
                case R.id.fl_book_brunch: {
                    Intent intent = new Intent(getActivity(), BottomlessActivity.class);
                    // The link is passed under the literal key "Link", so the receiving screen has
                    // to read exactly that key.
                    intent.putExtra("Link", getActivity().getResources().getString(R.string.wrist_link));
                    startActivity(intent);
                }
                break;

            }
        }
    };

    /**
     * The framework re-creates fragments through this public no-argument constructor, so it has to
     * stay.
     */
    public RestaurantMenuFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restaurant, container, false);
        // init must run before the listener calls below, because they dereference the frame fields
        // it fills.
        init(view);
        mBookRestaurantFL.setOnClickListener(mClickListener);
        mRestaurantInfoFL.setOnClickListener(mClickListener);
        mBookBrunchFL.setOnClickListener(mClickListener);
        return view;
    }

    /**
     * Looks up the three frames and three text views from the inflated view; any id missing from
     * the layout leaves its field null.
     */
    private void init(View view) {
        mBookRestaurantFL = view.findViewById(R.id.fl_book_restaurant);
        mRestaurantInfoFL = view.findViewById(R.id.fl_restaurant_info);
        mBookBrunchFL = view.findViewById(R.id.fl_book_brunch);
        bookResText = view.findViewById(R.id.book_res_text);
        resInfoText = view.findViewById(R.id.res_info_text);
        brunchText = view.findViewById(R.id.bottom_brunch_text);
    }
}
