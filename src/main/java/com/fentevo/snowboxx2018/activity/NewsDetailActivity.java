package com.fentevo.snowboxx2018.activity;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.NewsDetailFragment;

/**
 * Hosts NewsDetailFragment, which reads the news slug from this activity's EXTRA_CONTENT extra.
 */
public class NewsDetailActivity extends SingleFragmentActivity {

    /**
     * Key under which the starter puts the news slug for NewsDetailFragment to read.
     */
    public final static String EXTRA_CONTENT = "NewsDetailActivity.EXTRA_CONTENT";

    @Override
    protected Fragment getFragment() {
        return new NewsDetailFragment();
    }
}
