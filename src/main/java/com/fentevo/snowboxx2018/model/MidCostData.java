package com.fentevo.snowboxx2018.model;

public class MidCostData {
    /**
     * Parallel arrays indexed by id; itemName, itemLogo and itemBG must each hold exactly 24
     * entries to match.
     */
    public static final int[] id=new int[]{0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23};
    /**
     * These are raw resource ids, which are valid only for the build that generated them and shift
     * whenever resources change.
     */
    public static final int[] itemName= new int[]{2131558691,2131558710,2131558719
            ,2131558699,2131558716,2131558488,2131558506,2131558708
            ,2131558706,2131558714,2131558492,2131558695,2131558693
            ,2131558703,2131558715,2131558696,2131558768,2131558988
            ,2131558720,2131558499,2131558692,2131558694,2131558823,2131558690
    };

    public static final int[] itemLogo=new int[]{2131165371,2131165360,2131165371
            ,2131165371,2131165371,2131165371
            ,2131165371,2131165373,2131165362
            ,2131165362,2131165362,2131165373
            ,2131165371,2131165373,2131165362
            ,2131165371,2131165371,2131165362
            ,2131165373,2131165371,2131165450
            ,2131165371,2131165362,2131165373
    };


    /**
     * Background entries repeat in groups of four, so item i uses the same background as item i
     * plus 4.
     */
    public static final int[] itemBG=new int[]{2131034163,2131034164,2131034165,2131034166
            ,2131034163,2131034164,2131034165,2131034166
            ,2131034163,2131034164,2131034165,2131034166
            ,2131034163,2131034164,2131034165,2131034166,
            2131034163,2131034164,2131034165,2131034166,
            2131034163,2131034164,2131034165,2131034166};
}
