/*
 * A RecyclerView adapter whose item count is always zero, so a list using it shows no rows and
 * RecyclerView does not ask it to create or bind any.
 */
package com.fentevo.snowboxx2018.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class RestaurantyInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
