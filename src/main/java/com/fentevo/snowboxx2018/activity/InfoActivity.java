/*
 * Hosts the info screen by returning a new InfoFragment2.
 */
package com.fentevo.snowboxx2018.activity;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.InfoFragment2;

public class InfoActivity extends SingleFragmentActivity {
    @Override
    protected Fragment getFragment() {
        return new InfoFragment2();
    }
}
