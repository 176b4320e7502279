/*
 * Holds the int values and image list for one logo entry, set once by the full constructor and
 * read back through getters; only the two public list fields can change afterwards.
 */
package com.fentevo.snowboxx2018.model;

import java.util.ArrayList;

public class Logo {
    public ArrayList<Integer> mImageResId_list;
    public ArrayList<Integer> mBackgroundColor;
    private int mLogoResId;
    private int mLogoDesId;
    private int mTitle;
    private int whereText;
    private int whenText;
    private int mBGColor;
    private int mBanner;
    private int flag;
    private int mValidate;
    private int mLink;
    private int mLineUp;

    /**
     * Leaves every int field at 0 and both lists empty.
     */
    public Logo() {
        mImageResId_list = new ArrayList<>();
        mBackgroundColor = new ArrayList<>();
    }

    /**
     * Keeps the caller's imageResId_list object itself, so later changes to that list show through
     * getImageResId_list, and a null list is returned as null. mBackgroundColor always starts as a
     * new empty list, since no parameter supplies it. Note that when comes before where in the
     * parameters.
     */
    public Logo(int logoResId, int logoDesId, int title, ArrayList<Integer> imageResId_list, int BGColor, int when, int where, int Banner, int Flag, int validate, int link, int lineUp) {
        mBackgroundColor = new ArrayList<>();
        mLogoResId = logoResId;
        mLogoDesId = logoDesId;
        mTitle = title;
        mImageResId_list = imageResId_list;
        mBGColor = BGColor;
        whenText = when;
        whereText = where;
        mBanner = Banner;
        flag = Flag;
        mValidate = validate;
        mLink = link;
        mLineUp = lineUp;
    }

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

    public int getFlag() {
        return flag;
    }

    public int getmValidate() {
        return mValidate;
    }

    public int getmLink() {
        return mLink;
    }

    public int getmLineUp() {
        return mLineUp;
    }
}
