/*
 * Entry form for a pizza order with first-name and location fields. onCreateView only inflates and
 * stores the root view; onActivityCreated, which runs after it, looks up the fields, keeps the
 * keyboard hidden, applies the bold font to the two inputs and makes the button open
 * OrderPizzaListActivity. The typed values are not read here or passed to that activity.
 */
package com.fentevo.snowboxx2018.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.activity.OrderPizzaListActivity;
import com.fentevo.snowboxx2018.custom.FontTextView;

public class OrderPizzaFragment extends Fragment {

    EditText fNameEd,locatinEd;
    FontTextView bannerText,fNameText,locationText,buttonText;
    FontTextView titleText, detailText,orderPizzaBtn;
    /**
     * Root from onCreateView; onActivityCreated finds all views through it.
     */
    View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_order_pizza,container,false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens even though it has text inputs; it
        // appears once a field is tapped.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //EditText
        fNameEd=(EditText)view.findViewById(R.id.first_name);
        locatinEd=(EditText)view.findViewById(R.id.location_name);
        //FontTextView
        bannerText=(FontTextView)view.findViewById(R.id.banner_text);
        fNameText=(FontTextView)view.findViewById(R.id.first_name_text);
        locationText=(FontTextView)view.findViewById(R.id.location_name_text);
        buttonText=(FontTextView)view.findViewById(R.id.button);

        //Setting Custom Font
        Typeface font=Typeface.createFromAsset(getActivity().getAssets(),"fonts/font_gotham_bold.ttf");
        fNameEd.setTypeface(font);
        locatinEd.setTypeface(font);

        // The click target is the view with id button, a FontTextView rather than an Android
        // Button, and the intent carries no extras.
        buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(),OrderPizzaListActivity.class);
                getActivity().startActivity(intent);
            }
        });
    }
}
