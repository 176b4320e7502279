/*
 * Hosts the concierge menu by returning a new ConciergeMenuFragment for the base activity.
 */
package com.fentevo.snowboxx2018.activity;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.ConciergeMenuFragment;

public class ConciergeMenuActivity extends SingleFragmentActivity {
    @Override
    protected Fragment getFragment() {
        return new ConciergeMenuFragment();
    }
}
