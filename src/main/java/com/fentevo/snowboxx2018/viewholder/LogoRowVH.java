/*
 * Builds one horizontal row of logo cells from a LogoRow. For each Logo it inflates a cell, shows
 * either the image or the title, and stores the Logo as the tag of its frame. The frame gets this
 * holder as its click listener unless excluded. onClick reads the tag back and passes the Logo's
 * fields to the detail screen as intent extras.
 */
package com.fentevo.snowboxx2018.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.activity.LogoDetailActivity;
import com.fentevo.snowboxx2018.model.Logo;
import com.fentevo.snowboxx2018.model.LogoRow;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class LogoRowVH extends RecyclerView.ViewHolder implements View.OnClickListener{
    private Context mContext;
    private LinearLayout mParent;
    /**
     * logoLayout, iv, logoText and flLogo are reassigned for each cell in the loop, so after a
     * bind they point at the last cell only.
     */
    private LinearLayout logoLayout;
    private ImageView iv;
    private TextView logoText;
    private FrameLayout flLogo;

    public LogoRowVH(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mParent=(LinearLayout)itemView;
    }
    /**
     * Holders are recycled, so the row is rebuilt from scratch on every bind. For a row of three
     * logos, three cells are inflated and added in list order.
     */
    public void bindLogoRow(LogoRow logoRow) {
        ArrayList<Logo> logos = logoRow.getLogos();
        // Clearing first keeps the cells of a previously bound row from piling up in front of the
        // new ones.
        mParent.removeAllViews();
        for(int i=0; i<logos.size();i++) {
            // Passing mParent with false applies the row's layout params without attaching the
            // cell. It is attached below, after detaching.
            logoLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.logo_cell, mParent, false);
            iv = logoLayout.findViewById(R.id.logo_img);
            flLogo = logoLayout.findViewById(R.id.fl_logo);
            logoText= logoLayout.findViewById(R.id.logo_text);
            Log.e("color",""+logos.get(i).getmBGColor());
            flLogo.setBackgroundResource(logos.get(i).getmBGColor());
            // Show the logo image if there is one, otherwise the title text
            if (logos.get(i).getLogoResId()>0) {
                iv.setVisibility(View.VISIBLE);
                logoText.setVisibility(View.GONE);
                // A positive logo id is loaded as a drawable resource by Picasso, asynchronously,
                // into the cell's ImageView.
                Picasso.with(mContext).load(logos.get(i).getLogoResId()).into(iv);
            }else {
                iv.setVisibility(View.GONE);
                logoText.setVisibility(View.VISIBLE);
                logoText.setText(logos.get(i).getTitle());
            }

            // The tag lets the single shared onClick work out which Logo was tapped.
            flLogo.setTag(logos.get(i));

            // A logo whose id equals this colour resource gets no click listener, so tapping it
            // opens nothing.
            if (logos.get(i).getLogoResId() == R.color.dashboard_ic4) {
                flLogo.setOnClickListener(null);
            }else {
                flLogo.setOnClickListener(this);
            }
            // Detach the cell from its inflated wrapper so it can be added to the row
            logoLayout.removeAllViews();
            mParent.addView(flLogo);
        }
        // Requests a redraw and a new layout pass after all the children have changed.
        mParent.invalidate();
        mParent.requestLayout();
    }

    @Override
    public void onClick(View view) {
        // The tag is the Logo set during bindLogoRow, so the cast holds for any frame that has
        // this listener.
        Logo logo = (Logo)view.getTag();
        Intent intent  = new Intent(mContext,LogoDetailActivity.class);
        intent.putExtra("LogoDetailActivity.EXTRA_CONTENT",logo.getLogoDesId());
        intent.putExtra("LogoDetailActivity.EXTRA_LOGO",logo.getLogoResId());
        intent.putExtra("LogoDetailActivity.EXTRA_TITLE",logo.getTitle());
        intent.putExtra("LogoDetailActivity.EXTRA_BACKGROUND",logo.getmBanner());
        // The image list travels as an Integer ArrayList of resource ids.
        intent.putIntegerArrayListExtra("LogoDetailActivity.EXTRA_IMAGELIST",logo.getImageResId_list());
        intent.putExtra("LogoDetailActivity.EXTRA_WHEN_TEXT",logo.getWhenText());
        intent.putExtra("LogoDetailActivity.EXTRA_WHERE_TEXT", logo.getWhereText());
        intent.putExtra("LogoDetailActivity.EXTRA_FLAG",logo.getFlag());
        intent.putExtra("LogoDetailActivity.EXTRA_VALIDATE_FLAG",logo.getmValidate());
        intent.putExtra("LogoDetailActivity.EXTRA_LINK_FLAG",logo.getmLink());
        intent.putExtra("LogoDetailActivity.EXTRA_LINE_UP",logo.getmLineUp());
        mContext.startActivity(intent);
    }
}
