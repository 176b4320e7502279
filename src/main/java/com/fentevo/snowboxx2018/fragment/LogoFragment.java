/*
 * Feeds a LoadMoreFragment list with a fixed set of logo rows, each built with LogoRowVH from the
 * item_logo_row layout and bound by its row.
 */
package com.fentevo.snowboxx2018.fragment;

import android.util.Log;
import android.view.View;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.model.LogoRow;
import com.fentevo.snowboxx2018.viewholder.LogoRowVH;

import java.util.ArrayList;

public class LogoFragment extends LoadMoreFragment<LogoRow, LogoRowVH> {
    /**
     * The number of rows initItems creates, indexed 0 to 5.
     */
    private static final int TOTAL_LOGO_ROWS = 6;

    @Override
    public ArrayList<LogoRow> initItems() {
        ArrayList<LogoRow> mapItems = new ArrayList<>();

        for (int i = 0; i < TOTAL_LOGO_ROWS; i++)
            mapItems.add(new LogoRow(i));

        return mapItems;
    }

    @Override
    public void onNewItemsRequested(int firstVisibleItem) {
        // Every request for more items passes null to loadNewItems, whatever the first visible
        // position is.
        loadNewItems(null);
    }

    @Override
    public LogoRowVH onCreateItemView(View v, int viewType) {
        return new LogoRowVH(getActivity(), v);
    }

    @Override
    public void onBindItemHolder(LogoRowVH holder, LogoRow list) {
        Log.e("item", list.toString());

        holder.bindLogoRow(list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // The same row layout is returned for every view type.
        return R.layout.item_logo_row;
    }
}
