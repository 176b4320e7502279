/*
 * Shows a detail screen for one item whose content comes entirely from extras on the host
 * activity's intent: string resource ids for the texts, integer flags that show or hide parts, and
 * a list of drawable ids for an image pager. onCreateView calls init first to look up every view
 * and apply the bold font, then fills the views from the intent, then attaches a
 * SlidingImage_Adapter to the ViewPager and wires left and right arrows that step through its
 * pages. The inner adapter reads the fragment's context field for its inflater, so onCreateView
 * must set context before it builds the adapter.
 */
package com.fentevo.snowboxx2018.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.codesgood.views.JustifiedTextView;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.activity.BottomlessActivity;
import com.fentevo.snowboxx2018.custom.FontTextView;
import com.fentevo.snowboxx2018.model.Logo;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("deprecation")
public class LogoDetailFragment extends Fragment implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {

    private Logo mLogo;
    private FontTextView mTitleTV;


    private SliderLayout mDemoSlider;

    private JustifiedTextView mLineUp;

    /**
     * Root layout found in init; onDestroyView clears its background, so init must have run before
     * the view is torn down.
     */
    private View mRootView;
    private ViewPager viewPager;
    private ImageView leftNav;
    private ImageView rightNav;
    /**
     * Drawable ids for the pager, replaced by the intent's list in onCreateView; the adapter keeps
     * this same list object.
     */
    private ArrayList<Integer> imageList;

    /**
     * mWhen and mWhere are the views the validate flag hides, while when and where receive the
     * extra texts; lineUp and mLineUp are shown together by the line-up flag.
     */
    private JustifiedTextView lineUp, when, where, mWhen, mWhere, mLogoBookNowTv;

    /**
     * Set from getActivity() in onCreateView and read by SlidingImage_Adapter to create its
     * inflater.
     */
    public Context context;
    private ImageView mLogoIV;
    private FontTextView mLogoDesTV,titleLabel;
    private FontTextView mAppStoreLink ,mPlayStoreLink;

    @SuppressLint("ResourceType")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_logo_detail, container, false);

        context = getActivity();

        // Must run before anything below, because every view field it assigns is used right after.
        init(rootView);

        // The booking view is hidden by default; only an EXTRA_FLAG of 1 shows it and gives it a
        // click handler.
        mLogoBookNowTv.setVisibility(View.GONE);

        imageList = new ArrayList<>();
        // Each text extra is a string resource id passed straight to setText(int), so every sender
        // must put a valid id here.
        int contentTv = getActivity().getIntent().getIntExtra("LogoDetailActivity.EXTRA_CONTENT", 0);
        mLogoDesTV.setText(contentTv);
        int titleTv = getActivity().getIntent().getIntExtra("LogoDetailActivity.EXTRA_TITLE", 0);
        mTitleTV.setText(titleTv);

        // A flag of 1 hides the when and where label views; any other value, including a missing
        // extra read as 0, leaves them as laid out.
        if (getActivity().getIntent().getIntExtra("LogoDetailActivity.EXTRA_VALIDATE_FLAG", 0) == 1) {
            mWhere.setVisibility(View.GONE);
            mWhen.setVisibility(View.GONE);
        }
        if (getActivity().getIntent().getIntExtra("LogoDetailActivity.EXTRA_FLAG", 0) == 1) {
            mLogoBookNowTv.setVisibility(View.VISIBLE);
            // Opens BottomlessActivity with the booking_link string under the "Link" extra.
            mLogoBookNowTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(getActivity(), BottomlessActivity.class);
                    i.putExtra("Link", getActivity().getResources().getString(R.string.booking_link));
                    startActivity(i);
                }
            });
        }
        // The line-up section is shown only when the flag is 1; otherwise its visibility stays as
        // the layout sets it.
        if (getActivity().getIntent().getIntExtra("LogoDetailActivity.EXTRA_LINE_UP", 0) == 1) {
            mLineUp.setVisibility(View.VISIBLE);
            lineUp.setVisibility(View.VISIBLE);
            mLineUp.setText(getActivity().getResources().getString(R.string.line_up_text));
        }
        // Despite its key, this extra is used as a string resource id for the titleLabel text.
        int titletv = getActivity().getIntent().getIntExtra("LogoDetailActivity.EXTRA_BACKGROUND", 0);
        titleLabel.setText(titletv);
        // Replaces the empty list made above; the extra must be present, because size() is called
        // on the result below and the adapter counts its pages from it.
        imageList = getActivity().getIntent().getIntegerArrayListExtra("LogoDetailActivity.EXTRA_IMAGELIST");
        int extra_when = getActivity().getIntent().getIntExtra("LogoDetailActivity.EXTRA_WHEN_TEXT", 0);
        when.setText(extra_when);
        int extra_time = getActivity().getIntent().getIntExtra("LogoDetailActivity.EXTRA_WHERE_TEXT", 0);
        where.setText(extra_time);

        HashMap<String, Integer> file_maps = new HashMap<String, Integer>();
        Log.e(mTitleTV + " size-->", "" + imageList.size());
        for (int i = 0; i < imageList.size(); i++) {
            DefaultSliderView textSliderViewHannibal = new DefaultSliderView(getActivity());
            textSliderViewHannibal
                    .image(imageList.get(i))
                    .setScaleType(BaseSliderView.ScaleType.Fit);
        }

        // A flag of 1 shows both store links; their click handlers are set in init whatever the
        // flag.
        int isColorFull = getActivity().getIntent().getIntExtra("LogoDetailActivity.EXTRA_LINK_FLAG", 0);

        if (isColorFull == 1) {
            mAppStoreLink.setVisibility(View.VISIBLE);
            mPlayStoreLink.setVisibility(View.VISIBLE);
        }

        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        leftNav = (ImageView) rootView.findViewById(R.id.left_nav);
        rightNav = (ImageView) rootView.findViewById(R.id.right_nav);
        // titleTv is passed so that pages without an image show the same title string.
        SlidingImage_Adapter adapter = new SlidingImage_Adapter(imageList, titleTv);
        viewPager.setAdapter(adapter);

        // Steps back one page; on page 0 it re-selects page 0, so the first page stays put.
        leftNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tab = (viewPager.getCurrentItem());
                if (tab > 0) {
                    tab--;
                    viewPager.setCurrentItem(tab);
                } else if (tab == 0) {
                    viewPager.setCurrentItem(tab);
                }
            }
        });

        // Steps forward with no upper check; ViewPager clamps the index to its last page, so a tap
        // on the last page leaves it there.
        rightNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tab = (viewPager.getCurrentItem());
                tab++;
                viewPager.setCurrentItem(tab);
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Drops the root view's reference to its background drawable before the view goes;
        // System.gc() only asks the runtime for a collection.
        mRootView.setBackground(null);
        System.gc();
        super.onDestroyView();
    }

    /**
     * Looks up every view in the inflated layout, applies one bold asset font to the text views
     * and wires the two store-link buttons; onCreateView depends on this having run first.
     */
    private void init(View rootView) {
        mLogoDesTV = (FontTextView) rootView.findViewById(R.id.tv_logo_des);
        mTitleTV = (FontTextView) rootView.findViewById(R.id.tv_logo_title);
        mRootView = rootView.findViewById(R.id.ll_root_view);
        mLogoIV = (ImageView) rootView.findViewById(R.id.iv_logo);
        titleLabel = (FontTextView) rootView.findViewById(R.id.tv_logo_title1);
        when = (JustifiedTextView) rootView.findViewById(R.id.time_text);
        where = (JustifiedTextView) rootView.findViewById(R.id.place_text);
        mLogoBookNowTv = (JustifiedTextView) rootView.findViewById(R.id.regitser_table);
        mWhen = (JustifiedTextView) rootView.findViewById(R.id.when_text);
        mWhere = (JustifiedTextView) rootView.findViewById(R.id.where_text);
        mAppStoreLink = (FontTextView) rootView.findViewById(R.id.app_store_link);
        mPlayStoreLink = (FontTextView) rootView.findViewById(R.id.playstore_store_link);
        lineUp = (JustifiedTextView) rootView.findViewById(R.id.line_up_text);
        mLineUp = (JustifiedTextView) rootView.findViewById(R.id.line_up_place_text);

        // Loaded from assets once and shared by all ten text views; createFromAsset throws if the
        // asset path does not exist.
        Typeface FontBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font_gotham_bold.ttf");

        mLogoDesTV.setTypeface(FontBold);
        mTitleTV.setTypeface(FontBold);
        titleLabel.setTypeface(FontBold);
        when.setTypeface(FontBold);
        where.setTypeface(FontBold);
        mLogoBookNowTv.setTypeface(FontBold);
        mWhen.setTypeface(FontBold);
        mWhere.setTypeface(FontBold);
        mLineUp.setTypeface(FontBold);
        lineUp.setTypeface(FontBold);

        mPlayStoreLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the hard-coded store page through the generic VIEW action, leaving the
                // choice of app to the system.
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.mobangels.snowangel&referrer=af_tranid%3DSx64wPDV8oLDfHfYEG3Nyg%26pid%3DSnowboxx"));
                startActivity(intent);
            }
        });

        mAppStoreLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same pattern for the other store link; Intent.ACTION_VIEW is the same string as
                // the literal action used above.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://itunes.apple.com/gd/app/id1049744864?mt=8"));
                startActivity(intent);

            }
        });
    }

    /**
     * These slider and page-change callbacks are required by the implemented interfaces and are
     * left empty.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Pager adapter that makes one page per entry of IMAGES: an image for a positive drawable id,
     * or the title text otherwise. As an inner class it reads the fragment's context, so it must
     * be built after context is set.
     */
    public class SlidingImage_Adapter extends PagerAdapter {


        /**
         * The list passed in is kept by reference, not copied, so getCount follows whatever that
         * list holds.
         */
        private ArrayList<Integer> IMAGES;
        private int title;
        private LayoutInflater inflater;
        private ImageLoader imageLoader;
        private DisplayImageOptions options;

        public SlidingImage_Adapter(ArrayList<Integer> imageList, int title) {
            this.IMAGES = imageList;
            this.title = title;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem returned as its key.
            container.removeView((View) object);

        }

        @Override
        public int getCount() {
            // The page count equals the list size, so an empty list gives a pager with no pages.
            return IMAGES.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page inflates a layout holding both an image view and a text view; exactly one
            // of them is made visible below.
            View imageLayout = inflater.inflate(R.layout.slidingimages_layout, container, false);
            final ImageView imageView = (ImageView) imageLayout
                    .findViewById(R.id.image);
            TextView text = (TextView) imageLayout.findViewById(R.id.text);
            // The loader and options are rebuilt on each page creation and overwrite the fields;
            // every page uses the same settings: memory and disk caching, exact scaling, EXIF
            // orientation, and RGB_565 to halve pixel memory compared with ARGB_8888.
            imageLoader = ImageLoader.getInstance();
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

            // A positive entry is a drawable id, anything else shows the title text
            if (IMAGES.get(position) > 0) {
                imageView.setVisibility(View.VISIBLE);
                String drawable = String.valueOf(IMAGES.get(position));
                String imgUri = "drawable://" + drawable;
                imageLoader.displayImage(imgUri, imageView, options);
                text.setVisibility(View.GONE);

            } else {
                // A 0 or negative entry shows the title string id from the intent instead.
                imageView.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE);
                text.setText(title);
            }

            // The page must be added to the container before it is returned; the returned layout
            // is also the key that isViewFromObject and destroyItem work with.
            container.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their own root view, so a view matches only the object that
            // instantiateItem returned for it.
            return view.equals(object);
        }

        /**
         * No adapter state is kept: saveState returns null and restoreState ignores its input.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
