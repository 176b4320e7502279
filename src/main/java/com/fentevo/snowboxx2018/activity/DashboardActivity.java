/*
 * Full-screen dashboard without a header, built from a new DashboardFragment.
 */
package com.fentevo.snowboxx2018.activity;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.DashboardFragment;

public class DashboardActivity extends NoHeaderActivity {

    @Override
    protected Fragment getFragment() {
        return new DashboardFragment();
    }
}
