package com.fentevo.snowboxx2018.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.fentevo.snowboxx2018.R;

/**
 * A header bar over a ViewPager of the subclass's pages, opened at the subclass's start position.
 */
public abstract class PagerActivity extends AppCompatActivity {

    /**
     * The pager of the latest created PagerActivity; the pages' arrow buttons move it.
     */
    public static ViewPager mViewPager;

    /**
     * Number of pages; the adapter calls this whenever it needs the count.
     */
    protected abstract int getCount();

    protected abstract Fragment getItem(int position);

    /**
     * First page on a fresh start only; a restored pager keeps its own page.
     */
    protected abstract int getStartPosition();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);
        LinearLayout header = (LinearLayout) findViewById(R.id.header_back);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Overwritten on every create, so it points at the newest pager even while an older
        // PagerActivity is still on the back stack.
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        // FragmentStatePagerAdapter keeps fragments only for nearby pages, so getItem may be
        // called again for the same position.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return PagerActivity.this.getItem(position);
            }

            @Override
            public int getCount() {
                return PagerActivity.this.getCount();
            }
        });
        // On re-creation the pager restores the page it was on.
        if (savedInstanceState == null) {
            mViewPager.setCurrentItem(getStartPosition());
        }
    }
}
