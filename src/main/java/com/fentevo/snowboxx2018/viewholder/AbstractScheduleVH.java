/*
 * Base holder for schedule rows: each subclass takes one ScheduleDay.Schedule entry through bind
 * and fills its own views from it.
 */
package com.fentevo.snowboxx2018.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fentevo.snowboxx2018.model.ScheduleDay;

public abstract class AbstractScheduleVH extends RecyclerView.ViewHolder{


    public AbstractScheduleVH(View itemView) {
        super(itemView);
    }

    public abstract void bind(ScheduleDay.Schedule nextSchedule);

}
