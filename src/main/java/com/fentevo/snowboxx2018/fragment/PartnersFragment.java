/*
 * Shows a grid of partner tiles and opens a detail screen for whichever tile is tapped.
 * onCreateView inflates the layout and calls init to look up the eight frames. It then gives every
 * frame the same shared click listener. That listener uses the tapped view's id to pick that
 * partner's banner title, title, description and drawable, packs them into an Intent and starts
 * PartnersDetailActivity. The frame fields only hold views between onCreateView and the clicks, so
 * init must run before any listener is attached.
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
import com.fentevo.snowboxx2018.activity.PartnersDetailActivity;

/**
 * A simple {@link Fragment} subclass.
 */
public class PartnersFragment extends Fragment {

    /**
     * One field per tappable partner frame, filled by init from the inflated layout; each stays
     * null until onCreateView has run.
     */
    private FrameLayout mJetFl;
    private FrameLayout mWkdFL;
    private FrameLayout mSyndClothingFL;
    private FrameLayout mSnowCampFL;
    private FrameLayout mKissFmFL;
    private FrameLayout mExtremeFL;
    private FrameLayout mFLPeroni;
    private FrameLayout mFlAvoriaz;

    /**
     * A single listener is shared by all eight frames, so the target is chosen from the clicked
     * view's id rather than from separate listener instances; adding a partner means adding both a
     * case here and a setOnClickListener call in onCreateView.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // There is no default branch, so a click from any view whose id is not one of the
            // eight cases does nothing; each case builds a fresh Intent with the same four extras
            // and differs only in the resources it reads.
            switch (view.getId()) {
                case R.id.fl_jet2:
                    Intent jetIntent = new Intent(getActivity(), PartnersDetailActivity.class);
                    // Extras are keyed by plain string literals rather than shared constants, so
                    // renaming a key here must be matched wherever the detail screen reads it.
                    // Strings are resolved from resources now, so the detail screen receives
                    // finished text in the current locale.
                    jetIntent.putExtra("PartnersDetailActivity.EXTRA_BANNER_TITLE",
                            getActivity().getResources().getString(R.string.jet2));
                    jetIntent.putExtra("PartnersDetailActivity.EXTRA_TITLE",
                            getActivity().getResources().getString(R.string.jet2_title));
                    jetIntent.putExtra("PartnersDetailActivity.EXTRA_DESCRIPTION",
                            getActivity().getResources().getString(R.string.jet2_desc));
                    // The image is passed as a drawable resource id (an int), not as a bitmap, so
                    // the detail screen has to load the drawable itself.
                    jetIntent.putExtra("PartnersDetailActivity.EXTRA_IMAGE",
                            R.drawable.ic_jet2);
                    startActivity(jetIntent);
                    break;
                // The case id fl_dkm is the one init binds to mWkdFL, and its banner text comes
                // from R.string.wkm, while title and description use the wkd_ resources.
                case R.id.fl_dkm:
                    Intent intent = new Intent(getActivity(), PartnersDetailActivity.class);
                    intent.putExtra("PartnersDetailActivity.EXTRA_BANNER_TITLE",
                            getActivity().getResources().getString(R.string.wkm));
                    intent.putExtra("PartnersDetailActivity.EXTRA_TITLE",
                            getActivity().getResources().getString(R.string.wkd_title));
                    intent.putExtra("PartnersDetailActivity.EXTRA_DESCRIPTION",
                            getActivity().getResources().getString(R.string.wkd_desc));
                    intent.putExtra("PartnersDetailActivity.EXTRA_IMAGE",
                            R.drawable.ic_wkd_big);
                    startActivity(intent);
                    break;
                case R.id.fl_synd_clothing:
                    Intent intent2 = new Intent(getActivity(), PartnersDetailActivity.class);
                    intent2.putExtra("PartnersDetailActivity.EXTRA_BANNER_TITLE",
                            getActivity().getResources().getString(R.string.syndicate_clothing));
                    intent2.putExtra("PartnersDetailActivity.EXTRA_TITLE",
                            getActivity().getResources().getString(R.string.syndicate_clothing_tittle));
                    intent2.putExtra("PartnersDetailActivity.EXTRA_DESCRIPTION",
                            getActivity().getResources().getString(R.string.syndicate_clothing_detail));
                    intent2.putExtra("PartnersDetailActivity.EXTRA_IMAGE",
                            R.drawable.syndicate_clothing);
                    startActivity(intent2);
                    break;
                case R.id.fl_snow_camp:
                    Intent intent3 = new Intent(getActivity(), PartnersDetailActivity.class);
                    intent3.putExtra("PartnersDetailActivity.EXTRA_BANNER_TITLE",
                            getActivity().getResources().getString(R.string.snow_camp));
                    intent3.putExtra("PartnersDetailActivity.EXTRA_TITLE",
                            getActivity().getResources().getString(R.string.snow_camp_title));
                    intent3.putExtra("PartnersDetailActivity.EXTRA_DESCRIPTION",
                            getActivity().getResources().getString(R.string.snow_camp_detail));
                    intent3.putExtra("PartnersDetailActivity.EXTRA_IMAGE",
                            R.drawable.ic_snowcamp);
                    startActivity(intent3);
                    break;
                case R.id.fl_kiss_fm:
                    Intent kIntent = new Intent(getActivity(), PartnersDetailActivity.class);
                    kIntent.putExtra("PartnersDetailActivity.EXTRA_BANNER_TITLE",
                            getActivity().getResources().getString(R.string.kiss_fm));
                    kIntent.putExtra("PartnersDetailActivity.EXTRA_TITLE",
                            getActivity().getResources().getString(R.string.kiss_fm_title));
                    kIntent.putExtra("PartnersDetailActivity.EXTRA_DESCRIPTION",
                            getActivity().getResources().getString(R.string.kiss_fm_detail));
                    kIntent.putExtra("PartnersDetailActivity.EXTRA_IMAGE",
                            R.drawable.kiss_fm);
                    startActivity(kIntent);
                    break;
                case R.id.fl_extreme:
                    Intent extremeIntent = new Intent(getActivity(), PartnersDetailActivity.class);
                    extremeIntent.putExtra("PartnersDetailActivity.EXTRA_BANNER_TITLE",
                            getActivity().getResources().getString(R.string.extreme));
                    extremeIntent.putExtra("PartnersDetailActivity.EXTRA_TITLE",
                            getActivity().getResources().getString(R.string.extreme_title));
                    extremeIntent.putExtra("PartnersDetailActivity.EXTRA_DESCRIPTION",
                            getActivity().getResources().getString(R.string.extreme_detail));
                    extremeIntent.putExtra("PartnersDetailActivity.EXTRA_IMAGE",
                            R.drawable.extreme);
                    startActivity(extremeIntent);
                    break;
                case R.id.fl_peroni:
                    Intent peroniIntent = new Intent(getActivity(), PartnersDetailActivity.class);
                    peroniIntent.putExtra("PartnersDetailActivity.EXTRA_BANNER_TITLE",
                            getActivity().getResources().getString(R.string.peroni));
                    peroniIntent.putExtra("PartnersDetailActivity.EXTRA_TITLE",
                            getActivity().getResources().getString(R.string.peroni_title));
                    peroniIntent.putExtra("PartnersDetailActivity.EXTRA_DESCRIPTION",
                            getActivity().getResources().getString(R.string.peroni_detail));
                    peroniIntent.putExtra("PartnersDetailActivity.EXTRA_IMAGE",
                            R.drawable.peroni);
                    startActivity(peroniIntent);
                    break;
                case R.id.fl_avoriaz:
                    Intent avoIntent = new Intent(getActivity(), PartnersDetailActivity.class);
                    avoIntent.putExtra("PartnersDetailActivity.EXTRA_BANNER_TITLE",
                            getActivity().getResources().getString(R.string.avoriaz));
                    avoIntent.putExtra("PartnersDetailActivity.EXTRA_TITLE",
                            getActivity().getResources().getString(R.string.avoriaz_title));
                    avoIntent.putExtra("PartnersDetailActivity.EXTRA_DESCRIPTION",
                            getActivity().getResources().getString(R.string.avoriaz_detail));
                    avoIntent.putExtra("PartnersDetailActivity.EXTRA_IMAGE",
                            R.drawable.ic_avoriaz_2);
                    startActivity(avoIntent);
                    break;
            }
        }
    };

    /**
     * The framework re-creates fragments through this no-argument constructor, so it has to stay
     * public and empty; nothing here takes arguments.
     */
    public PartnersFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with attachToRoot false lets the fragment manager attach the returned view to
        // the container itself.
        View root = inflater.inflate(R.layout.fragment_partners, container, false);
        // init has to run first, because the setOnClickListener calls below dereference the frame
        // fields it fills and would throw on null otherwise.
        init(root);
        mJetFl.setOnClickListener(mClickListener);
        mWkdFL.setOnClickListener(mClickListener);
        mSyndClothingFL.setOnClickListener(mClickListener);
        mSnowCampFL.setOnClickListener(mClickListener);
        mKissFmFL.setOnClickListener(mClickListener);
        mExtremeFL.setOnClickListener(mClickListener);
        mFLPeroni.setOnClickListener(mClickListener);
        mFlAvoriaz.setOnClickListener(mClickListener);
        return root;
    }

    /**
     * Looks up each frame by id in the freshly inflated root; if an id is missing from the layout,
     * the matching field stays null and the listener call in onCreateView fails.
     */
    private void init(View root) {
        mJetFl = root.findViewById(R.id.fl_jet2);
        mWkdFL = root.findViewById(R.id.fl_dkm);
        mSyndClothingFL = root.findViewById(R.id.fl_synd_clothing);
        mSnowCampFL = root.findViewById(R.id.fl_snow_camp);
        mKissFmFL = root.findViewById(R.id.fl_kiss_fm);
        mExtremeFL = root.findViewById(R.id.fl_extreme);
        mFLPeroni = root.findViewById(R.id.fl_peroni);
        mFlAvoriaz = root.findViewById(R.id.fl_avoriaz);
    }

}
