/*
 * Hosts the extras screen by returning a new ExtraFragment.
 */
package com.fentevo.snowboxx2018.activity;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.ExtraFragment;

public class ExtraActivity extends SingleFragmentActivity {
    @Override
    protected Fragment getFragment() {
        return new ExtraFragment();
    }

}
