package com.fentevo.snowboxx2018.activity;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.RestaurantMenuFragment;

/**
 * Gives SingleFragmentActivity a new RestaurantMenuFragment on each request.
 */
public class RestaurantMenuActivity extends SingleFragmentActivity {
    @Override
    protected Fragment getFragment() {
        // A fresh fragment each call; only asked for when the container is empty.
        return new RestaurantMenuFragment();
    }
}
