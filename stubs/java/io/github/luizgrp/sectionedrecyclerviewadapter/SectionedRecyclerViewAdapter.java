// Stand-in for the sectioned-recyclerview-adapter library's adapter (no support-library build is served).
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Each section shows one header then its items; view type = section index * 2 (+1 for items). */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<StatelessSection> mSections = new ArrayList<>();

    public void addSection(StatelessSection section) {
        mSections.add(section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : mSections) {
            // Every section counts one header and no footer here, unlike the library, whose
            // sections can be hidden, go without a header, add a footer or show loading, failed
            // and empty states.
            count += 1 + section.getContentItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[0] * 2 + (at[1] == 0 ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatelessSection section = mSections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        View view = LayoutInflater.from(parent.getContext()).inflate(header
                ? section.getHeaderResourceId() : section.getItemResourceId(), parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        StatelessSection section = mSections.get(at[0]);
        if (at[1] == 0) {
            section.onBindHeaderViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, at[1] - 1);
        }
    }

    /** {section index, offset in the section (0 = header)} of an adapter position. */
    private int[] locate(int position) {
        int start = 0;
        for (int i = 0; i < mSections.size(); i++) {
            int size = 1 + mSections.get(i).getContentItemsTotal();
            if (position < start + size) {
                return new int[]{i, position - start};
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }
}
