package com.fentevo.snowboxx2018.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.fentevo.snowboxx2018.R;

/**
 * A header bar that goes back when tapped, over one fragment from getFragment().
 */
public abstract class SingleFragmentActivity extends AppCompatActivity {

    /**
     * Called only when the container is empty, so it may return a new fragment every time.
     */
    protected abstract Fragment getFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        LinearLayout header = (LinearLayout) findViewById(R.id.header_back);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header does what the system back key does: pops the back stack or finishes.
                onBackPressed();
            }
        });
        // Added only when the container is empty; on re-creation the manager restores it.
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(R.id.fragment_container) == null) {
            fm.beginTransaction().add(R.id.fragment_container, getFragment()).commit();
        }
    }
}
