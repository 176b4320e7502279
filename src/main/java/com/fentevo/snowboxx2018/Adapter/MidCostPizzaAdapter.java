/*
 * Fills a RecyclerView with MidCost items, inflating row_order_pizza for each row and binding each
 * item's name, logo and background by list position. The caller's list is kept by reference, so
 * changes to it appear once the RecyclerView is notified. Rows carry no click handling.
 */
package com.fentevo.snowboxx2018.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.custom.FontTextView;
import com.fentevo.snowboxx2018.model.MidCost;

import java.util.ArrayList;

public class MidCostPizzaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<MidCost> midCosts;
    Context context;

    public MidCostPizzaAdapter(ArrayList<MidCost> midCosts,Context context) {
        this.midCosts=midCosts;
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_order_pizza, parent, false);
        return new MidCostViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are created only as MidCostViewHolder in onCreateViewHolder, so every bound row
        // passes this check.
        if(holder instanceof MidCostViewHolder){
            MidCostViewHolder midCostHolder=(MidCostViewHolder)holder;
            midCostHolder.midCostText.setText(midCosts.get(position).getItemName());
            // The logo is placed in the top slot, above the item name; each 0 leaves that side
            // without a drawable.
            midCostHolder.midCostText.setCompoundDrawablesWithIntrinsicBounds(0,midCosts.get(position).getItemLogo(),0,0);
            midCostHolder.backGround.setBackgroundResource(midCosts.get(position).getItemBG());
        }
    }

    @Override
    public int getItemCount() {
        return midCosts.size();
    }

    public class MidCostViewHolder extends RecyclerView.ViewHolder{

        private FontTextView midCostText;
        private LinearLayout backGround;

        /**
         * row_order_pizza must contain the dashboard_event_name and dashboard_layout ids, as a
         * FontTextView and a LinearLayout, for these casts to succeed.
         */
        public MidCostViewHolder(View itemView) {
            super(itemView);
            midCostText=(FontTextView)itemView.findViewById(R.id.dashboard_event_name);
            backGround=(LinearLayout)itemView.findViewById(R.id.dashboard_layout);
        }
    }
}
