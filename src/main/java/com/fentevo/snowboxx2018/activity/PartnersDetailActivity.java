/*
 * Builds its one fragment from the launching intent's extras, so the caller has to set those
 * extras before starting it.
 */
package com.fentevo.snowboxx2018.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.PartnersDetailFragment;

/**
 * Passes the four extras that PartnersFragment puts on to a PartnersDetailFragment.
 */
public class PartnersDetailActivity extends SingleFragmentActivity {

    /**
     * Each key carries the class name as a prefix, keeping it apart from other screens' keys.
     */
    public final static String EXTRA_TITLE = "PartnersDetailActivity.EXTRA_TITLE";
    public final static String EXTRA_BANNER_TITLE = "PartnersDetailActivity.EXTRA_BANNER_TITLE";
    public final static String EXTRA_DESCRIPTION = "PartnersDetailActivity.EXTRA_DESCRIPTION";
    public final static String EXTRA_IMAGE = "PartnersDetailActivity.EXTRA_IMAGE";

    @Override
    protected Fragment getFragment() {
        Intent intent = getIntent();
        // A missing string extra reaches the fragment as null, and a missing image as 0.
        return PartnersDetailFragment.newInstance(intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_BANNER_TITLE),
                intent.getStringExtra(EXTRA_DESCRIPTION),
                intent.getIntExtra(EXTRA_IMAGE, 0));
    }
}
