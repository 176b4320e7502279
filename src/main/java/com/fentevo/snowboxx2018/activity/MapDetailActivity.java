/*
 * Hosts a detail view for the map chosen by an int extra.
 */
package com.fentevo.snowboxx2018.activity;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.MapDetailFragment;

public class MapDetailActivity extends SingleFragmentActivity {
    @Override
    protected Fragment getFragment() {
        // The "map_id" extra defaults to 0 when the Intent does not carry it.
        return MapDetailFragment.newInstance(getIntent().getIntExtra("map_id", 0));
    }
}
