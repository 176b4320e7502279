/*
 * Models a week as seven ScheduleDay objects, each tying a Weekday to Schedules for the DAY,
 * EVENING and NIGHT slots. Lab is a lazily created singleton that holds the days in
 * Saturday-to-Friday order and finds a day, or its position, by weekday. Asking a day for a slot
 * through getSchedule builds a Schedule whose constructor resolves the day-name and date string
 * resource ids for that weekday. Schedule and Event are inner classes, so each Event belongs to a
 * Schedule and each Schedule to a ScheduleDay.
 */
package com.fentevo.snowboxx2018.model;

import com.fentevo.snowboxx2018.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ScheduleDay {
    private Weekday mWeekday;
    private HashMap<Time, Schedule> mSchedules;

    public ScheduleDay(Weekday weekday) {
        mWeekday = weekday;
        mSchedules = new HashMap<>();
    }

    public Weekday getWeekday() {
        return mWeekday;
    }

    /**
     * On a miss, the new Schedule is returned without being stored, so each call for the same slot
     * yields a distinct object with the same day and date ids.
     */
    public Schedule getSchedule(Time time) {
        Schedule schedule = mSchedules.get(time);
        if (schedule == null) {
            schedule = new Schedule(mWeekday, time);
        }
        return schedule;
    }

    /**
     * Declared Saturday first, matching the order Lab builds, so for that list indexOf(day) equals
     * day.ordinal().
     */
    public enum Weekday {
        SATURDAY, SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY
    }

    /**
     * The three slots of a day; getSchedule uses them as map keys.
     */
    public enum Time {
        DAY, EVENING, NIGHT
    }

    /**
     * Inner (non-static) class, so it can only be created through a ScheduleDay instance, as
     * getSchedule does.
     */
    public class Schedule {
        private ArrayList<Event> mEvents;
        /**
         * R.string id of the weekday's short name, for example R.string.mon for MONDAY.
         */
        private int mDay;
        /**
         * R.string id of the weekday's date label.
         */
        private int mDate;
        private Weekday mWeekday;
        private Time mTime;

        public Schedule(Weekday weekday, Time time) {
            mWeekday = weekday;
            mTime = time;

            // All seven weekdays have a case that sets mDay and mDate; a null weekday throws
            // NullPointerException here.
            switch (mWeekday) {
                case MONDAY:
                    mDay = R.string.mon;
                    mDate = R.string.mon_date;
                    if(mTime==Time.DAY){
                    }else if(mTime==Time.EVENING){
                    }else if (mTime ==Time.NIGHT){
                    }

                    break;
                case TUESDAY:
                    mDay = R.string.tue;
                    mDate = R.string.tue_date;
                    if(mTime==Time.DAY){
                    }else if(mTime==Time.EVENING){
                    }else if (mTime ==Time.NIGHT){
                    }
                    break;
                case WEDNESDAY:
                    mDay = R.string.wed;
                    mDate = R.string.wed_date;
                    if(mTime==Time.DAY){
                    }else if(mTime==Time.EVENING){
                    }else if (mTime ==Time.NIGHT){
                    }
                    break;
                case THURSDAY:
                    mDay = R.string.thu;
                    mDate = R.string.thu_date;
                    if(mTime==Time.DAY){
                    }else if(mTime==Time.EVENING){
                    }else if (mTime ==Time.NIGHT){
                    }
                    break;
                case FRIDAY:
                    mDay = R.string.fri;
                    mDate = R.string.fri_date;
                    if(mTime==Time.DAY){
                    }else if(mTime==Time.EVENING){
                    }else if (mTime ==Time.NIGHT){
                    }
                    break;
                case SATURDAY:
                    mDay = R.string.sat;
                    mDate = R.string.sat_date;
                    if(mTime==Time.DAY){
                    }else if(mTime==Time.EVENING){
                    }else if (mTime ==Time.NIGHT){
                    }
                    break;
                case SUNDAY:
                    mDay = R.string.sun;
                    mDate = R.string.sun_date;
                    if(mTime==Time.DAY){
                    }else if(mTime==Time.EVENING){
                    }else if (mTime ==Time.NIGHT){
                    }
                    break;
            }
        }

        public int getDay() {
            return mDay;
        }

        public int getDate() {
            return mDate;
        }

        public ArrayList<Event> getEvents() {
            return mEvents;
        }

        public Weekday getWeekday() {
            return mWeekday;
        }

        public Time getTime() {
            return mTime;
        }

        /**
         * Builds a two-event list. The first event carries the time, title and detail ids, with
         * detail stored as its subtitle. The second carries only subTitleId, with its other ids at
         * 0. Neither has an icon or needs a ticket.
         */
        private ArrayList<Event> getDayEvent(int timeId, int titleId, int detailId,
                                             int subTitleId) {
            ArrayList<Event> events = new ArrayList<>();
            events.add(new Event(timeId, titleId, detailId, 0, false));
            events.add(new Event(0, 0, subTitleId, 0, false));
            return events;
        }

        /**
         * Builds a single event with time, title and icon ids, no subtitle and no ticket.
         */
        private Event getEveningEvent(int timeId, int iconId, int titleId) {
            return new Event(timeId, titleId, 0, iconId, false);
        }

        /**
         * Holds only resource ids plus a ticket flag; an id of 0 marks a part the event lacks, as
         * the builders above show.
         */
        public class Event {
            private int mTimeResId;
            private int mTitleResId;
            private int mSubTitleResId;
            private boolean mIsTicketRequired;
            private int mIconResId;

            /**
             * Parameter order is time, title, subtitle, icon, ticket flag, while the fields are
             * assigned in a different order; callers must follow the parameter order.
             */
            public Event(int timeResId, int titleResId, int subTitleResId, int iconResId,
                         boolean isTicketRequired) {
                mTimeResId = timeResId;
                mTitleResId = titleResId;
                mSubTitleResId = subTitleResId;
                mIsTicketRequired = isTicketRequired;
                mIconResId = iconResId;
            }

            public int getIconResId() {
                return mIconResId;
            }

            public boolean isTicketRequired() {
                return mIsTicketRequired;
            }

            public int getTimeResId() {
                return mTimeResId;
            }

            public int getTitleResId() {
                return mTitleResId;
            }

            public int getSubTitleResId() {
                return mSubTitleResId;
            }
        }
    }

    /**
     * Static nested class, so it is used without a ScheduleDay, through getInstance. The first
     * call builds all seven days, and later calls return the same instance.
     */
    public static class Lab {
        private static Lab sLab;

        private ArrayList<ScheduleDay> mScheduleDays;

        public static Lab getInstance() {
            if (sLab == null) {
                sLab = new Lab();
            }
            return sLab;
        }

        /**
         * The order of these adds fixes the positions indexOf reports: SATURDAY 0, SUNDAY 1,
         * MONDAY 2, and so on up to FRIDAY 6.
         */
        private Lab() {
            mScheduleDays = new ArrayList<>();
            mScheduleDays.add(new ScheduleDay(Weekday.SATURDAY));
            mScheduleDays.add(new ScheduleDay(Weekday.SUNDAY));
            mScheduleDays.add(new ScheduleDay(Weekday.MONDAY));
            mScheduleDays.add(new ScheduleDay(Weekday.TUESDAY));
            mScheduleDays.add(new ScheduleDay(Weekday.WEDNESDAY));
            mScheduleDays.add(new ScheduleDay(Weekday.THURSDAY));
            mScheduleDays.add(new ScheduleDay(Weekday.FRIDAY));
        }

        /**
         * Returns the singleton's own list rather than a copy, so edits by a caller change every
         * later lookup.
         */
        public ArrayList<ScheduleDay> getSchedule() {
            return mScheduleDays;
        }

        /**
         * Linear search using == on enum constants; returns null for a null weekday, since no day
         * matches it.
         */
        public ScheduleDay getScheduleOfDay(Weekday weekday) {
            for (int i = 0; i < mScheduleDays.size(); i++) {
                ScheduleDay scheduleDay = mScheduleDays.get(i);
                if (scheduleDay.getWeekday() == weekday) {
                    return scheduleDay;
                }
            }
            return null;
        }

        /**
         * Same search as getScheduleOfDay but yields the index, or -1 when nothing matches, for
         * example for null.
         */
        public int indexOf(Weekday weekday) {
            for (int i = 0; i < mScheduleDays.size(); i++) {
                ScheduleDay scheduleDay = mScheduleDays.get(i);
                if (scheduleDay.getWeekday() == weekday) {
                    return i;
                }
            }
            return -1;
        }
    }
}
