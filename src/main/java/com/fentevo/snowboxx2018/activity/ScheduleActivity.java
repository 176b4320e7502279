/*
 * Gives each ScheduleDay in the Lab's list its own Example1Fragment page and starts the pager on
 * Saturday's index.
 */
package com.fentevo.snowboxx2018.activity;

import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.Example1Fragment;
import com.fentevo.snowboxx2018.model.ScheduleDay;

import java.util.ArrayList;

/**
 * One schedule page per ScheduleDay.Lab day, in the Lab's order, opened on SATURDAY.
 */
public class ScheduleActivity extends PagerActivity {

    @Override
    protected int getCount() {
        return ScheduleDay.Lab.getInstance().getSchedule().size();
    }

    @Override
    protected Fragment getItem(int position) {
        ScheduleDay day = ScheduleDay.Lab.getInstance().getSchedule().get(position);
        // Each page gets a new empty list alongside its weekday.
        return Example1Fragment.newInstance(day.getWeekday(), new ArrayList<String>());
    }

    @Override
    protected int getStartPosition() {
        // The start page is looked up by weekday, so reordering the Lab's days still opens on
        // Saturday.
        return ScheduleDay.Lab.getInstance().indexOf(ScheduleDay.Weekday.SATURDAY);
    }
}
