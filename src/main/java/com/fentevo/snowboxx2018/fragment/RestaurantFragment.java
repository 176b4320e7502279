/*
 * Fills the load-more list with a fixed set of restaurant rows and shows them in a vertical
 * RecyclerView. The base LoadMoreFragment calls these hooks to get the first items, layout ids,
 * view holders and bindings. Each RestaurantRow carries only its index, and RestaurantRowVH turns
 * that index plus the adapter position into row content.
 */
package com.fentevo.snowboxx2018.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.model.RestaurantRow;
import com.fentevo.snowboxx2018.viewholder.RestaurantRowVH;

import java.util.ArrayList;

public class RestaurantFragment extends LoadMoreFragment<RestaurantRow, RestaurantRowVH> {
    public static boolean isRestaurantFragment;

    /**
     * Number of rows created up front; initItems produces indexes 0 to 24.
     */
    private static final int TOTAL_LOGO_ROWS = 25;

    @Override
    public ArrayList<RestaurantRow> initItems() {
        ArrayList<RestaurantRow> items = new ArrayList<>();
        // Each row is built from its loop index, so the list order follows the index order.
        for (int i = 0; i < TOTAL_LOGO_ROWS; i++) {
            items.add(new RestaurantRow(i));
        }
        return items;
    }

    @Override
    public void onNewItemsRequested(int i) {
        // The requested count i is ignored; every load-more request calls loadNewItems with null.
        loadNewItems(null);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false);
    }

    @Override
    public RestaurantRowVH onCreateItemView(View view, int viewType) {
        return new RestaurantRowVH(getActivity(), view);
    }

    @Override
    public void onBindItemHolder(RestaurantRowVH holder, RestaurantRow row) {
        // Passes the holder's current adapter position along with the row, so the view holder can
        // use the position as well as the row data.
        holder.bindRestaurantRow(row, holder.getAdapterPosition());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.restaurant_text;
    }

}
