/*
 * Shows three tappable tiles from fragment_extra and turns each tap into an activity launch.
 * onCreateView inflates the layout, init binds the tiles and builds one-image drawable lists, and
 * one shared click listener then switches on the tapped view's id. The booking tile opens
 * BottomlessActivity with a resolved link string. The other two open LogoDetailActivity with a
 * bundle of resource ids, an image list and integer flags that differ per tile.
 */
package com.fentevo.snowboxx2018.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.activity.BottomlessActivity;
import com.fentevo.snowboxx2018.activity.LogoDetailActivity;
import com.fentevo.snowboxx2018.custom.FontTextView;

import java.util.ArrayList;

public class ExtraFragment extends Fragment {

    /**
     * Bound in init to fl_book_extras, fl_igloo_party and fl_brunch, in that order; null until
     * init runs.
     */
    private FrameLayout mBookBrunchFL, mRestaurantInfoFL,mBookRestaurantFL;
    private FontTextView resInfoText, brunchText, bookResText;
    /**
     * Drawable id lists handed to LogoDetailActivity as EXTRA_IMAGELIST; each holds one id and is
     * rebuilt whenever the view is created.
     */
    ArrayList<Integer> list, list1;
    public ExtraFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_extra, container, false);

        // Must run before the listeners are attached, since the tile fields stay null until init
        // assigns them.
        init(view);

        mBookRestaurantFL.setOnClickListener(mClickListener);
        mRestaurantInfoFL.setOnClickListener(mClickListener);
        mBookBrunchFL.setOnClickListener(mClickListener);
        return view;
    }

    /**
     * One listener serves all three tiles; it calls getActivity() at click time, so it relies on
     * the fragment still being attached.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @SuppressLint("ResourceType")
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.fl_book_extras:
                    Intent intent3 = new Intent(getActivity(), BottomlessActivity.class);
                    // The link is resolved to its text here, unlike the LogoDetailActivity extras
                    // below, which carry raw resource ids as ints.
                    intent3.putExtra("Link", getActivity().getResources().getString(R.string.booking_link));
                    startActivity(intent3);

                    break;
                case R.id.fl_igloo_party:
                    Intent intent = new Intent(getActivity(), LogoDetailActivity.class);
                    // Each value here is an int resource id, not the resolved text or drawable;
                    // the keys are plain string literals and must match what the receiving
                    // activity reads.
                    intent.putExtra("LogoDetailActivity.EXTRA_CONTENT", R.string.logo_igloo_stage);
                    intent.putExtra("LogoDetailActivity.EXTRA_LOGO", R.drawable.ic_igloo_stage);
                    intent.putExtra("LogoDetailActivity.EXTRA_TITLE", R.string.logo_title_igloo_stage);
                    intent.putExtra("LogoDetailActivity.EXTRA_BACKGROUND", R.string.exp);
                    intent.putIntegerArrayListExtra("LogoDetailActivity.EXTRA_IMAGELIST", list);
                    intent.putExtra("LogoDetailActivity.EXTRA_WHEN_TEXT", R.string.dummy);
                    intent.putExtra("LogoDetailActivity.EXTRA_WHERE_TEXT", R.string.dummy);
                    // This tile sends 0, 1, 0, 0 for the four flags in order, while the brunch
                    // tile below sends 1, 0, 0, 0, so these values set the two launches apart
                    // beyond their content ids.
                    intent.putExtra("LogoDetailActivity.EXTRA_FLAG", 0);
                    intent.putExtra("LogoDetailActivity.EXTRA_VALIDATE_FLAG", 1);
                    intent.putExtra("LogoDetailActivity.EXTRA_LINK_FLAG", 0);
                    intent.putExtra("LogoDetailActivity.EXTRA_LINE_UP", 0);
                    startActivity(intent);
                    break;

                case R.id.fl_brunch:
                    Intent intent1 = new Intent(getActivity(), LogoDetailActivity.class);
                    intent1.putExtra("LogoDetailActivity.EXTRA_CONTENT", R.string.logo_mountainside);
                    intent1.putExtra("LogoDetailActivity.EXTRA_LOGO", R.drawable.ic_brunch);
                    intent1.putExtra("LogoDetailActivity.EXTRA_TITLE", R.string.logo_title_mountainside);
                    intent1.putExtra("LogoDetailActivity.EXTRA_BACKGROUND", R.string.areas);
                    intent1.putIntegerArrayListExtra("LogoDetailActivity.EXTRA_IMAGELIST", list1);
                    intent1.putExtra("LogoDetailActivity.EXTRA_WHEN_TEXT", R.string.bottom_brunch_when_txt);
                    intent1.putExtra("LogoDetailActivity.EXTRA_WHERE_TEXT", R.string.bottom_brunch_where_txt);
                    intent1.putExtra("LogoDetailActivity.EXTRA_FLAG", 1);
                    intent1.putExtra("LogoDetailActivity.EXTRA_VALIDATE_FLAG", 0);
                    intent1.putExtra("LogoDetailActivity.EXTRA_LINK_FLAG", 0);
                    intent1.putExtra("LogoDetailActivity.EXTRA_LINE_UP", 0);
                    startActivity(intent1);
                    break;
            }
        }
    };

    private void init(View view) {

        mBookRestaurantFL = view.findViewById(R.id.fl_book_extras);
        mRestaurantInfoFL = view.findViewById(R.id.fl_igloo_party);
        mBookBrunchFL = view.findViewById(R.id.fl_brunch);
        // Built here rather than at the field declarations, so they exist before the listener can
        // read them on a click.
        list = new ArrayList<>();
        list.add(R.drawable.igloo_stage);
        list1 = new ArrayList();
        list1.add(R.drawable.brunch_bg);
    }
}
