/*
 * Shows one artist's detail page: newInstance stores an Artist.Artists code in the arguments,
 * onCreate turns that code into an Artist through ArtistLab, and onCreateView fills in the name,
 * description, date and background image from it. Social icons and the YouTube button appear only
 * when the artist has a non-empty link for them, and a tap opens that link with an ACTION_VIEW
 * intent. All view fields are set by init, so every use of them depends on init running first
 * inside onCreateView.
 */
package com.fentevo.snowboxx2018.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.custom.FontTextView;
import com.fentevo.snowboxx2018.model.Artist;
import com.fentevo.snowboxx2018.model.ArtistLab;

public class ArtistFragment extends Fragment {
    private static final String ARG_ARTIST = "artist";

    private View mMainView;
    private TextView mArtistNameTV;
    private ImageView mFacebookIV;
    private ImageView mInstagramIV;
    private ImageView mTwitterIV;
    private ImageView mSoundcloudIV;
    private FontTextView mArtistDescriptionTV;
    private ImageView artistimg;

    private Artist mArtist;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    private ImageButton lyricIcon;
    private FontTextView dateText;

    /**
     * One listener serves all four social icons. It picks the link by comparing the clicked view
     * with each icon field by identity, so it only matches views that init stored in those fields.
     */
    private View.OnClickListener mSocialClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String link = null;
            if (view == mFacebookIV) {
                link = mArtist.getFacebook();
            } else if (view == mInstagramIV) {
                link = mArtist.getInstagram();
            } else if (view == mTwitterIV) {
                link = mArtist.getTwitter();
            } else if (view == mSoundcloudIV) {
                link = mArtist.getSoundCloud();
            }

            // Icons whose link is empty are set to GONE in onCreateView, so a click that reaches
            // here comes from an icon whose link is non-empty.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(intent);

        }
    };

    /**
     * Only the enum code goes into the arguments. It is Serializable, so the fragment can be
     * recreated from its arguments and look the artist up again.
     */
    public static ArtistFragment newInstance(Artist.Artists artists) {

        Bundle args = new Bundle();
        args.putSerializable(ARG_ARTIST, artists);


        ArtistFragment fragment = new ArtistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = ImageLoader.getInstance();
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.NONE)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Without arguments mArtist stays null, and onCreateView then fails with "No artist".
        Bundle args = getArguments();
        if (args != null) {
            final Artist.Artists artistCode = (Artist.Artists) args.getSerializable(ARG_ARTIST);
            mArtist = ArtistLab.getInstance().getArtist(artistCode);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMainView = inflater.inflate(R.layout.fragment_artist, container, false);

        init(mMainView);

        // The page cannot be drawn without an artist, so a missing one is a hard failure rather
        // than an empty screen.
        if (mArtist == null) {
            throw new RuntimeException("No artist");
        }

        mArtistNameTV.setText(mArtist.getName());
        // The description is stored as a string resource id and is resolved here through
        // getString.
        mArtistDescriptionTV.setText(getString(mArtist.getDescriptionId()));
        dateText.setText(mArtist.getmDate());
        // The background is a drawable resource id, loaded into the header image through Glide
        // with its ALL disk cache strategy.
        Glide.with(getActivity())
                .load(mArtist.getBackgroundResId())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(artistimg);
        // An empty link string hides the icon with GONE, so it takes no layout space; any
        // non-empty string shows it.
        mFacebookIV.setVisibility(mArtist.getFacebook().isEmpty() ? View.GONE : View.VISIBLE);
        mInstagramIV.setVisibility(mArtist.getInstagram().isEmpty() ? View.GONE : View.VISIBLE);
        mTwitterIV.setVisibility(mArtist.getTwitter().isEmpty() ? View.GONE : View.VISIBLE);
        mSoundcloudIV.setVisibility(mArtist.getSoundCloud().isEmpty() ? View.GONE : View.VISIBLE);

        mFacebookIV.setOnClickListener(mSocialClickListener);
        mInstagramIV.setOnClickListener(mSocialClickListener);
        mTwitterIV.setOnClickListener(mSocialClickListener);
        mSoundcloudIV.setOnClickListener(mSocialClickListener);
        // The URL is held in a final local, so the click listener below uses the value read when
        // the view was created.
        final String youTubeUrl = mArtist.getmYouTube();

        if (youTubeUrl.length() != 0) {
            lyricIcon.setVisibility(View.VISIBLE);
            lyricIcon.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    if (youTubeUrl.length() != 0) {
                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW);

                        launchBrowser
                                .setData(Uri.parse(youTubeUrl));
                        startActivity(launchBrowser);
                    }
                }
            });
        } else {
            lyricIcon.setVisibility(View.GONE);
        }

        String flag = mArtist.getmFlag();
        // Only "1" and "0" change the tint; any other flag value leaves the button's color filter
        // unchanged. MULTIPLY keeps the icon's shape while coloring it with primary_color or
        // white.
        if (flag.equals("1"))
            lyricIcon.setColorFilter(getResources().getColor(R.color.primary_color), PorterDuff.Mode.MULTIPLY);
        else if (flag.equals("0")) {
            lyricIcon.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        }


        return mMainView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void init(View v) {
        mArtistNameTV = (TextView) v.findViewById(R.id.tv_artist_name);
        mArtistDescriptionTV = (FontTextView) v.findViewById(R.id.tv_artist_description);
        artistimg = (ImageView) v.findViewById(R.id.imgartist);
        mFacebookIV = (ImageView) v.findViewById(R.id.iv_facebook);
        mInstagramIV = (ImageView) v.findViewById(R.id.iv_instagram);
        mTwitterIV = (ImageView) v.findViewById(R.id.iv_twitter);
        mSoundcloudIV = (ImageView) v.findViewById(R.id.iv_soundcloud);
        lyricIcon = (ImageButton) v.findViewById(R.id.lyric_button);
        dateText = (FontTextView) v.findViewById(R.id.banner_text);
        // The Gotham bold typeface is loaded from the assets each time the view is built, and it
        // is applied only to the artist name.
        Typeface typeface=Typeface.createFromAsset(getActivity().getAssets(),"fonts/font_gotham_bold.ttf");
        mArtistNameTV.setTypeface(typeface);

    }

    @Override
    public void onStop() {
        super.onStop();
        mMainView.setBackground(null);
    }
}
