package com.fentevo.snowboxx2018;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.activity.SingleFragmentActivity;
import com.fentevo.snowboxx2018.fragment.PartnersFragment;

/**
 * Screen that hosts a single PartnersFragment inside the shared one-fragment activity.
 */
public class PartnersActivity extends SingleFragmentActivity {
    @Override
    protected Fragment getFragment() {
        // A new fragment on each call; the base class decides when to call it.
        return new PartnersFragment();
    }
}
