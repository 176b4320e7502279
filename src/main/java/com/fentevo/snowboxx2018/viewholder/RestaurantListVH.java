/*
 * Shows a restaurant name in a single text view. The Context and the boolean flag are stored or
 * accepted, but binding only sets the text.
 */
package com.fentevo.snowboxx2018.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.model.RestaurantList;

public class RestaurantListVH extends RecyclerView.ViewHolder {

    public static View mView;
    private Context mContext;
    private TextView mNameTV;

    public RestaurantListVH(Context context, View itemView) {
        super(itemView);
        mContext = context;
        // The name view is the R.id.res_info_text child of the item layout.
        mNameTV = itemView.findViewById(R.id.res_info_text);

    }

    /**
     * Each call overwrites the text, so a recycled holder simply shows the new name.
     */
    public void bindRestaurantList(RestaurantList restaurantList, boolean hideBackGround) {
        mNameTV.setText(restaurantList.getName());
    }


}
