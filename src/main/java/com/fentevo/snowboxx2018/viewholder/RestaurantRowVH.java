/*
 * Builds a row of tappable restaurant name labels from a RestaurantRow. Each Restaurant gets its
 * own text view, tagged with that Restaurant. onClick reads the tag back and opens the restaurant
 * detail screen, passing the restaurant's ids and the row position the adapter supplied to the
 * last bind.
 */
package com.fentevo.snowboxx2018.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.activity.RestaurantDetailActivity1;
import com.fentevo.snowboxx2018.model.Restaurant;
import com.fentevo.snowboxx2018.model.RestaurantRow;

import java.util.ArrayList;

public class RestaurantRowVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context mContext;
    private LinearLayout mParent;
    private LinearLayout infoLayout;

    /**
     * A single value shared by every label in the row, overwritten on each bind and sent with
     * whichever label is tapped.
     */
    int position = 0;

    public RestaurantRowVH(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mParent = (LinearLayout) itemView;
    }

    @SuppressLint("SetTextI18n")
    public void bindRestaurantRow(RestaurantRow restaurantRow, int position) {

        // The row is cleared, then one label is added for each Restaurant in list order.
        ArrayList<Restaurant> restaurant = restaurantRow.getRestaurant();
        this.position = position;
        mParent.removeAllViews();

        for (int i = 0; i < restaurant.size(); i++) {
            infoLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.restaurant_text, mParent, false);

            TextView restaurant_text = (TextView) infoLayout.findViewById(R.id.res_info_text);
            // getTitle returns a string resource id, resolved here with ">" appended. For example,
            // a title resolving to "Menu" shows as "Menu>".
            restaurant_text.setText(mContext.getString(restaurant.get(i).getTitle()) + ">");
            // The tag carries the Restaurant to onClick, because one listener serves every label.
            restaurant_text.setTag(restaurant.get(i));
            restaurant_text.setOnClickListener(this);

            // Detach the text from its inflated wrapper so it can be added to the row
            infoLayout.removeAllViews();
            mParent.addView(restaurant_text);
        }
        mParent.invalidate();
        mParent.requestLayout();
    }

    @Override
    public void onClick(View view) {
        // The view is one of the labels tagged in bindRestaurantRow, so the cast to Restaurant
        // holds.
        Restaurant restaurant = (Restaurant) view.getTag();
        Intent intent = new Intent(mContext, RestaurantDetailActivity1.class);
        intent.putExtra("RestaurantDetailActivity.EXTRA_CONTENT", restaurant.getRestaurantDesId());
        intent.putExtra("RestaurantDetailActivity.EXTRA_LOGO", restaurant.getRestaurantImageIdResId());
        intent.putExtra("RestaurantDetailActivity.EXTRA_TITLE", restaurant.getTitle());
        intent.putExtra("RestaurantDetailActivity.EXTRA_BACKGROUND", restaurant.getBackground());
        // The position key differs in prefix from the other keys, and the detail activity must use
        // each string exactly as written here.
        intent.putExtra("RestaurantDetailActivity1.EXTRA_POSITION", position);

        mContext.startActivity(intent);
    }
}
