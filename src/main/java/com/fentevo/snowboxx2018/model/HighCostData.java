package com.fentevo.snowboxx2018.model;

/**
 * Parallel arrays in which index i of each array describes the same item; all four must keep
 * length 16 and the same order.
 */
public class HighCostData {
    /**
     * Each entry equals its own index, 0 to 15, so it can serve directly as a position into the
     * other arrays.
     */
    public static final int[] id = {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15};

    // String resource ids
    public static final int[] itemName = {
            2131558705,
            2131558677,
            2131558697,
            2131558712,
            2131558707,
            2131558718,
            2131558698,
            2131558713,
            2131558515,
            2131558505,
            2131558709,
            2131558688,
            2131558711,
            2131559027,
            2131558704,
            2131558689
    };

    // Drawable resource ids
    public static final int[] itemLogo = {
            2131165371,
            2131165373,
            2131165371,
            2131165371,
            2131165371,
            2131165371,
            2131165371,
            2131165371,
            2131165362,
            2131165371,
            2131165371,
            2131165371,
            2131165371,
            2131165371,
            2131165371,
            2131165371
    };

    // Color resource ids
    public static final int[] itemBG = {
            2131034163,
            2131034164,
            2131034165,
            2131034166,
            2131034163,
            2131034164,
            2131034165,
            2131034166,
            2131034163,
            2131034164,
            2131034165,
            2131034166,
            2131034163,
            2131034164,
            2131034165,
            2131034166
    };
}
