/*
 * Holds four resource IDs for a restaurant entry, assigned once in the constructor and exposed
 * through getters with no setters.
 */
package com.fentevo.snowboxx2018.model;

public class Restaurant {
    private  int mRestaurantImageIdResId;
    private  int mRestaurantDesId;
    private int mTitle;

    public int getRestaurantImageIdResId() {
        return mRestaurantImageIdResId;
    }

    public int getRestaurantDesId() {
        return mRestaurantDesId;
    }

    public Restaurant(int RestaurantImageIdResId, int RestaurantDesId, int title,int background) {
        mRestaurantImageIdResId = RestaurantImageIdResId;
        mRestaurantDesId = RestaurantDesId;
        this.mTitle = title;
        this.mBackground=background;
    }
    /**
     * Declared after the constructor, but as an instance field it is still set by the constructor
     * like the others.
     */
    private int mBackground;

    public int getTitle() {
        return mTitle;
    }
    public int getBackground() {
        return mBackground;
    }
}
