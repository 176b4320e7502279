package com.fentevo.snowboxx2018.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.LogoFragment;

/**
 * Gives SingleFragmentActivity a new LogoFragment on each request.
 */
public class LogoActivity extends SingleFragmentActivity {

    @Override
    protected Fragment getFragment() {
        return new LogoFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(android.R.id.content);
    }
}
