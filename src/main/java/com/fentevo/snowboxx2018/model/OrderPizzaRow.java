/*
 * Builds the fixed order tiles for a row index: row 0 gets one OrderPizza, rows 1 and 2 get two
 * each, and any other index throws.
 */
package com.fentevo.snowboxx2018.model;

import com.fentevo.snowboxx2018.R;

import java.util.ArrayList;

public class OrderPizzaRow {

    private ArrayList<OrderPizza> mPizzas;
    private ArrayList<Integer> imagelist;
    private ArrayList<Integer> bgColorList;


    public OrderPizzaRow(int row) {
        mPizzas = new ArrayList<OrderPizza>();
        switch (row) {
            case 0:
                // Every tile passes 0 for the description, when, where and banner IDs and null for
                // the image list, so only the icon, title string and color vary.
                mPizzas.add(new OrderPizza(R.drawable.order_pizza_icon, 0, R.string.pizza_price, null, R.color.dashboard_ic2, 0, 0, 0));
                break;
            case 1:
                mPizzas.add(new OrderPizza(R.drawable.order_pizza_icon, 0, R.string.type1, null, R.color.dashboard_ic1, 0, 0, 0));
                mPizzas.add(new OrderPizza(R.drawable.order_pizza_icon, 0, R.string.type2, null, R.color.dashboard_ic2, 0, 0, 0));

                break;

            case 2:
                mPizzas.add(new OrderPizza(R.drawable.bell_icon, 0, R.string.type3, null, R.color.dashboard_ic3, 0, 0, 0));
                mPizzas.add(new OrderPizza(R.drawable.order_pizza_icon, 0, R.string.type4, null, R.color.dashboard_ic4, 0, 0, 0));

                break;

            default:
                // Reached for negative rows and rows above 2.
                throw new RuntimeException("Invalid logo row");
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<OrderPizza> getPizzas() {
        return mPizzas;
    }
}
