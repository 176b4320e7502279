/*
 * Hosts the map screen by returning a new MapFragment.
 */
package com.fentevo.snowboxx2018.activity;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.MapFragment;

public class MapActivity extends SingleFragmentActivity {
    @Override
    protected Fragment getFragment() {
        return new MapFragment();
    }
}
