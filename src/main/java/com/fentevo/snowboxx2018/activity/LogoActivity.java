/*
 * Hosts the logo screen by returning a new LogoFragment.
 */
package com.fentevo.snowboxx2018.activity;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.LogoFragment;

public class LogoActivity extends SingleFragmentActivity {

    @Override
    protected Fragment getFragment() {
        return new LogoFragment();
    }
}
