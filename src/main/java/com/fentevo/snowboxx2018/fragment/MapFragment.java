/*
 * Presents three tappable map tiles and opens MapDetailActivity for the chosen one. One shared
 * click listener maps each tile's view id to a drawable id and passes it under MapDetailFragment's
 * MAP_RES_ID key. Adding a tile therefore needs both a new case in that switch and a
 * setOnClickListener call in onCreateView.
 */
package com.fentevo.snowboxx2018.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.activity.MapDetailActivity;
import com.fentevo.snowboxx2018.custom.FontTextView;

public class MapFragment extends Fragment {

    private FontTextView pisteText, festivalText, accommodationText;
    private FrameLayout mPisteFL, mFestivalFL, mAccommodationFL;
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int selectedMap;
            // Clicks from any view other than the three tiles reach default and return without
            // starting anything.
            switch (v.getId()) {
                case R.id.fl_piste_map:
                    // For example, tapping the piste tile sends R.drawable.piste_map as the extra.
                    selectedMap = R.drawable.piste_map;
                    break;
                case R.id.fl_fest_map:
                    selectedMap = R.drawable.fest_new_img;
                    break;
                case R.id.fl_accommodation_map:
                    selectedMap = R.drawable.acom_new_img;
                    break;
                default:
                    return;
            }

            Intent mapDetailIntent = new Intent(getActivity(), MapDetailActivity.class);
            // The extra key is the same constant as MapDetailFragment's argument key.
            mapDetailIntent.putExtra(MapDetailFragment.MAP_RES_ID, selectedMap);
            startActivity(mapDetailIntent);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_map, container, false);

        init(rootView);

        // init must run first, or these calls would hit null fields.
        mPisteFL.setOnClickListener(mClickListener);
        mFestivalFL.setOnClickListener(mClickListener);
        mAccommodationFL.setOnClickListener(mClickListener);

        return rootView;
    }

    /**
     * Finds the three tile frames and their labels; only the frames get the click listener.
     */
    private void init(View rootView) {
        mPisteFL = (FrameLayout) rootView.findViewById(R.id.fl_piste_map);
        mFestivalFL = (FrameLayout) rootView.findViewById(R.id.fl_fest_map);
        mAccommodationFL = (FrameLayout) rootView.findViewById(R.id.fl_accommodation_map);

        pisteText = (FontTextView) rootView.findViewById(R.id.piste_text);
        festivalText = (FontTextView) rootView.findViewById(R.id.festival_text);
        accommodationText = (FontTextView) rootView.findViewById(R.id.accom_text);
    }
}
