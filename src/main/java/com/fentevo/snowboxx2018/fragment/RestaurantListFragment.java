/*
 * Lists the restaurants kept by RestaurantListLab in a vertical load-more RecyclerView. The base
 * LoadMoreFragment drives the list through these overrides, which supply the items, the layout ids
 * and the binding. A tap on any row opens RestaurantActivity.
 */
package com.fentevo.snowboxx2018.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.activity.RestaurantActivity;
import com.fentevo.snowboxx2018.model.RestaurantList;
import com.fentevo.snowboxx2018.model.RestaurantListLab;
import com.fentevo.snowboxx2018.viewholder.RestaurantListVH;

import java.util.ArrayList;

public class RestaurantListFragment extends LoadMoreFragment<RestaurantList, RestaurantListVH> {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only delegates to the base class, which inflates the layout returned by getLayoutId.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onNewItemsRequested(int i) {
        // The requested count is not used; any load-more request calls loadNewItems with null.
        loadNewItems(null);
    }

    @Override
    public ArrayList<RestaurantList> initItems() {
        // Returns the lab's own list as handed back by getRestaurantLists.
        return RestaurantListLab.getInstance().getRestaurantLists();
    }

    @Override
    public RestaurantListVH onCreateItemView(View view, int viewType) {
        return null;
    }

    @Override
    public void onBindItemHolder(RestaurantListVH holder, RestaurantList restaurantList) {
        // The listener is set again on every bind, which replaces the previous one on a recycled
        // view. The Intent has no extras, so every row opens RestaurantActivity the same way
        // whichever restaurant was tapped.
        holder.bindRestaurantList(restaurantList, true);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), RestaurantActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false);
    }

    @Override
    public void onStop() {
        // Asks the runtime for a garbage collection before the normal stop handling runs.
        System.gc();
        super.onStop();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.restaurant_text;
    }

    @Override
    protected int getLayoutId() {
        // Overrides the base fragment's layout so this list uses fragment_restaurant_list, while
        // each row uses restaurant_text from getItemLayoutId.
        return R.layout.fragment_restaurant_list;
    }
}
