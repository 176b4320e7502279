/*
 * Hosts the logo detail screen and defines the extra keys used to launch it.
 */
package com.fentevo.snowboxx2018.activity;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.LogoDetailFragment;

public class LogoDetailActivity extends SingleFragmentActivity {

    /**
     * Every key carries the class name as a prefix so it stays distinct from other activities'
     * extras.
     */
    public final static String EXTRA_TITLE = "LogoDetailActivity.EXTRA_TITLE";
    public final static String EXTRA_CONTENT = "LogoDetailActivity.EXTRA_CONTENT";
    public final static String EXTRA_LINE_UP = "LogoDetailActivity.EXTRA_LINE_UP";
    public final static String EXTRA_BACKGROUND = "LogoDetailActivity.EXTRA_BACKGROUND";
    public final static String EXTRA_LOGO = "LogoDetailActivity.EXTRA_LOGO";
    public final static String EXTRA_WHEN_TEXT = "LogoDetailActivity.EXTRA_WHEN_TEXT";
    public final static String EXTRA_WHERE_TEXT = "LogoDetailActivity.EXTRA_WHERE_TEXT";
    public final static String EXTRA_IMAGELIST = "LogoDetailActivity.EXTRA_IMAGELIST";
    public final static String EXTRA_FLAG = "LogoDetailActivity.EXTRA_FLAG";
    public final static String EXTRA_LINK_FLAG = "LogoDetailActivity.EXTRA_LINK_FLAG";
    public final static String EXTRA_VALIDATE_FLAG = "LogoDetailActivity.EXTRA_VALIDATE_FLAG";

    @Override
    protected Fragment getFragment() {
        return new LogoDetailFragment();
    }
}
