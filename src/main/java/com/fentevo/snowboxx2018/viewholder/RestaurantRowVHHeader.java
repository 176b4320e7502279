/*
 * Builds a header row holding one text view taken from an inflated restaurant_cell layout. The
 * row's data argument is not read, so the text is whatever that layout defines.
 */
package com.fentevo.snowboxx2018.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.model.RestaurantRow;

public class RestaurantRowVHHeader extends RecyclerView.ViewHolder {

    private Context mContext;
    private LinearLayout mParent;
    private LinearLayout infoLayout;

    public RestaurantRowVHHeader(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mParent = (LinearLayout) itemView;
    }

    @SuppressLint("SetTextI18n")
    public void bindRestaurantRow(RestaurantRow restaurantRow) {

        // Clearing first means repeated binds of a recycled header still leave exactly one child.
        mParent.removeAllViews();

            infoLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.restaurant_cell, mParent, false);
        // The text view is the only part of the inflated layout that is kept.
        TextView restaurant_text = (TextView) infoLayout.findViewById(R.id.res_info_text);

            // A view that still has a parent cannot be added elsewhere, because addView would
            // throw IllegalStateException, so it is detached from its wrapper first.
            infoLayout.removeAllViews();
            mParent.addView(restaurant_text);

        mParent.invalidate();
        mParent.requestLayout();
    }

}
