/*
 * Holder that binds nothing: its item view is displayed exactly as the adapter inflated it.
 */
package com.fentevo.snowboxx2018.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DummyArtistVH extends RecyclerView.ViewHolder {

    public DummyArtistVH(View itemView) {
        super(itemView);
    }

}
