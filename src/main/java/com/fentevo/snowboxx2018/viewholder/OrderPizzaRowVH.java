/*
 * Builds one horizontal row of pizza cells from an OrderPizzaRow. Each cell is a text view showing
 * a title, an icon above it and a background. No click listener is attached to any cell here.
 */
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

public class OrderPizzaRowVH extends RecyclerView.ViewHolder implements View.OnClickListener{
    private Context mContext;
    private LinearLayout mParent;
    private LinearLayout cellLayout;
    private RelativeLayout mPizzaLayout;
    private ImageView iv;
    private FontTextView text;

    public OrderPizzaRowVH(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mParent=(LinearLayout)itemView;
    }
    /**
     * Rebuilds the row on every bind, adding one text view for each OrderPizza in list order. An
     * empty list leaves the row with no children.
     */
    public void bindPizzaRow(OrderPizzaRow pizzaRow) {
        ArrayList<OrderPizza> pizzas = pizzaRow.getPizzas();
        // Clears the children of a recycled row so the old cells are not kept alongside the new
        // ones.
        mParent.removeAllViews();
        for(int i=0; i<pizzas.size();i++) {
            // The cell added is the text field of the inflated wrapper, detached from it below.
            cellLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.pizza_cell, mParent, false);
            text = (FontTextView) cellLayout.findViewById(R.id.pizza_text);
            Log.e("Title",""+pizzas.get(i).getTitle());
            text.setText(pizzas.get(i).getTitle());
            // The icon resource is drawn above the title. A zero id shows no icon.
            text.setCompoundDrawablesWithIntrinsicBounds(0, pizzas.get(i).getLogoResId(), 0, 0);
            // getmBGColor is applied as a drawable or colour resource id for the cell background.
            text.setBackgroundResource(pizzas.get(i).getmBGColor());
            cellLayout.removeAllViews();
            mParent.addView(text);
        }
        // Forces a redraw and layout after the children have been replaced.
        mParent.invalidate();
        mParent.requestLayout();

    }

    @Override
    public void onClick(View view) {
    }
}
