package com.fentevo.snowboxx2018.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.custom.FontTextView;
import com.fentevo.snowboxx2018.model.OrderPizza;
import com.fentevo.snowboxx2018.model.OrderPizzaRow;

import java.util.ArrayList;

/**
 * One row of pizza cells, rebuilt on each bind like the logo rows.
 */
public class OrderPizzaRowVH extends RecyclerView.ViewHolder implements View.OnClickListener{
    private Context mContext;
    private LinearLayout mParent;
    private LinearLayout logoLayout;
    private RelativeLayout mPizzaLayout;
    private ImageView iv;
    private FontTextView text;

    public OrderPizzaRowVH(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mParent=(LinearLayout)itemView;
    }
    public void bindPizzaRow(OrderPizzaRow logoRow) {
        ArrayList<OrderPizza> logos = logoRow.getLogos();
        // Cleared first so recycled rows do not keep earlier cells.
        mParent.removeAllViews();
        for(int i=0; i<logos.size();i++) {
            // The cell added is the text field of the inflated wrapper, detached from it below.
            logoLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.pizza_cell, mParent, false);
            text = (FontTextView) logoLayout.findViewById(R.id.pizza_text);
            Log.e("Title",""+logos.get(i).getTitle());
            text.setText(logos.get(i).getTitle());
            text.setCompoundDrawablesWithIntrinsicBounds(0, logos.get(i).getLogoResId(), 0, 0);
            text.setBackgroundResource(logos.get(i).getmBGColor());
            logoLayout.removeAllViews();
            mParent.addView(text);
        }
        mParent.invalidate();
        mParent.requestLayout();

    }

    @Override
    public void onClick(View view) {
    }
}
