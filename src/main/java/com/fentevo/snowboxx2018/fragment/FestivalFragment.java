/*
 * Presents three tiles from fragment_festival, each of which opens a different screen.
 * onCreateView inflates the layout and init binds the tiles and their captions. One shared click
 * listener then maps the tapped view's id to ScheduleActivity, ArtistListActivity or LogoActivity,
 * started with no extras.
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
import com.fentevo.snowboxx2018.activity.ArtistListActivity;
import com.fentevo.snowboxx2018.activity.LogoActivity;
import com.fentevo.snowboxx2018.activity.ScheduleActivity;
import com.fentevo.snowboxx2018.custom.FontTextView;

public class FestivalFragment extends Fragment {

    private FrameLayout mScheduleFL, mFeaturesVenueFL, mArtistFL;
    private FontTextView scheduleText, artistText, areaText;

    public FestivalFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_festival, container, false);

        // Has to precede the setOnClickListener calls, which would otherwise run on null fields.
        init(view);

        mScheduleFL.setOnClickListener(mClickListener);
        mArtistFL.setOnClickListener(mClickListener);
        mFeaturesVenueFL.setOnClickListener(mClickListener);

        return view;
    }

    /**
     * Shared by all three tiles; an id outside the three cases falls through the switch and does
     * nothing.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.fl_schedule:
                    // Started without extras, so the target screen builds its content on its own.
                    Intent intent = new Intent(getActivity(), ScheduleActivity.class);
                    startActivity(intent);
                    break;

                case R.id.fl_artist:
                    Intent intent1 = new Intent(getActivity(), ArtistListActivity.class);
                    startActivity(intent1);
                    break;

                case R.id.fl_features_venue:
                    Intent intent2 = new Intent(getActivity(), LogoActivity.class);
                    startActivity(intent2);
                    break;
            }
        }
    };


    /**
     * Looks views up only inside the given inflated view, so each call rebinds the fields to the
     * current hierarchy after the view is recreated.
     */
    private void init(View view) {

        mScheduleFL = view.findViewById(R.id.fl_schedule);
        mFeaturesVenueFL = view.findViewById(R.id.fl_features_venue);
        mArtistFL = view.findViewById(R.id.fl_artist);
        scheduleText = view.findViewById(R.id.schedule_text);
        artistText = view.findViewById(R.id.artists_text);
        areaText = view.findViewById(R.id.areas_text);

    }
}
