package com.fentevo.snowboxx2018.model;

/**
 * One item of the middle price list; name, logo and background are resource ids, like DashBoard.
 */
public class MidCost {

    private int mId;
    private int mItemName;
    private int mItemLogo;
    private int mItemBG;

    /**
     * All three values are resource ids to resolve against a Context, not text or colours.
     */
    public MidCost(int id, int itemName, int itemLogo, int itemBG) {
        mId = id;
        mItemName = itemName;
        mItemLogo = itemLogo;
        mItemBG = itemBG;
    }

    public int getItemName() {
        return mItemName;
    }

    public int getItemLogo() {
        return mItemLogo;
    }

    public int getItemBG() {
        return mItemBG;
    }
}
