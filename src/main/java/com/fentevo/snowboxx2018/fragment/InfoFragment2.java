/*
 * Shows the Info items held by InfoLab in a two-column grid on top of LoadMoreFragment, without
 * paging in more items.
 */
package com.fentevo.snowboxx2018.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.model.Info;
import com.fentevo.snowboxx2018.viewholder.InfoItemVH;

import java.util.ArrayList;

public class InfoFragment2 extends LoadMoreFragment<Info, InfoItemVH> {


    public InfoFragment2() {

    }

    @Override
    public ArrayList<Info> initItems() {
        return Info.InfoLab.getInstance().getInfos();
    }

    /**
     * Reports no new items at once: loadNewItems(null) only clears the fetching flag and refreshes
     * the empty state, so the list stays as initItems returned it.
     */
    @Override
    public void onNewItemsRequested(int fromIndex) {
        loadNewItems(null);
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the base class's scroll threshold check
     * can still find the last visible position.
     */
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    public InfoItemVH onCreateItemView(View view, int viewType) {
        return new InfoItemVH(view, getActivity());
    }

    @Override
    public void onBindItemHolder(InfoItemVH holder, Info item) {
        holder.bindInfo(item);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_info;
    }
}
