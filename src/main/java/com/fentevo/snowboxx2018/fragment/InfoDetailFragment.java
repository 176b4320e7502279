/*
 * Displays one title and one content text, taken from string resource ids passed as fragment
 * arguments. newInstance packs the ids into a Bundle, and onCreateView binds the views, reads the
 * ids back and sets the text.
 */
package com.fentevo.snowboxx2018.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.custom.FontTextView;

public class InfoDetailFragment extends Fragment {

    public static final String ARGS_TITLE = "InfoDetailFragment.ARGS_TITLE";
    public static final String ARGS_CONTENT = "InfoDetailFragment.ARGS_CONTENT";
    public static final String ARGS_IMAGE_RES_ID = "InfoDetailFragment.ARGS_IMAGE_RES_ID";

    private ImageView mBannerIV;
    private FontTextView mTitleTV;
    private FontTextView mContentTV;

    /**
     * Use this rather than the empty constructor, because onCreateView reads getArguments()
     * without a null check. The arguments Bundle survives fragment recreation, so the ids come
     * back after a configuration change.
     */
    public static InfoDetailFragment newInstance(int titleResId, int contentResId, int imageResId) {
        Bundle args = new Bundle();
        args.putInt(ARGS_TITLE, titleResId);
        args.putInt(ARGS_IMAGE_RES_ID, imageResId);
        args.putInt(ARGS_CONTENT, contentResId);

        InfoDetailFragment fragment = new InfoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_detail, container, false);

        init(view);

        // If a key was never put, getInt returns 0 and setText(0) throws
        // Resources.NotFoundException, so both ids must be real string resources.
        Bundle arg = getArguments();
        int titleResId = arg.getInt(ARGS_TITLE);
        int contentResId = arg.getInt(ARGS_CONTENT);
        mTitleTV.setText(titleResId);
        mContentTV.setText(contentResId);
        return view;
    }

    private void init(View view) {

        mTitleTV = view.findViewById(R.id.tv_title);
        mContentTV = view.findViewById(R.id.tv_content);

        Typeface tfCondensed =
                Typeface.createFromAsset(getActivity().getAssets(),
                        "fonts/font_gotham_bold.ttf");

    }
}
