/*
 * Fills a RecyclerView with LowCost items, inflating row_order_pizza for each row and binding each
 * item's logo, background and name by list position. The list passed in is stored as is, so
 * changes to it show once the RecyclerView is notified. Rows do not respond to taps.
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
import com.fentevo.snowboxx2018.model.LowCost;

import java.util.ArrayList;

public class LowCostPizzaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<LowCost> lowCosts;
    Context context;

    public LowCostPizzaAdapter(ArrayList<LowCost> lowCosts, Context context) {
        this.lowCosts=lowCosts;
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_order_pizza, parent, false);
        return new LowCostViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns a LowCostViewHolder, so every bound holder passes
        // this check.
        if(holder instanceof LowCostViewHolder){
            LowCostViewHolder lowCostHolder=(LowCostViewHolder)holder;
            // The logo sits in the top slot, above the name text; each 0 means no drawable on that
            // side.
            lowCostHolder.lowCostText.setCompoundDrawablesWithIntrinsicBounds(0, lowCosts.get(position).getItemLogo(),0,0);
            lowCostHolder.backGround.setBackgroundResource(lowCosts.get(position).getItemBG());
            lowCostHolder.lowCostText.setText(lowCosts.get(position).getItemName());
        }
    }

    @Override
    public int getItemCount() {
        return lowCosts.size();
    }

    public class LowCostViewHolder extends RecyclerView.ViewHolder{

        private FontTextView lowCostText;
        private LinearLayout backGround;

        /**
         * The ids searched here come from the dashboard row layout, so row_order_pizza must define
         * both, with matching view types, or the casts fail.
         */
        public LowCostViewHolder(View itemView) {
            super(itemView);

            lowCostText=(FontTextView)itemView.findViewById(R.id.dashboard_event_name);
            backGround=(LinearLayout)itemView.findViewById(R.id.dashboard_layout);
        }
    }
}
