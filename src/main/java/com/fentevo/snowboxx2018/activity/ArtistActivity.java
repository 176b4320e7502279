/*
 * Each pager callback reads ArtistLab's list afresh, so page i shows the list's i-th artist and
 * the page count follows the list's current size.
 */
package com.fentevo.snowboxx2018.activity;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.ArtistFragment;
import com.fentevo.snowboxx2018.model.ArtistLab;

/**
 * One ArtistFragment page per ArtistLab artist, opened at the EXTRA_POSITION index.
 */
public class ArtistActivity extends PagerActivity {

    public final static String EXTRA_POSITION = "ArtistActivity.EXTRA_POSITION";

    @Override
    protected int getCount() {
        return ArtistLab.getInstance().getArtists().size();
    }

    @Override
    protected Fragment getItem(int position) {
        // The fragment gets only the artist's id, not its position.
        return ArtistFragment.newInstance(ArtistLab.getInstance().getArtists().get(position).getId());
    }

    @Override
    protected int getStartPosition() {
        // Without the extra the pager opens at index 0.
        return getIntent().getIntExtra(EXTRA_POSITION, 0);
    }
}
