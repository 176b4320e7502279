/*
 * Builds an in-memory schedule for one named weekday at a time, in which every title, time and
 * label is an Android string resource ID rather than text. createEvents must run first: it picks
 * the case for the day, replaces both maps with fresh ones, and fills them with Event rows in
 * display order. For each event it also stores a list of SubEvent rows, keyed by that event's
 * title ID. getEvents then returns the day's event list, and getSubEvents returns the timed rows
 * for one title, both reading whatever the latest createEvents call left behind. Each call
 * discards the previous maps, so only one day's data is held at any moment.
 */
package com.fentevo.snowboxx2018.model;

import android.content.Context;

import com.fentevo.snowboxx2018.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the state that the builder and the two getters share. A new instance starts with both maps
 * null, so calling either getter before any createEvents throws NullPointerException instead of
 * returning null.
 */
public class ModelEvents {

    /**
     * One timed line listed under an event, where time and title are string resource IDs and the
     * icon is a plain int. It is a non-static inner class, so each instance is bound to a
     * ModelEvents object; createEvents meets this implicitly because it constructs them inside an
     * instance method.
     */
    public class SubEvent {
        private int mSub_time;
        private int mSub_title;
        private int mSub_time_color;
        private int mSub_title_color;
        private int mIconResId;
        private boolean mIsTicketRequired;

        /**
         * Stores the three values exactly as given. The two color fields and the ticket flag are
         * not set here, so they keep Java's defaults of 0 and false. Every call in createEvents
         * passes 0 as the icon.
         */
        public SubEvent(int sub_time, int sub_title, int mIconResId) {
            mSub_time = sub_time;
            mSub_title = sub_title;
            this.mIconResId = mIconResId;
        }

        public int getIconResId() {
            return mIconResId;
        }

        public int getSub_time() {
            return mSub_time;
        }

        public int getSub_title() {
            return mSub_title;
        }

        /**
         * Nothing in this class writes the time color, so this returns the default 0; the title
         * color getter below behaves the same way.
         */
        public int getmSub_time_color() {
            return mSub_time_color;
        }

        public int getmSub_title_color() {
            return mSub_title_color;
        }

    }

    /**
     * A top-level row in a day's list. Its title ID doubles as the key into the sub-event map, so
     * two events with the same title on one day would share a single sub-event entry, with the
     * later put replacing the earlier list. It is also an inner class bound to its ModelEvents
     * instance.
     */
    public class Event {
        private int mEventTitle;
        private int mIconResId;
        private int mBottomEventName;
        private int mRightEventName;

        /**
         * Stores the four ints unchanged. In createEvents the second argument runs 1, 2, 3, 1, 2,
         * 3 in order of addition and restarts at 1 for each day. The last two arguments are
         * R.string.dummy for every event except one Friday entry.
         */
        public Event(int mEventTitle, int mIconResId, int mBottomEventName, int mRightEventName) {
            this.mEventTitle = mEventTitle;
            this.mIconResId = mIconResId;
            this.mBottomEventName = mBottomEventName;
            this.mRightEventName = mRightEventName;
        }

        /**
         * Returns the title resource ID, which is also the key that getSubEvents expects for this
         * event's rows.
         */
        public int getmEventTitle() {
            return mEventTitle;
        }

        /**
         * Returns the second constructor argument as stored; no lookup or conversion happens here.
         */
        public int getmIconResId() {
            return mIconResId;
        }

        public int getmBottomEventName() {
            return mBottomEventName;
        }

        /**
         * Every Event built in createEvents gets R.string.dummy for this value.
         */
        public int getmRightEventName() {
            return mRightEventName;
        }


    }

    Context context;

    List<String> days = new ArrayList<>();

    /**
     * Keyed by the exact day string passed to createEvents, so it holds at most one entry: the
     * list for the day built most recently.
     */
    HashMap<String,List<Event>> mapEvent;
    /**
     * The list being filled for the current day. Each case replaces it before use, so a day never
     * inherits events from the previous one.
     */
    List<Event> eve = new ArrayList<>();

    /**
     * Maps an event title resource ID to that event's sub-events. Keys are unique only within one
     * day's build. Across days the same title, such as eve_title_yak, comes back with different
     * rows, and rebuilding the map for each day keeps them from mixing.
     */
    HashMap<Integer,List<SubEvent>> mapSubEvent;
    /**
     * Working list for the event currently being added. It is set to a fresh ArrayList before each
     * event, so every title key gets its own list object.
     */
    List<SubEvent> sub_eve = new ArrayList<>();


    /**
     * Returns the stored list itself, so a caller's changes to it show up in later calls until the
     * next createEvents. The match is exact and case-sensitive: after createEvents("MONDAY"), both
     * getEvents("Monday") and getEvents("TUESDAY") return null.
     */
    public List<Event> getEvents(String day){

        return mapEvent.get(day);
    }

    /**
     * Looks up by the title resource ID from getmEventTitle, autoboxed to Integer for the HashMap.
     * The result reflects the last day built. For eve_title_yak it gives three rows after
     * createEvents("TUESDAY") but only one row after createEvents("FRIDAY"). An ID that was not
     * added for that day yields null.
     */
    public List<SubEvent> getSubEvents(int eventTitle){

        return mapSubEvent.get(eventTitle);
    }



    /**
     * Only the seven uppercase English day names are recognised. Any other non-null string matches
     * no case and leaves both maps as they were, so getEvents keeps answering for the previous
     * day. A null day throws NullPointerException, because a switch on a String dereferences it.
     */
    public void createEvents(String day){


        // Each case follows the same recipe. It resets both maps and the event list. Then, for
        // each event, it appends the event to eve, puts eve under the day, starts a new sub_eve,
        // fills it, and puts it under the event's title.
        switch(day){

            case "MONDAY":{

            // Fresh maps drop every key from the previous day. getEvents for an old day, or
            // getSubEvents for a title not scheduled today, therefore returns null instead of
            // stale rows.
            mapEvent = new HashMap<>();
            mapSubEvent = new HashMap<>();

            // A new list, not a cleared one, so a list returned by an earlier getEvents call keeps
            // the previous day's events instead of being emptied while the caller still holds it.
            eve = new ArrayList<>();
            eve.add(new Event(R.string.eve_title_fancy_dress_day,1, R.string.dummy, R.string.dummy));
            // The map keeps a reference to eve, so events appended after this first put still
            // appear in the day's list. Each later put of the same list under the same key leaves
            // the mapping as it was.
            mapEvent.put(day,eve);
            // Without this new list, every title put below would point at one shared list, and
            // each getSubEvents call would return all of the day's sub-events together.
            sub_eve = new ArrayList<>();
            sub_eve.add(new SubEvent(R.string.monday_subeve_time1, R.string.monday_subeve_title1, 0));
            // Keyed by the same ID passed as the event's title, so a caller can go from an Event
            // to its rows with getSubEvents(event.getmEventTitle()).
            mapSubEvent.put(R.string.eve_title_fancy_dress_day,sub_eve);


            eve.add(new Event(R.string.eve_title_bottomless_brunch,2, R.string.dummy, R.string.dummy));
            mapEvent.put(day,eve);
            sub_eve = new ArrayList<>();
            sub_eve.add(new SubEvent(R.string.monday_subeve_time21, R.string.monday_subeve_title21, 0));
            mapSubEvent.put(R.string.eve_title_bottomless_brunch,sub_eve);


            // This event has five sub-events. getSubEvents returns them in the order they are
            // added here, because an ArrayList keeps insertion order.
            eve.add(new Event(R.string.eve_title_la_folie_douce_presents_wtf,3, R.string.dummy, R.string.dummy));
            mapEvent.put(day,eve);
            sub_eve = new ArrayList<>();
            sub_eve.add(new SubEvent(R.string.monday_subeve_time31, R.string.monday_subeve_title31, 0));
            sub_eve.add(new SubEvent(R.string.monday_subeve_time32, R.string.monday_subeve_title32, 0));
            sub_eve.add(new SubEvent(R.string.monday_subeve_time33, R.string.monday_subeve_title33, 0));
            sub_eve.add(new SubEvent(R.string.monday_subeve_time34, R.string.monday_subeve_title34, 0));
            sub_eve.add(new SubEvent(R.string.monday_subeve_time35, R.string.monday_subeve_title35, 0));
            mapSubEvent.put(R.string.eve_title_la_folie_douce_presents_wtf,sub_eve);

            eve.add(new Event(R.string.eve_title_igloo_party,1, R.string.dummy, R.string.dummy));
            mapEvent.put(day,eve);
            sub_eve = new ArrayList<>();
            sub_eve.add(new SubEvent(R.string.monday_subeve_time41, R.string.monday_subeve_title41, 0));
            sub_eve.add(new SubEvent(R.string.monday_subeve_time42, R.string.monday_subeve_title42, 0));
            sub_eve.add(new SubEvent(R.string.monday_subeve_time43, R.string.monday_subeve_title43, 0));
            sub_eve.add(new SubEvent(R.string.monday_subeve_time44, R.string.monday_subeve_title44, 0));
            mapSubEvent.put(R.string.eve_title_igloo_party,sub_eve);


            eve.add(new Event(R.string.eve_title_snowball_areana,2, R.string.dummy, R.string.dummy));
            mapEvent.put(day,eve);
            sub_eve = new ArrayList<>();
            sub_eve.add(new SubEvent(R.string.monday_subeve_time51, R.string.monday_subeve_title51, 0));
            mapSubEvent.put(R.string.eve_title_snowball_areana,sub_eve);


            eve.add(new Event(R.string.eve_title_xx_abode_presents,3, R.string.dummy, R.string.dummy));
            mapEvent.put(day,eve);
            sub_eve = new ArrayList<>();
            sub_eve.add(new SubEvent(R.string.monday_subeve_time61, R.string.monday_subeve_title61, 0));
            sub_eve.add(new SubEvent(R.string.monday_subeve_time62, R.string.monday_subeve_title62, 0));
            sub_eve.add(new SubEvent(R.string.monday_subeve_time63, R.string.monday_subeve_title63, 0));
            mapSubEvent.put(R.string.eve_title_xx_abode_presents,sub_eve);

            // eve_title_the_place, eve_title_shooters and eve_title_yak close the list on every
            // day, each time with that day's own sub-event rows. Because getSubEvents is keyed by
            // title alone, those rows always come from the day built last.
            eve.add(new Event(R.string.eve_title_the_place,1, R.string.dummy, R.string.dummy));
            mapEvent.put(day,eve);
            sub_eve = new ArrayList<>();
            sub_eve.add(new SubEvent(R.string.monday_subeve_time71, R.string.monday_subeve_title71, 0));
            sub_eve.add(new SubEvent(R.string.monday_subeve_time72, R.string.monday_subeve_title72, 0));
            mapSubEvent.put(R.string.eve_title_the_place,sub_eve);

            eve.add(new Event(R.string.eve_title_shooters,2, R.string.dummy, R.string.dummy));
            mapEvent.put(day,eve);
            sub_eve = new ArrayList<>();
            sub_eve.add(new SubEvent(R.string.monday_subeve_time81, R.string.monday_subeve_title81, 0));
            mapSubEvent.put(R.string.eve_title_shooters,sub_eve);

            eve.add(new Event(R.string.eve_title_yak,3, R.string.dummy, R.string.dummy));
            mapEvent.put(day,eve);
            sub_eve = new ArrayList<>();
            sub_eve.add(new SubEvent(R.string.monday_subeve_time91, R.string.monday_subeve_title91, 0));
            sub_eve.add(new SubEvent(R.string.monday_subeve_time92, R.string.monday_subeve_title92, 0));
            sub_eve.add(new SubEvent(R.string.monday_subeve_time93, R.string.monday_subeve_title93, 0));
            mapSubEvent.put(R.string.eve_title_yak,sub_eve);


            // Ends the case, with Monday holding nine events. Without this break, control would
            // fall into the TUESDAY case. Its reset would discard Monday's data, and Tuesday's
            // events would end up stored under the key "MONDAY".
            break;}

            // Seven events, filled with the same reset-and-fill pattern and using the tuesday_
            // sub-event resources.
            case "TUESDAY":{

                mapEvent = new HashMap<>();
                mapSubEvent = new HashMap<>();
                // Starting a new eve here, not reusing the old one, is what stops Monday's events
                // from showing up in Tuesday's list if both days are built on one instance.
                eve = new ArrayList<>();

               eve.add(new Event(R.string.eve_title_bottomless_brunch,1, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time1, R.string.tuesday_subeve_title1, 0));
               mapSubEvent.put(R.string.eve_title_bottomless_brunch,sub_eve);


                eve.add(new Event(R.string.eve_title_la_folie_douce,2, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time21, R.string.tuesday_subeve_title21, 0));
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time22, R.string.tuesday_subeve_title22, 0));
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time23, R.string.tuesday_subeve_title23, 0));
                mapSubEvent.put(R.string.eve_title_la_folie_douce,sub_eve);



                eve.add(new Event(R.string.eve_title_main_stage,3, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time31, R.string.tuesday_subeve_title31, 0));
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time32, R.string.tuesday_subeve_title32, 0));
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time33, R.string.tuesday_subeve_title33, 0));
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time34, R.string.tuesday_subeve_title34, 0));
                mapSubEvent.put(R.string.eve_title_main_stage,sub_eve);


                eve.add(new Event(R.string.eve_title_xx_so_fresh,1, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time41, R.string.tuesday_subeve_title41, 0));
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time42, R.string.tuesday_subeve_title42, 0));
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time43, R.string.tuesday_subeve_title43, 0));
                mapSubEvent.put(R.string.eve_title_xx_so_fresh,sub_eve);

                eve.add(new Event(R.string.eve_title_the_place,2, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time51, R.string.tuesday_subeve_title51, 0));
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time52, R.string.tuesday_subeve_title52, 0));
                mapSubEvent.put(R.string.eve_title_the_place,sub_eve);



                eve.add(new Event(R.string.eve_title_shooters,3, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time61, R.string.tuesday_subeve_title61, 0));
                mapSubEvent.put(R.string.eve_title_shooters,sub_eve);


                eve.add(new Event(R.string.eve_title_yak,1, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time71, R.string.tuesday_subeve_title71, 0));
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time72, R.string.tuesday_subeve_title72, 0));
                sub_eve.add(new SubEvent(R.string.tuesday_subeve_time73, R.string.tuesday_subeve_title73, 0));
                mapSubEvent.put(R.string.eve_title_yak,sub_eve);



                break;}


            // Nine events, the same count as Monday. Here the yak event has two sub-events instead
            // of Tuesday's three.
            case "WEDNESDAY":{

                mapEvent = new HashMap<>();
                mapSubEvent = new HashMap<>();
                eve = new ArrayList<>();


                eve.add(new Event(R.string.eve_title_bottomless_brunch,1, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time1, R.string.wednesday_subeve_title1, 0));
                mapSubEvent.put(R.string.eve_title_bottomless_brunch,sub_eve);



                eve.add(new Event(R.string.eve_title_kiss_fm_presents_apres,2, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time21, R.string.wednesday_subeve_title21, 0));
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time22, R.string.wednesday_subeve_title22, 0));
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time23, R.string.wednesday_subeve_title23, 0));
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time24, R.string.wednesday_subeve_title24, 0));
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time25, R.string.wednesday_subeve_title25, 0));
                mapSubEvent.put(R.string.eve_title_kiss_fm_presents_apres,sub_eve);



                eve.add(new Event(R.string.eve_title_games_arena,3, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time31, R.string.wednesday_subeve_title31, 0));
                mapSubEvent.put(R.string.eve_title_games_arena,sub_eve);



                eve.add(new Event(R.string.eve_title_forest_party,1, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time41, R.string.wednesday_subeve_title41, 0));
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time42, R.string.wednesday_subeve_title42, 0));
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time43, R.string.wednesday_subeve_title43, 0));
                mapSubEvent.put(R.string.eve_title_forest_party,sub_eve);


                eve.add(new Event(R.string.eve_title_abode_igloo_party,2, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time51, R.string.wednesday_subeve_title51, 0));
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time52, R.string.wednesday_subeve_title52, 0));
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time53, R.string.wednesday_subeve_title53, 0));
                mapSubEvent.put(R.string.eve_title_abode_igloo_party,sub_eve);


                eve.add(new Event(R.string.eve_title_xx,3, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time61, R.string.wednesday_subeve_title61, 0));
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time62, R.string.wednesday_subeve_title62, 0));
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time63, R.string.wednesday_subeve_title63, 0));
                mapSubEvent.put(R.string.eve_title_xx,sub_eve);


                eve.add(new Event(R.string.eve_title_the_place,1, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time71, R.string.wednesday_subeve_title71, 0));
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time72, R.string.wednesday_subeve_title72, 0));
                mapSubEvent.put(R.string.eve_title_the_place,sub_eve);



                eve.add(new Event(R.string.eve_title_shooters,2, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time81, R.string.wednesday_subeve_title81, 0));
                mapSubEvent.put(R.string.eve_title_shooters,sub_eve);


                eve.add(new Event(R.string.eve_title_yak,3, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time91, R.string.wednesday_subeve_title91, 0));
                sub_eve.add(new SubEvent(R.string.wednesday_subeve_time92, R.string.wednesday_subeve_title92, 0));
                mapSubEvent.put(R.string.eve_title_yak,sub_eve);

                break;}



            // Seven events with the same titles in the same order as Tuesday, except that
            // eve_title_xx replaces eve_title_xx_so_fresh. The sub-event strings come from the
            // thursday_ resources.
            case "THURSDAY":{

                mapEvent = new HashMap<>();
                mapSubEvent = new HashMap<>();
                eve = new ArrayList<>();


                eve.add(new Event(R.string.eve_title_bottomless_brunch,1, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time1, R.string.thursday_subeve_title1, 0));
                mapSubEvent.put(R.string.eve_title_bottomless_brunch,sub_eve);



                eve.add(new Event(R.string.eve_title_la_folie_douce,2, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time21, R.string.thursday_subeve_title21, 0));
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time22, R.string.thursday_subeve_title22, 0));
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time23, R.string.thursday_subeve_title23, 0));
                mapSubEvent.put(R.string.eve_title_la_folie_douce,sub_eve);





                eve.add(new Event(R.string.eve_title_main_stage,3, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time31, R.string.thursday_subeve_title31, 0));
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time32, R.string.thursday_subeve_title32, 0));
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time33, R.string.thursday_subeve_title33, 0));
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time34, R.string.thursday_subeve_title34, 0));
                mapSubEvent.put(R.string.eve_title_main_stage,sub_eve);


                eve.add(new Event(R.string.eve_title_xx,1, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time41, R.string.thursday_subeve_title41, 0));
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time42, R.string.thursday_subeve_title42, 0));
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time43, R.string.thursday_subeve_title43, 0));
                mapSubEvent.put(R.string.eve_title_xx,sub_eve);


                eve.add(new Event(R.string.eve_title_the_place,2, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time51, R.string.thursday_subeve_title51, 0));
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time52, R.string.thursday_subeve_title52, 0));
                mapSubEvent.put(R.string.eve_title_the_place,sub_eve);



                eve.add(new Event(R.string.eve_title_shooters,3, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time61, R.string.thursday_subeve_title61, 0));
                mapSubEvent.put(R.string.eve_title_shooters,sub_eve);


                eve.add(new Event(R.string.eve_title_yak,1, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time71, R.string.thursday_subeve_title71, 0));
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time72, R.string.thursday_subeve_title72, 0));
                sub_eve.add(new SubEvent(R.string.thursday_subeve_time73, R.string.thursday_subeve_title73, 0));
                mapSubEvent.put(R.string.eve_title_yak,sub_eve);

                break;}

            // Seven events. The R.string constants are generated from the app's string resources,
            // so each name used here, such as friday_subeve_time11, must exist there or the class
            // does not compile.
            case "FRIDAY":{

                mapEvent = new HashMap<>();
                mapSubEvent = new HashMap<>();
                eve = new ArrayList<>();

                eve.add(new Event(R.string.eve_title_bottomless_brunch,1, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.friday_subeve_time11, R.string.friday_subeve_title11, 0));
                mapSubEvent.put(R.string.eve_title_bottomless_brunch,sub_eve);



                eve.add(new Event(R.string.eve_title_la_folie_douce,2, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.friday_subeve_time21, R.string.friday_subeve_title21, 0));
                sub_eve.add(new SubEvent(R.string.friday_subeve_time22, R.string.friday_subeve_title22, 0));
                sub_eve.add(new SubEvent(R.string.friday_subeve_time23, R.string.friday_subeve_title23, 0));
                sub_eve.add(new SubEvent(R.string.friday_subeve_time24, R.string.friday_subeve_title24, 0));
                mapSubEvent.put(R.string.eve_title_la_folie_douce,sub_eve);

                eve.add(new Event(R.string.eve_title_games_slope,3, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.friday_subeve_time31, R.string.friday_subeve_title31, 0));
                sub_eve.add(new SubEvent(R.string.friday_subeve_time32, R.string.friday_subeve_title32, 0));
                mapSubEvent.put(R.string.eve_title_games_slope,sub_eve);



                // The only Event in the switch whose third argument, read back through
                // getmBottomEventName, is a real label rather than R.string.dummy.
                eve.add(new Event(R.string.eve_title_xx,1, R.string.snow_boxx_closing_party_right, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.friday_subeve_time41, R.string.friday_subeve_title41, 0));
                sub_eve.add(new SubEvent(R.string.friday_subeve_time42, R.string.friday_subeve_title42, 0));
                sub_eve.add(new SubEvent(R.string.friday_subeve_time43, R.string.friday_subeve_title43, 0));
                mapSubEvent.put(R.string.eve_title_xx,sub_eve);


                eve.add(new Event(R.string.eve_title_the_place,2, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.friday_subeve_time51, R.string.friday_subeve_title51, 0));
                sub_eve.add(new SubEvent(R.string.friday_subeve_time52, R.string.friday_subeve_title52, 0));
                mapSubEvent.put(R.string.eve_title_the_place,sub_eve);


                eve.add(new Event(R.string.eve_title_shooters,3, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.friday_subeve_time61, R.string.friday_subeve_title61, 0));
                mapSubEvent.put(R.string.eve_title_shooters,sub_eve);


                eve.add(new Event(R.string.eve_title_yak,1, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.friday_subeve_time71, R.string.friday_subeve_title71, 0));
                mapSubEvent.put(R.string.eve_title_yak,sub_eve);


                break;}


            // Four events, the fewest of any day. The list opens with eve_title_xx and ends with
            // the same three titles as every other day.
            case "SATURDAY":{

                mapEvent = new HashMap<>();
                mapSubEvent = new HashMap<>();
                eve = new ArrayList<>();
                eve.add(new Event(R.string.eve_title_xx,1, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.saturday_subeve_time1, R.string.saturday_subeve_title1, 0));
                // The second row uses resources suffixed 12 rather than 2. The suffix only names
                // the resource; the row's position comes from the order of the add calls.
                sub_eve.add(new SubEvent(R.string.saturday_subeve_time12, R.string.saturday_subeve_title12, 0));
                mapSubEvent.put(R.string.eve_title_xx,sub_eve);



                eve.add(new Event(R.string.eve_title_the_place,2, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.saturday_subeve_time21, R.string.saturday_subeve_title21, 0));
                mapSubEvent.put(R.string.eve_title_the_place,sub_eve);

                eve.add(new Event(R.string.eve_title_shooters,3, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.saturday_subeve_time31, R.string.saturday_subeve_title31, 0));
                mapSubEvent.put(R.string.eve_title_shooters,sub_eve);



                eve.add(new Event(R.string.eve_title_yak,1, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.saturday_subeve_time41, R.string.saturday_subeve_title41, 0));
                mapSubEvent.put(R.string.eve_title_yak,sub_eve);


                break;}


            // Six events. The list starts with eve_title_la_folie_douce instead of the bottomless
            // brunch that opens Monday's second slot and the first slot from Tuesday to Friday.
            case "SUNDAY":{

                mapEvent = new HashMap<>();
                mapSubEvent = new HashMap<>();
                eve = new ArrayList<>();
                eve.add(new Event(R.string.eve_title_la_folie_douce,1, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.sunday_subeve_time1, R.string.sunday_subeve_title1, 0));
                sub_eve.add(new SubEvent(R.string.sunday_subeve_time12, R.string.sunday_subeve_title12, 0));
                sub_eve.add(new SubEvent(R.string.sunday_subeve_time13, R.string.sunday_subeve_title13, 0));
                mapSubEvent.put(R.string.eve_title_la_folie_douce,sub_eve);


                eve.add(new Event(R.string.eve_title_main_stage,2, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.sunday_subeve_time21, R.string.sunday_subeve_title21, 0));
                sub_eve.add(new SubEvent(R.string.sunday_subeve_time22, R.string.sunday_subeve_title22, 0));
                sub_eve.add(new SubEvent(R.string.sunday_subeve_time23, R.string.sunday_subeve_title23, 0));
                sub_eve.add(new SubEvent(R.string.sunday_subeve_time24, R.string.sunday_subeve_title24, 0));
                mapSubEvent.put(R.string.eve_title_main_stage,sub_eve);



                eve.add(new Event(R.string.eve_title_xx,3, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.sunday_subeve_time31, R.string.sunday_subeve_title31, 0));
                sub_eve.add(new SubEvent(R.string.sunday_subeve_time32, R.string.sunday_subeve_title32, 0));
                sub_eve.add(new SubEvent(R.string.sunday_subeve_time33, R.string.sunday_subeve_title33, 0));
                mapSubEvent.put(R.string.eve_title_xx,sub_eve);


                eve.add(new Event(R.string.eve_title_the_place,1, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.sunday_subeve_time41, R.string.sunday_subeve_title41, 0));
                sub_eve.add(new SubEvent(R.string.sunday_subeve_time42, R.string.sunday_subeve_title42, 0));
                mapSubEvent.put(R.string.eve_title_the_place,sub_eve);



                eve.add(new Event(R.string.eve_title_shooters,2, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.sunday_subeve_time51, R.string.sunday_subeve_title51, 0));
                mapSubEvent.put(R.string.eve_title_shooters,sub_eve);


                eve.add(new Event(R.string.eve_title_yak,3, R.string.dummy, R.string.dummy));
                mapEvent.put(day,eve);
                sub_eve = new ArrayList<>();
                sub_eve.add(new SubEvent(R.string.sunday_subeve_time61, R.string.sunday_subeve_title61, 0));
                sub_eve.add(new SubEvent(R.string.sunday_subeve_time62, R.string.sunday_subeve_title62, 0));
                sub_eve.add(new SubEvent(R.string.sunday_subeve_time63, R.string.sunday_subeve_title63, 0));
                mapSubEvent.put(R.string.eve_title_yak,sub_eve);


                // Last case. The switch has no default, so an unrecognised day string passes
                // through it with no change and no error.
                break;}


        }


    }

}
