/*
 * Holds the resource IDs and image list for one order tile, set once through the constructor and
 * read through getters.
 */
package com.fentevo.snowboxx2018.model;

import java.util.ArrayList;

public class OrderPizza {
    private int mLogoResId;
    private int mLogoDesId;

    private int mTitle;
    /**
     * The eight-argument constructor replaces this list with the one passed in, which may be null,
     * as OrderPizzaRow passes; only the no-argument constructor keeps the empty list.
     */
    public ArrayList<Integer> mImageResId_list = new ArrayList<>();
    public ArrayList<Integer> mBackgroundColor = new ArrayList<>();
    private int mBGColor;
    private int mBanner;

    private int whenText;
    private int whereText;

    /**
     * Leaves every int field at 0.
     */
    public OrderPizza() {
    }

    public OrderPizza(int logoResId, int logoDesId, int title, ArrayList<Integer> imageResId_list, int BGColor, int whenText, int whereText, int mBanner) {
        mLogoResId = logoResId;
        mLogoDesId = logoDesId;
        this.mTitle = title;
        mImageResId_list = imageResId_list;
        mBGColor = BGColor;
        this.whenText = whenText;
        this.whereText = whereText;
        this.mBanner = mBanner;
    }

    /**
     * Returns the stored list itself, possibly null.
     */
    public ArrayList<Integer> getImageResId_list() {
        return mImageResId_list;
    }

    public int getLogoResId() {
        return mLogoResId;
    }

    public int getLogoDesId() {
        return mLogoDesId;
    }
    public int getTitle() {
        return mTitle;
    }

    public int getmBGColor() {
        return mBGColor;
    }

    public int getWhereText() {
        return whereText;
    }

    public int getWhenText() {
        return whenText;
    }

    public int getmBanner() {
        return mBanner;
    }
}
