/*
 * Hosts the festival screen by returning a new FestivalFragment.
 */
package com.fentevo.snowboxx2018.activity;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.FestivalFragment;

public class FestivalActivity extends SingleFragmentActivity {

    @Override
    protected Fragment getFragment() {
        return new FestivalFragment();
    }
}
