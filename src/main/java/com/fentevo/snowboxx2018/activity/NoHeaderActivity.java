/*
 * Uses activity_no_header as the layout and fills its fragment_container once with the subclass's
 * getFragment().
 */
package com.fentevo.snowboxx2018.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.fentevo.snowboxx2018.R;

/**
 * Like SingleFragmentActivity, but the fragment fills the screen with no header bar.
 */
public abstract class NoHeaderActivity extends AppCompatActivity {

    protected abstract Fragment getFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_header);
        FragmentManager fm = getSupportFragmentManager();
        // After a rotation the FragmentManager has already restored the fragment, so adding again
        // would stack a second copy; in that case getFragment() is not called.
        if (fm.findFragmentById(R.id.fragment_container) == null) {
            fm.beginTransaction().add(R.id.fragment_container, getFragment()).commit();
        }
    }
}
