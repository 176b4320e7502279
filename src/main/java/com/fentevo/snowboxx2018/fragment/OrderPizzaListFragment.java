/*
 * Shows three price tiers of pizzas as two-column grids inside one ScrollView. Everything is set
 * up in onActivityCreated from the view kept by onCreateView: each tier's list is built from
 * parallel static arrays in HighCostData, MidCostData or LowCostData, one model per index, and
 * handed to its own adapter. An arrow image scrolls the whole page back to the top. The lists are
 * rebuilt whenever onActivityCreated runs, and no data comes from the network.
 */
package com.fentevo.snowboxx2018.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.fentevo.snowboxx2018.Adapter.HighCostPizzaAdapter;
import com.fentevo.snowboxx2018.Adapter.LowCostPizzaAdapter;
import com.fentevo.snowboxx2018.Adapter.MidCostPizzaAdapter;
import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.model.HighCost;
import com.fentevo.snowboxx2018.model.HighCostData;
import com.fentevo.snowboxx2018.model.LowCost;
import com.fentevo.snowboxx2018.model.LowCostData;
import com.fentevo.snowboxx2018.model.MidCost;
import com.fentevo.snowboxx2018.model.MidCostData;

import java.util.ArrayList;

public class OrderPizzaListFragment extends Fragment {

    /**
     * One grid per tier; the cost1 view holds the high tier, cost2 the mid tier and cost3 the low
     * tier.
     */
    RecyclerView highCostRecView, lowCosrRecView, midCostRecView;
    ArrayList<HighCost>highCosts;
    ArrayList<LowCost>lowCosts;
    ArrayList<MidCost>midCosts;
    HighCostPizzaAdapter highCostPizzaAdapter;
    LowCostPizzaAdapter lowCostPizzaAdapter;
    MidCostPizzaAdapter midCostPizzaAdapter;
    ImageView upArrowBtn;
    ScrollView nestedScrollView;
    View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_pizza_list, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Recycler View
        lowCosrRecView = (RecyclerView) view.findViewById(R.id.cost3_reccycler_view);
        midCostRecView = (RecyclerView) view.findViewById(R.id.cost2_reccycler_view);
        highCostRecView = (RecyclerView) view.findViewById(R.id.cost1_reccycler_view);

        upArrowBtn=(ImageView)view.findViewById(R.id.up_arrow_btn);
        nestedScrollView=(ScrollView)view.findViewById(R.id.pizza_list_scroll);
        upArrowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fullScroll with FOCUS_UP jumps to the top of the ScrollView, bringing the first
                // grid back into view.
                nestedScrollView.fullScroll(ScrollView.FOCUS_UP);

            }
        });
        //Recycler View Features
        lowCosrRecView.setHasFixedSize(true);
        midCostRecView.setHasFixedSize(true);
        highCostRecView.setHasFixedSize(true);

        //Layout Manager
        GridLayoutManager lowGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        GridLayoutManager midGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        GridLayoutManager highGridLayoutManager = new GridLayoutManager(getActivity(), 2);

        lowCosrRecView.setLayoutManager(lowGridLayoutManager);
        midCostRecView.setLayoutManager(midGridLayoutManager);
        highCostRecView.setLayoutManager(highGridLayoutManager);

        //Arraylist
        highCosts = new ArrayList<>();
        midCosts = new ArrayList<>();
        lowCosts = new ArrayList<>();

        // Loop bounds come from id only; itemName, itemLogo and itemBG are read at the same index,
        // so each must be at least as long as id or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < HighCostData.id.length; i++) {
            highCosts.add(new HighCost(HighCostData.id[i], HighCostData.itemName[i], HighCostData.itemLogo[i],HighCostData.itemBG[i]));
        }

        for (int j = 0; j < MidCostData.id.length; j++) {
            midCosts.add(new MidCost(MidCostData.id[j], MidCostData.itemName[j], MidCostData.itemLogo[j],MidCostData.itemBG[j]));
        }

        for (int k = 0; k < LowCostData.id.length; k++) {
            lowCosts.add(new LowCost(LowCostData.id[k], LowCostData.itemName[k], LowCostData.itemLogo[k],LowCostData.itemBG[k]));
        }
        highCostPizzaAdapter = new HighCostPizzaAdapter(highCosts, getActivity());
        midCostPizzaAdapter = new MidCostPizzaAdapter(midCosts, getActivity());
        lowCostPizzaAdapter = new LowCostPizzaAdapter(lowCosts, getActivity());

        // Adapters are attached after the lists are filled, so the first layout already shows
        // every item.
        highCostRecView.setAdapter(highCostPizzaAdapter);
        midCostRecView.setAdapter(midCostPizzaAdapter);
        lowCosrRecView.setAdapter(lowCostPizzaAdapter);
    }
}
