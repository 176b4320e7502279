/*
 * One info grid cell, a TextView carrying an icon, a label and a background colour. bindInfo
 * records the Info and sets up the click handling. onClick later uses that stored Info to open the
 * detail screen with its title and content ids.
 */
package com.fentevo.snowboxx2018.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.activity.InfoDetailActivity;
import com.fentevo.snowboxx2018.model.Info;

public class InfoItemVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context mContext;
    private TextView mInfoTV;
    private Info mInfo;

    /**
     * The item view itself must be a TextView, because the cast below fails with
     * ClassCastException for any other view.
     */
    public InfoItemVH(View itemView, Context context) {
        super(itemView);
        mContext = context;
        mInfoTV = (TextView) itemView;

    }

    public void bindInfo(Info info) {
        mInfo = info;
        // The listener is set on every bind before the dummy check. A recycled holder that last
        // showed a dummy cell therefore becomes clickable again.
        itemView.setOnClickListener(this);
        mInfoTV.setText(info.getNameResId());


        // The icon goes above the text, and the zeros mean no drawable on the left, right and
        // bottom.
        mInfoTV.setCompoundDrawablesWithIntrinsicBounds(0, info.getIconResId(), 0, 0);

            // Placeholder cells are not clickable
            if (mInfo.getNameResId()==R.string.dummy){

                itemView.setOnClickListener(null);

            }
            // getItemBackGround must return a colour resource id, since ContextCompat.getColor
            // resolves it to an ARGB value.
            mInfoTV.setBackgroundColor(ContextCompat.getColor(mContext, info.getItemBackGround()));
    }

    @Override
    public void onClick(View v) {
            // The extra keys are literal strings that the detail activity must read back with
            // exactly the same text. The image extra is always the same drawable, whatever the
            // Info.
            Intent intent = new Intent(mContext, InfoDetailActivity.class);
            intent.putExtra("InfoDetailActivity.EXTRA_TITLE", mInfo.getNameResId());
            intent.putExtra("InfoDetailActivity.EXTRA_IMAGE_RES_ID", R.drawable.ic_what_to_pack);
            intent.putExtra("InfoDetailActivity.EXTRA_CONTENT", mInfo.getDetailResId());
            mContext.startActivity(intent);

    }
}
