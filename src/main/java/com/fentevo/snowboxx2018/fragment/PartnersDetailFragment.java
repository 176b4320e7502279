/*
 * Shows one partner's details from fragment arguments. newInstance packs title, banner title,
 * description and an image resource id into a Bundle; onCreateView reads them back, fills the
 * three texts and then chooses between a picture and a text title. A positive image id shows the
 * picture, with three banner texts mapped to fixed large drawables, while zero or less hides it
 * and shows the banner title as text.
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
import android.widget.TextView;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.custom.FontTextView;

public class PartnersDetailFragment extends Fragment {
    View view;
    FontTextView bannerTV,descriptionTV;
    TextView titleTV;
    ImageView backGround;
    TextView tvTitle;

    // Fragment Arguments
    public static final String ARGS_TITLE = "PartnersDetailFragment.ARGS_TITLE";
    public static final String ARGS_BANNER_TITLE = "PartnersDetailFragment.ARGS_BANNER_TITLE";
    public static final String ARGS_DESCRIPTION = "PartnersDetailFragment.ARGS_DESCRIPTION";
    public static final String ARGS_IMAGE = "PartnersDetailFragment.IMAGE";
    int imgId=0;


    /**
     * image is a drawable resource id, or 0 or less for a text-only title.
     */
    public static PartnersDetailFragment newInstance(String title, String bannerTitle,String des,int image ) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_TITLE, title);
        bundle.putString(ARGS_BANNER_TITLE,bannerTitle);
        bundle.putString(ARGS_DESCRIPTION,des);
        bundle.putInt(ARGS_IMAGE,image);
        PartnersDetailFragment fragment = new PartnersDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_partners_detail,container,false);
        bannerTV=(FontTextView)view.findViewById(R.id.banner_text);
        titleTV=(TextView)view.findViewById(R.id.title_text);
        descriptionTV=(FontTextView)view.findViewById(R.id.description_text);
        backGround=(ImageView)view.findViewById(R.id.img);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);

        Typeface font=Typeface.createFromAsset(getActivity().getAssets(),"fonts/font_gotham_bold.ttf");
        titleTV.setTypeface(font);
        tvTitle.setTypeface(font);
        // Used without a null check, so the fragment must be built through newInstance or given
        // the same arguments; otherwise the first getString call fails with a
        // NullPointerException.
        Bundle bundle = getArguments();

        bannerTV.setText(bundle.getString(ARGS_BANNER_TITLE));
        titleTV.setText(bundle.getString(ARGS_TITLE));
        descriptionTV.setText(bundle.getString(ARGS_DESCRIPTION));


        // Example: image 0 hides the picture and puts the banner title into tvTitle; any positive
        // id shows the picture instead.
        if (bundle.getInt(ARGS_IMAGE) > 0){
            backGround.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            // Matches on the banner text just set, which must equal the visa, wkm or whisky string
            // resource exactly; for those three the passed id only decides that a picture is
            // shown, and the drawable itself is chosen here.
            if(bannerTV.getText().toString().equals(getActivity().getResources().getString(R.string.visa))){
                backGround.setImageDrawable(getResources().getDrawable(R.drawable.ic_visa_big));

            }
            else if(bannerTV.getText().toString().equals(getActivity().getResources().getString(R.string.wkm))){
                backGround.setImageDrawable(getResources().getDrawable(R.drawable.ic_wkd_big));

            }
            else if(bannerTV.getText().toString().equals(getActivity().getResources().getString(R.string.whisky))){
                backGround.setImageDrawable(getResources().getDrawable(R.drawable.ic_808_whisky));

            }
            else{
                backGround.setImageResource(bundle.getInt(ARGS_IMAGE));
            }
        }else{

            backGround.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(bundle.getString(ARGS_BANNER_TITLE));
        }
        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
