/*
 * Hosts an info detail screen whose title, content and image come in as resource IDs.
 */
package com.fentevo.snowboxx2018.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.InfoDetailFragment;

public class InfoDetailActivity extends SingleFragmentActivity {

    /**
     * Keys under which callers put int resource IDs, as BookingDetail does with string and image
     * IDs.
     */
    public final static String EXTRA_TITLE = "InfoDetailActivity.EXTRA_TITLE";
    public final static String EXTRA_CONTENT = "InfoDetailActivity.EXTRA_CONTENT";
    public final static String EXTRA_IMAGE_RES_ID = "InfoDetailActivity.EXTRA_IMAGE_RES_ID";

    @Override
    protected Fragment getFragment() {
        // All three values are read with getInt, so an absent key yields 0 and the Intent must
        // carry extras.
        Bundle b = getIntent().getExtras();
        return InfoDetailFragment.newInstance(b.getInt(EXTRA_TITLE),
                                                b.getInt(EXTRA_CONTENT),
                                                b.getInt(EXTRA_IMAGE_RES_ID));
    }
}
