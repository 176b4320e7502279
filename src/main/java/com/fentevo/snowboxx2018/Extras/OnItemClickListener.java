package com.fentevo.snowboxx2018.Extras;

import android.view.View;

/**
 * Click callback of the dashboard grid.
 */
public interface OnItemClickListener {
    /**
     * position is the tapped cell's index, which indexes the DashBoardData arrays.
     */
    void onItemClick(View view, int position);
}
