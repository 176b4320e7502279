package com.fentevo.snowboxx2018.activity;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.NewsFragment;

/**
 * Gives SingleFragmentActivity a new NewsFragment on each request.
 */
public class NewsActivity extends SingleFragmentActivity {
    @Override
    protected Fragment getFragment() {
        // A fresh fragment each call; it is only asked for when the container is empty.
        return new NewsFragment();
    }
}
