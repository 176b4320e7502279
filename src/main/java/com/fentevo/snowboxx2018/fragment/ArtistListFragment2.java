/*
 * Shows the ArtistLab artists as a single vertical list, using the same ArtistVH holder and
 * item_artist layout for every row, with no placeholder entries. Items come straight from
 * ArtistLab, so a row's adapter position equals the artist's index in that list. Tapping a row
 * opens ArtistActivity with that position.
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
import android.widget.ImageView;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.activity.ArtistActivity;
import com.fentevo.snowboxx2018.model.Artist;
import com.fentevo.snowboxx2018.model.ArtistLab;
import com.fentevo.snowboxx2018.viewholder.ArtistVH;

import java.util.ArrayList;

public class ArtistListFragment2 extends
        LoadMoreFragment<Artist, ArtistVH> {
    private static final String SPOTIFY_LINK = "https://open.spotify.com/user/sampleuser/playlist/0000000000000000000000";
    private ImageView mSpotifyIV;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        init(view);


        return view;
    }

    private void init(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_artist_list;
    }

    @Override
    public ArrayList<Artist> initItems() {
        // The list is returned unchanged, so adapter positions line up one to one with ArtistLab
        // indexes.
        return ArtistLab.getInstance().getArtists();
    }

    @Override
    public void onNewItemsRequested(int page) {
        // Page requests pass null to loadNewItems instead of fetching more artists.
        loadNewItems(null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_artist;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public ArtistVH onCreateItemView(View view, int viewType) {
        return new ArtistVH(getActivity(), view);
    }

    @Override
    public void onBindItemHolder(final ArtistVH viewHolder, Artist artist) {

        // Every row is bound with true, unlike the grid version, which alternates the flag by
        // index.
        viewHolder.bindArtist(artist, true);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ArtistActivity.class);
                // The position is read when the row is tapped, not when it is bound, so a recycled
                // holder reports the row it currently shows.
                intent.putExtra(ArtistActivity.EXTRA_POSITION, viewHolder.getAdapterPosition());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onStop() {
        // Requests a garbage collection before the base class handles onStop.
        System.gc();
        super.onStop();
    }
}
