/*
 * Describes 24 items as four parallel arrays of equal length: index i in each array belongs to the
 * same item, giving its id, name string, icon drawable and background color. Index 20, for
 * example, pairs the brownie string with the dessert icon. Adding, removing or reordering an item
 * means editing all four arrays at the same position, or lookups by index fall out of step. The
 * final modifier fixes only the array references, not their entries.
 */
package com.fentevo.snowboxx2018.model;

import com.fentevo.snowboxx2018.R;

public class MidCostData {
    /**
     * Each id equals its index, 0 through 23.
     */
    public static final int[] id=new int[]{0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23};
    public static final int[] itemName= new int[]{R.string.pizza_item_margherita,R.string.pizza_item_veggie,R.string.pizza_item_pepperoni
            ,R.string.pizza_item_ham_pineapple,R.string.pizza_item_ham_mushroom,R.string.pizza_item_tuna,R.string.pizza_item_garlic_pizza,R.string.pizza_item_garlic_bread
            ,R.string.pizza_item_cola,R.string.pizza_item_lemonade,R.string.pizza_item_beer,R.string.pizza_item_wedges,R.string.pizza_item_chicken
            ,R.string.pizza_item_dough_balls,R.string.pizza_item_orange_juice,R.string.pizza_item_spinach,R.string.pizza_item_sausage,R.string.pizza_item_iced_tea
            ,R.string.pizza_item_salad,R.string.pizza_item_marinara,R.string.pizza_item_brownie,R.string.pizza_item_kids_cheese,R.string.pizza_item_hot_chocolate,R.string.pizza_item_coleslaw
    };

    /**
     * Several items share an icon, picked by item type; the drink icon, for example, sits at
     * indexes 8, 9, 10, 14, 17 and 22.
     */
    public static final int[] itemLogo=new int[]{R.drawable.pizza_icon_pizza,R.drawable.pizza_icon_veggie,R.drawable.pizza_icon_pizza
            ,R.drawable.pizza_icon_pizza,R.drawable.pizza_icon_pizza,R.drawable.pizza_icon_pizza
            ,R.drawable.pizza_icon_pizza,R.drawable.pizza_icon_side,R.drawable.pizza_icon_drink
            ,R.drawable.pizza_icon_drink,R.drawable.pizza_icon_drink,R.drawable.pizza_icon_side
            ,R.drawable.pizza_icon_pizza,R.drawable.pizza_icon_side,R.drawable.pizza_icon_drink
            ,R.drawable.pizza_icon_pizza,R.drawable.pizza_icon_pizza,R.drawable.pizza_icon_drink
            ,R.drawable.pizza_icon_side,R.drawable.pizza_icon_pizza,R.drawable.pizza_icon_dessert
            ,R.drawable.pizza_icon_pizza,R.drawable.pizza_icon_drink,R.drawable.pizza_icon_side
    };


    /**
     * Colors cycle through the four dashboard colors, so index i gets dashboard_ic number (i mod
     * 4) + 1; index 9, for example, gets dashboard_ic2.
     */
    public static final int[] itemBG=new int[]{R.color.dashboard_ic1,R.color.dashboard_ic2,R.color.dashboard_ic3,R.color.dashboard_ic4
            ,R.color.dashboard_ic1,R.color.dashboard_ic2,R.color.dashboard_ic3,R.color.dashboard_ic4
            ,R.color.dashboard_ic1,R.color.dashboard_ic2,R.color.dashboard_ic3,R.color.dashboard_ic4
            ,R.color.dashboard_ic1,R.color.dashboard_ic2,R.color.dashboard_ic3,R.color.dashboard_ic4,
            R.color.dashboard_ic1,R.color.dashboard_ic2,R.color.dashboard_ic3,R.color.dashboard_ic4,
            R.color.dashboard_ic1,R.color.dashboard_ic2,R.color.dashboard_ic3,R.color.dashboard_ic4};
}
