/*
 * Shows a list of DashBoard entries in a RecyclerView, one tile per entry with a name, a logo
 * drawn above the name and a background resource. onCreateViewHolder picks a layout from the type
 * that getItemViewType reports, and onBindViewHolder copies the entry at the given position into
 * the holder's views. A tap on a row passes the row view and its adapter position to one listener
 * kept in a static field. The Context passed in must be an Activity, because the constructor casts
 * it.
 */
package com.fentevo.snowboxx2018.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fentevo.snowboxx2018.Extras.OnItemClickListener;
import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.SessionManager;
import com.fentevo.snowboxx2018.custom.FontTextView;
import com.fentevo.snowboxx2018.model.DashBoard;

import java.util.ArrayList;

public class DashBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<DashBoard> dashBoardList;
    private Context context;
    private SessionManager session;
    private int BANNER_TYPE=0;
    private int ITEM_TYPE=1;

    /**
     * This field is static, so a listener set through any DashBoardAdapter replaces the one used
     * by the rows of every instance. It must be set before the first tap, since onClick calls it
     * directly.
     */
    public static OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        DashBoardAdapter.onItemClickListener = onItemClickListener;
    }



    /**
     * The caller's list is kept by reference, so later changes to it show once the RecyclerView is
     * notified. A Context that is not an Activity throws ClassCastException at the cast below.
     */
    public DashBoardAdapter(ArrayList<DashBoard> dashBoardList, Context context){
        this.dashBoardList = dashBoardList;
        this.context = context;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // BANNER_TYPE (0) inflates visa_banner into a BannerViewHolder; any other type, such as
        // ITEM_TYPE (1), inflates row_dashboard into a DashBoardViewHolder.
        if(viewType==BANNER_TYPE){
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.visa_banner, parent, false);
            return new BannerViewHolder(v);
        }else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_dashboard, parent, false);
            return new DashBoardViewHolder(v);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DashBoardViewHolder) {
            DashBoardViewHolder dashBoardHolder = (DashBoardViewHolder) holder;

            dashBoardHolder.eventName.setText(dashBoardList.get(position).getEventName());

            // The logo goes in the top slot, so it is drawn above the name at its intrinsic size;
            // each 0 leaves that side without a drawable.
            dashBoardHolder.eventName.setCompoundDrawablesWithIntrinsicBounds(0, dashBoardList.get(position).getEventLogo(), 0, 0);

            dashBoardHolder.backGroundLayout.setBackgroundResource(dashBoardList.get(position).getEventBG());

        }else if(holder instanceof BannerViewHolder){
        }
    }

    @Override
    public int  getItemViewType(int postion){
        return ITEM_TYPE;
    }

    @Override
    public int getItemCount() {
        return dashBoardList.size();
    }


    public class DashBoardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private FontTextView eventName;
        private LinearLayout backGroundLayout;

        public DashBoardViewHolder(View itemView) {
            super(itemView);
            backGroundLayout=(LinearLayout)itemView.findViewById(R.id.dashboard_layout);
            eventName = (FontTextView) itemView.findViewById(R.id.dashboard_event_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current place in the data, which can differ from
            // the position it was bound at once items have moved.
            onItemClickListener.onItemClick(itemView, getAdapterPosition());
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private LinearLayout visaBannerLayout;

        public BannerViewHolder(View itemView) {
            super(itemView);
            visaBannerLayout=(LinearLayout)itemView.findViewById(R.id.visa_banner_layout);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            onItemClickListener.onItemClick(itemView, getAdapterPosition());
        }
    }
}
