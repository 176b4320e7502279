/*
 * Supplies four parallel static tables of sixteen entries each, where position i in id, itemName,
 * itemLogo and itemBG describes one item: its number, its name string, its icon drawable and its
 * background color. Callers index all four with the same value, so the tables must keep equal
 * lengths and matching order.
 */
package com.fentevo.snowboxx2018.model;

import com.fentevo.snowboxx2018.R;

/**
 * Background colors repeat dashboard_ic1 to dashboard_ic4 by position, so itemBG[i] is
 * dashboard_ic(i % 4 + 1); for i = 9, 9 % 4 = 1 gives dashboard_ic2.
 */
public class HighCostData {
    /**
     * Each entry equals its own index, so id[i] == i for i from 0 to 15. The arrays are final only
     * as references; their elements can still be overwritten by any caller.
     */
    public static final int[] id = {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15};

    // String resource ids
    public static final int[] itemName = {
            R.string.pizza_item_truffle,
            R.string.pizza_item_wings,
            R.string.pizza_item_meat_feast,
            R.string.pizza_item_seafood,
            R.string.pizza_item_bbq_chicken,
            R.string.pizza_item_four_cheese,
            R.string.pizza_item_mexican,
            R.string.pizza_item_spicy_beef,
            R.string.pizza_item_house_wine,
            R.string.pizza_item_calzone,
            R.string.pizza_item_prosciutto,
            R.string.pizza_item_chicken_pesto,
            R.string.pizza_item_goat_cheese,
            R.string.pizza_item_family_feast,
            R.string.pizza_item_salami,
            R.string.pizza_item_chorizo
    };

    // Drawable resource ids
    public static final int[] itemLogo = {
            R.drawable.pizza_icon_pizza,
            R.drawable.pizza_icon_side,
            R.drawable.pizza_icon_pizza,
            R.drawable.pizza_icon_pizza,
            R.drawable.pizza_icon_pizza,
            R.drawable.pizza_icon_pizza,
            R.drawable.pizza_icon_pizza,
            R.drawable.pizza_icon_pizza,
            R.drawable.pizza_icon_drink,
            R.drawable.pizza_icon_pizza,
            R.drawable.pizza_icon_pizza,
            R.drawable.pizza_icon_pizza,
            R.drawable.pizza_icon_pizza,
            R.drawable.pizza_icon_pizza,
            R.drawable.pizza_icon_pizza,
            R.drawable.pizza_icon_pizza
    };

    // Color resource ids
    public static final int[] itemBG = {
            R.color.dashboard_ic1,
            R.color.dashboard_ic2,
            R.color.dashboard_ic3,
            R.color.dashboard_ic4,
            R.color.dashboard_ic1,
            R.color.dashboard_ic2,
            R.color.dashboard_ic3,
            R.color.dashboard_ic4,
            R.color.dashboard_ic1,
            R.color.dashboard_ic2,
            R.color.dashboard_ic3,
            R.color.dashboard_ic4,
            R.color.dashboard_ic1,
            R.color.dashboard_ic2,
            R.color.dashboard_ic3,
            R.color.dashboard_ic4
    };
}
