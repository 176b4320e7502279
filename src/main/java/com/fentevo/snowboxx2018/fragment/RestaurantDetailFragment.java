/*
 * Shows one restaurant inside a pager, with its description, name, price and image. newInstance
 * stores a restaurant code in the arguments, and onCreate turns that code into a RestaurantList
 * through the shared RestaurantListLab. onCreateView then fills the views and loads the image
 * through Universal Image Loader. The arrow icons move the pager held in the static
 * PagerActivity.mViewPager one page back or forward, and the register button opens the reservation
 * form.
 */
package com.fentevo.snowboxx2018.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.activity.PagerActivity;
import com.fentevo.snowboxx2018.activity.RestaurantResForm;
import com.fentevo.snowboxx2018.custom.FontTextView;
import com.fentevo.snowboxx2018.model.Logo;
import com.fentevo.snowboxx2018.model.RestaurantList;
import com.fentevo.snowboxx2018.model.RestaurantListLab;

public class RestaurantDetailFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the restaurant code and onCreate reads it back.
     */
    private static final String ARG_RES_LIST = "res_list";
    private FontTextView mLogoDesTV;
    private ImageView mLogoIV;
    private FontTextView mPrice;
    private FontTextView mRegisterTable;
    private FontTextView mTitleTV;
    private Logo mLogo;
    private RestaurantList mResList;
    private View mRootView;
    private ImageView leftArrow, rightArrow;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    public RestaurantDetailFragment() {
    }

    /**
     * The code is stored as a Serializable in the arguments bundle, so it survives the fragment
     * being re-created; creating the fragment without this factory leaves no arguments and makes
     * onCreateView throw.
     */
    public static RestaurantDetailFragment newInstance(RestaurantList.RestaurantLists resListCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_RES_LIST, resListCode);
        RestaurantDetailFragment fragment = new RestaurantDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create Default options
        imageLoader = ImageLoader.getInstance();
        // Images are cached in memory and on disk, scaled to the exact target size, rotated using
        // EXIF data, and decoded as RGB_565, which takes 2 bytes per pixel instead of the 4 of
        // ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // mResList is set only when arguments exist; otherwise it stays null and is caught by the
        // check in onCreateView.
        Bundle bundle = getArguments();
        if (bundle != null) {
            RestaurantList.RestaurantLists resListCode = (RestaurantList.RestaurantLists)bundle.getSerializable(ARG_RES_LIST);
            mResList = RestaurantListLab.getInstance().getRestaurantList(resListCode);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_restaurant_detail, container, false);
        init(root);
        // A fragment built without newInstance reaches this point with no restaurant and fails
        // fast here, before any setText call.
        if (mResList == null){
            throw new RuntimeException("No restaurant");
        }
        // The description id and name go to views named for other purposes: the name fills mPrice
        // and the price fills the title view.
        mLogoDesTV.setText(mResList.getDescriptionId());
        mPrice.setText(mResList.getName());
        imageLoader.displayImage("drawable://" + mResList.getImageResId(), mLogoIV, options);
        mTitleTV.setText(mResList.getPrice());
        // The reservation form is started without extras, so every restaurant page opens the same
        // form.
        mRegisterTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(),RestaurantResForm.class);
                getActivity().startActivity(intent);
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        // Clears the background of the view found in init before the view hierarchy is released;
        // this depends on onCreateView having run.
        mRootView.setBackground(null);
        System.gc();
        super.onDestroyView();
    }

    private void init(View root) {
        mTitleTV = (FontTextView) root.findViewById(R.id.tv_logo_title);
        mLogoDesTV = (FontTextView) root.findViewById(R.id.tv_logo_des);
        mRootView =  root.findViewById(R.id.ll_root_view);
        mLogoIV = (ImageView) root.findViewById(R.id.iv_logo);
        mPrice = (FontTextView) root.findViewById(R.id.price);
        mRegisterTable = (FontTextView) root.findViewById(R.id.register_table);
        leftArrow = (ImageView) root.findViewById(R.id.left_icon);
        rightArrow = (ImageView) root.findViewById(R.id.right_icon);
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back one page unless there is no adapter, the adapter is empty, or the
                // pager is already on page 0. For example, on page 3 it moves to page 2, while on
                // page 0 nothing happens.
                if (PagerActivity.mViewPager.getAdapter() != null &&
                        PagerActivity.mViewPager.getAdapter().getCount() != 0 && PagerActivity.mViewPager.getCurrentItem() != 0) {
                    PagerActivity.mViewPager.setCurrentItem(PagerActivity.mViewPager.getCurrentItem() - 1);
                }

            }
        });
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes forward unless the pager is on the last index, which is count - 1. With 5
                // pages, page 4 stays put. The count != 0 guard matters here because with 0 pages
                // the last index would be -1 and the current item 0 would not match it.
                if (PagerActivity.mViewPager.getAdapter() != null &&
                        PagerActivity.mViewPager.getAdapter().getCount() != 0 && PagerActivity.mViewPager.getCurrentItem() != PagerActivity.mViewPager.getAdapter().getCount() - 1) {
                    PagerActivity.mViewPager.setCurrentItem(PagerActivity.mViewPager.getCurrentItem() + 1);
                }
            }
        });
        // The bold typeface is read from the app assets on each init and applied only to the
        // description view.
        Typeface type = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font_gotham_bold.ttf");
        mLogoDesTV.setTypeface(type);
    }

}
