package com.fentevo.snowboxx2018.activity;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.ArtistListFragment;

/**
 * Gives SingleFragmentActivity a new ArtistListFragment on each request.
 */
public class ArtistListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment getFragment() {
        // A fresh fragment each call; SingleFragmentActivity asks only when its container is
        // empty.
        return new ArtistListFragment();
    }
}
