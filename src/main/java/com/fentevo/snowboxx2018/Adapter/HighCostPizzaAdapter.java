/*
 * Fills a RecyclerView with HighCost items, inflating row_order_pizza for each row and binding
 * each item's name, logo and background by list position. The caller's list is held by reference,
 * so edits to it appear once the RecyclerView is notified. Rows have no click handling.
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
import com.fentevo.snowboxx2018.model.HighCost;

import java.util.ArrayList;

public class HighCostPizzaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    ArrayList<HighCost> highCosts;
    Context context;

    public HighCostPizzaAdapter(ArrayList<HighCost> highCosts, Context context) {
        this.highCosts=highCosts;
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_order_pizza, parent, false);
        return new HighCostViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder above as a HighCostViewHolder, so this check
        // passes for each bound row.
        if(holder instanceof  HighCostViewHolder){
            HighCostViewHolder highCostHolder=(HighCostViewHolder)holder;
            highCostHolder.highCostText.setText(highCosts.get(position).getItemName());
            // The logo takes the top slot, drawn above the item name at its intrinsic size; each 0
            // leaves that side empty.
            highCostHolder.highCostText.setCompoundDrawablesWithIntrinsicBounds(0,highCosts.get(position).getItemLogo(),0,0);
            highCostHolder.backGround.setBackgroundResource(highCosts.get(position).getItemBG());
        }
    }

    @Override
    public int getItemCount() {
        return highCosts.size();
    }

    public class HighCostViewHolder extends RecyclerView.ViewHolder{

        private FontTextView highCostText;
        private LinearLayout backGround;

        /**
         * row_order_pizza is searched with the dashboard_event_name and dashboard_layout ids, so
         * that layout must define both, as a FontTextView and a LinearLayout, or the casts fail.
         */
        public HighCostViewHolder(View itemView) {
            super(itemView);
            highCostText=(FontTextView)itemView.findViewById(R.id.dashboard_event_name);
            backGround=(LinearLayout)itemView.findViewById(R.id.dashboard_layout);
        }
    }
}
