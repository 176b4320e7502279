/*
 * Lazily creates one shared list holding a RestaurantList for every RestaurantLists constant, in
 * declaration order, and finds entries by constant.
 */
package com.fentevo.snowboxx2018.model;

import java.util.ArrayList;

public class RestaurantListLab {

    private static RestaurantListLab sRestaurantListLab;

    private ArrayList<RestaurantList> mRestaurantLists;

    public static RestaurantListLab getInstance() {
        if (sRestaurantListLab == null) {
            sRestaurantListLab = new RestaurantListLab();
        }
        return sRestaurantListLab;
    }

    private RestaurantListLab() {
        mRestaurantLists = new ArrayList<>();


        // One entry per constant, in values() order; getRestaurantLists hands out this same list,
        // not a copy.
        for (RestaurantList.RestaurantLists id : RestaurantList.RestaurantLists.values())
            mRestaurantLists.add(new RestaurantList(id));

    }

    public ArrayList<RestaurantList> getRestaurantLists() {
        return mRestaurantLists;
    }

    public RestaurantList getRestaurantList(RestaurantList.RestaurantLists id) {
        for (int i = 0; i < mRestaurantLists.size(); i++) {
            RestaurantList restaurantList = mRestaurantLists.get(i);
            // Compares constant names; a null id throws NullPointerException, and no match returns
            // null.
            if (restaurantList.getId().name().equals(id.name())) {
                return restaurantList;
            }
        }
        return null;
    }

}
