/*
 * Pages over RestaurantListLab's entries, reading the list afresh in each pager callback, so page
 * i shows the list's i-th restaurant.
 */
package com.fentevo.snowboxx2018.activity;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.RestaurantDetailFragment;
import com.fentevo.snowboxx2018.model.RestaurantListLab;

/**
 * One RestaurantDetailFragment page per RestaurantListLab entry, opened at the EXTRA_POSITION
 * index that RestaurantRowVH sends.
 */
public class RestaurantDetailActivity1 extends PagerActivity {

    /**
     * Read back in getStartPosition below.
     */
    public final static String EXTRA_POSITION = "RestaurantDetailActivity1.EXTRA_POSITION";

    @Override
    protected int getCount() {
        return RestaurantListLab.getInstance().getRestaurantLists().size();
    }

    @Override
    protected Fragment getItem(int position) {
        // Only the entry's id goes to the fragment.
        return RestaurantDetailFragment.newInstance(RestaurantListLab.getInstance().getRestaurantLists().get(position).getId());
    }

    @Override
    protected int getStartPosition() {
        // Without the extra the pager opens at the first restaurant.
        return getIntent().getIntExtra(EXTRA_POSITION, 0);
    }
}
