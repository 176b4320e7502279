package com.fentevo.snowboxx2018.model;

public class LowCostData {

    /**
     * These arrays are parallel; index i in each array describes the same item, so all must keep
     * the same length.
     */
    public static final int[] id=new int[]{0};
    public static final int[] itemName= new int[]{2131558500};

    public static final int[] itemLogo=new int[]{
            2131165362};
    public static final int[] itemBG=new int[]{
            2131034163};
}
