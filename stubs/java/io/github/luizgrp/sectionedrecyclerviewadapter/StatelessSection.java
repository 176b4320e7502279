// Stand-in for the sectioned-recyclerview-adapter library's StatelessSection (no support-library build is served).
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class StatelessSection {

    private final int mHeaderResourceId;
    private final int mItemResourceId;

    public StatelessSection(int headerResourceId, int itemResourceId) {
        mHeaderResourceId = headerResourceId;
        mItemResourceId = itemResourceId;
    }

    public final int getHeaderResourceId() {
        return mHeaderResourceId;
    }

    public final int getItemResourceId() {
        return mItemResourceId;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Abstract in this stub, unlike the library, where the header holder and its binding have
     * default bodies.
     */
    public abstract RecyclerView.ViewHolder getHeaderViewHolder(View view);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder);
}
