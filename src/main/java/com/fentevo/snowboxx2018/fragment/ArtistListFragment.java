/*
 * Lays out the ArtistLab artists in a two-column grid, padding the item list with DummyArtist
 * placeholders so that artists alternate between the left and right columns. initItems builds the
 * mixed list, getItemType maps each entry to one of two view types, and getItemLayoutId and
 * onCreateItemView turn that type into a layout and a holder; any other type throws. Tapping an
 * artist opens ArtistActivity with the artist's index in the ArtistLab list, not its grid
 * position.
 */
package com.fentevo.snowboxx2018.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.activity.ArtistActivity;
import com.fentevo.snowboxx2018.model.Artist;
import com.fentevo.snowboxx2018.model.ArtistLab;
import com.fentevo.snowboxx2018.model.DummyArtist;
import com.fentevo.snowboxx2018.viewholder.ArtistVH;
import com.fentevo.snowboxx2018.viewholder.DummyArtistVH;

import java.util.ArrayList;

public class ArtistListFragment extends LoadMoreFragment<Object,
        RecyclerView.ViewHolder> {
    private static final String ERROR = "Unsupported type";
    /**
     * These view type ids are shared by getItemType, getItemLayoutId and onCreateItemView, and the
     * two must stay distinct.
     */
    private static int TYPE_ARTIST = 0;
    private static int TYPE_BLANK = 1;
    /**
     * The real artists are kept here so onBindItemHolder can find each artist's index without
     * counting placeholders.
     */
    private ArrayList<Artist> mArtists;


    @Override
    public ArrayList<Object> initItems() {
        mArtists = ArtistLab.getInstance().getArtists();
        ArrayList<Object> items = new ArrayList<>(mArtists.size() * 2);
        /**
         * alternate artists with dummy artists for correct views
         */
        for (int i = 0; i < mArtists.size(); i++) {
            items.add(mArtists.get(i));
            // Two placeholders follow every even-indexed artist except the last. With four artists
            // the list is A0 D D A1 A2 D D A3, which the two-column grid shows as rows A0|D, D|A1,
            // A2|D, D|A3. With three artists the list ends at A2 with no trailing placeholders.
            if (i % 2 == 0 && i != (mArtists.size() - 1)) {
                items.add(new DummyArtist());
                items.add(new DummyArtist());
            }
        }

        return items;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            view.setBackgroundResource(R.drawable.bg_artist_list);
        }
        return view;
    }

    @Override
    public void onNewItemsRequested(int page) {
        // Every page request is answered by passing null to loadNewItems rather than with further
        // items.
        loadNewItems(null);
    }

    @Override
    protected int getItemType(Object object) {
        if (object instanceof Artist) {
            return TYPE_ARTIST;
        } else if (object instanceof DummyArtist) {
            return TYPE_BLANK;
        } else {
            throw new RuntimeException(ERROR);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (viewType == TYPE_ARTIST) {
            return R.layout.item_artist;
        } else if (viewType == TYPE_BLANK) {
            return R.layout.item_artist_dummy;
        } else {
            throw new RuntimeException(ERROR);
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemView(View view, int viewType) {
        if (viewType == TYPE_ARTIST) {
            return new ArtistVH(getActivity(), view);
        } else if (viewType == TYPE_BLANK) {
            return new DummyArtistVH(view);
        } else {
            throw new RuntimeException(ERROR);
        }
    }

    @Override
    public void onBindItemHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        if (viewHolder instanceof ArtistVH) {
            if (object instanceof Artist) {
                // indexOf searches mArtists, so the index counts only real artists. By the
                // interleaving in initItems, even indexes are exactly the artists placed in the
                // left column, which is what the boolean passed to bindArtist reports.
                final int index = mArtists.indexOf(object);
                ((ArtistVH) viewHolder).bindArtist((Artist) object, (index % 2) == 0);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ArtistActivity.class);
                        // The extra carries the artist's position in the ArtistLab list, the same
                        // meaning ArtistListFragment2 gives it.
                        intent.putExtra(ArtistActivity.EXTRA_POSITION, index);
                        startActivity(intent);
                    }
                });
            }

        }
    }
}
