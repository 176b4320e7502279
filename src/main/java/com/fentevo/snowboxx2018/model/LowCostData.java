/*
 * Holds one item as parallel single-entry arrays of id, name string, icon drawable and background
 * color, linked by index 0.
 */
package com.fentevo.snowboxx2018.model;

import com.fentevo.snowboxx2018.R;

public class LowCostData {

    public static final int[] id=new int[]{0};
    public static final int[] itemName= new int[]{R.string.pizza_item_water};

    public static final int[] itemLogo=new int[]{
            R.drawable.pizza_icon_drink};
    public static final int[] itemBG=new int[]{
            R.color.dashboard_ic1};
}
