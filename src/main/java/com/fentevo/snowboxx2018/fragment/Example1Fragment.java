/*
 * Shows one day's schedule as a sectioned list: each event of the day becomes a section whose
 * header is the event and whose rows are its sub-events. The day arrives as a ScheduleDay.Weekday
 * argument; onCreateView sets the date banner and which arrow buttons show, loads the events
 * through ModelEvents, and adds one ContactsSection per event. The arrow buttons page the static
 * ViewPager held by PagerActivity, so that pager has to exist before a button is tapped. Each
 * section styles its header and rows by the event's icon-resource id, used here as a style code of
 * 1, 2 or 3.
 */
package com.fentevo.snowboxx2018.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.activity.PagerActivity;
import com.fentevo.snowboxx2018.custom.FontTextView;
import com.fentevo.snowboxx2018.model.ModelEvents;
import com.fentevo.snowboxx2018.model.ScheduleDay;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Built through newInstance, since onCreateView reads the day from the arguments and fails without
 * them.
 */
public class Example1Fragment extends Fragment {

    private SectionedRecyclerViewAdapter sectionAdapter;
    private static final String ARGS_SCHEDULE_DAY = "day";
    private static final String ARGE_SCHEDULE_DATE = "date";
    ScheduleDay.Lab scheduleLab;

    /**
     * Static, so shared by every instance; each onCreateView overwrites it with its own argument
     * and then reads it within that same call.
     */
    private static ScheduleDay.Weekday current_day;

    Handler handler=new Handler();
    public ImageView ltBtn , rtBtn;
    public FontTextView eventDate;


    /**
     * Stores the weekday as a serializable argument under "day"; wd must be non-null, because
     * toString is called on it for the log.
     */
    public static Example1Fragment newInstance(ScheduleDay.Weekday wd ,
                                               ArrayList<String> dates) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_SCHEDULE_DAY, wd);
        Log.e("DAY-->" , wd.toString());
        Example1Fragment fragment = new Example1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView=inflater.inflate(R.layout.fragment_schedule, container, false);
        eventDate = (FontTextView) rootView.findViewById(R.id.banner_text);


        // getArguments() is null for a fragment created without newInstance, and this line then
        // throws NullPointerException.
        current_day= (ScheduleDay.Weekday) getArguments().getSerializable(ARGS_SCHEDULE_DAY);
        ltBtn = (ImageView)rootView.findViewById(R.id.schedule_lt_btn);
        rtBtn = (ImageView)rootView.findViewById(R.id.schedule_rt_btn);

        // Moves the pager one page back unless it has no adapter, has no pages, or is already on
        // page 0.
        ltBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PagerActivity.mViewPager.getAdapter() != null &&
                        PagerActivity.mViewPager.getAdapter().getCount() != 0 ) {
                    if(PagerActivity.mViewPager.getCurrentItem() != 0){
                        PagerActivity.mViewPager.setCurrentItem(
                                PagerActivity.mViewPager.getCurrentItem() - 1);
                    }
                }
            }
        });

        // Moves the pager one page forward unless it is empty or already on the last page, count -
        // 1. Example: with 7 pages and page 6 current, the tap does nothing.
        rtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PagerActivity.mViewPager.getAdapter() != null &&
                        PagerActivity.mViewPager.getAdapter().getCount() != 0 ){
                    if(PagerActivity.mViewPager.getCurrentItem() !=
                            PagerActivity.mViewPager.getAdapter().getCount()-1){
                        PagerActivity.mViewPager.setCurrentItem(
                                PagerActivity.mViewPager.getCurrentItem() + 1);
                    }
                }
            }
        });


        scheduleLab= ScheduleDay.Lab.getInstance();

        int dayOfTheWeek= Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        // Picks the banner text and arrow visibility by the enum's name: Saturday hides the back
        // arrow and Friday hides the forward arrow, and the days between show both. A name
        // matching none of these leaves the layout's default text and visibility.
        if(current_day.name().equals("SATURDAY")){
            ltBtn.setVisibility(View.GONE);
            rtBtn.setVisibility(View.VISIBLE);
            eventDate.setText("SAT 23RD");
        }
        else if(current_day.name().equals("SUNDAY")){
            ltBtn.setVisibility(View.VISIBLE);
            rtBtn.setVisibility(View.VISIBLE);
            eventDate.setText("SUN 24TH");
        }
        else if(current_day.name().equals("MONDAY")){
            ltBtn.setVisibility(View.VISIBLE);
            rtBtn.setVisibility(View.VISIBLE);
            eventDate.setText("MON 25TH");
        }
        else if(current_day.name().equals("TUESDAY")){
            ltBtn.setVisibility(View.VISIBLE);
            rtBtn.setVisibility(View.VISIBLE);
            eventDate.setText("TUE 26TH");
        }
        else if(current_day.name().equals("WEDNESDAY")){
            ltBtn.setVisibility(View.VISIBLE);
            rtBtn.setVisibility(View.VISIBLE);
            eventDate.setText("WED 27TH");
        }
        else if(current_day.name().equals("THURSDAY")){
            ltBtn.setVisibility(View.VISIBLE);
            rtBtn.setVisibility(View.VISIBLE);
            eventDate.setText("THUR 28TH");
        }
        else if(current_day.name().equals("FRIDAY")){
            ltBtn.setVisibility(View.VISIBLE);
            rtBtn.setVisibility(View.GONE);
            eventDate.setText("FRI 29TH");
        }


        sectionAdapter=new SectionedRecyclerViewAdapter();

        // createEvents is given toString() while getEvents is given name(); the two strings are
        // equal while Weekday does not override toString.
        ModelEvents eve=new ModelEvents();

        Log.e("Currstr-->",current_day.toString());
        eve.createEvents(current_day.toString());
        Log.e("Curr-->",current_day.name());
        List<ModelEvents.Event> list=eve.getEvents(current_day.name());

        Log.e("Event-->",""+list.size());
        scheduleLab= ScheduleDay.Lab.getInstance();


        // Adds one section per event of the day, with that event's sub-events looked up by its
        // title string.
        for(int j=0;j<list.size();j++)
        {
            List<String> mBookingList = new ArrayList<>();
            List<ModelEvents.SubEvent> subEvents = eve.getSubEvents(list.get(j).getmEventTitle());
            mBookingList.add("GRIM_E_YOKE");
            mBookingList.add("SNOWBALL FIGHTS");
            mBookingList.add("JUNGFRAU SPIN TO WIN");

            if (mBookingList.size() > 0) {
                sectionAdapter.addSection(new ContactsSection(list.get(j) , subEvents));
            }
        }


        // A vertical linear list; the sectioned adapter interleaves each header row with its item
        // rows.
        RecyclerView recyclerView =(RecyclerView)rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(sectionAdapter);
        return rootView;
    }

    /**
     * Empty public constructor so the system can recreate the fragment, which then gets its day
     * back from the saved arguments.
     */
    public Example1Fragment() {
    }

    protected void onPageSettled(int position) {
    }





    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * One event's section, inflating section_ex1_header for its header and section_ex1_item for
     * each row; the row count is the size of the sub-event list, which therefore must be non-null.
     */
    class ContactsSection extends StatelessSection {

        List<ModelEvents.SubEvent> list;

        ModelEvents.Event title;

        public ContactsSection(ModelEvents.Event title,List<ModelEvents.SubEvent> list) {
            super(R.layout.section_ex1_header, R.layout.section_ex1_item);

            this.title = title;
            this.list = list;
        }

        @Override
        public int getContentItemsTotal() {
            return list.size();
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            // Sets the row background once per created holder by style code: 2 and 3 apply a
            // colour, while 1 and any other value keep the layout's own.
            switch(title.getmIconResId())
            {
                case 1:
                    break;
                case 2:
                    view.setBackgroundColor(getActivity().getResources().getColor(R.color.my_booking_bg));
                    break;
                case 3:
                    view.setBackgroundColor(getActivity().getResources().getColor(R.color.primary_color));
                    break;
            }

            return new ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.sub_event_time.setText(list.get(position).getSub_time());
            itemHolder.sub_event_title.setText(list.get(position).getSub_title());
            // Style 1 shows the bottom view only on the section's last row, e.g. with 3 sub-events
            // at positions 0 to 2 only position 2 gets it; styles 2 and 3 hide it on every row,
            // and style 3 also turns the top view and both texts white. Any other code leaves
            // these views as the layout set them or as a recycled row left them.
            switch(title.getmIconResId())
            {
                case 1:
                    if(list.size()-1==position)
                    {
                        itemHolder.bottomView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        itemHolder.bottomView.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    itemHolder.bottomView.setVisibility(View.GONE);
                    break;
                case 3:
                    itemHolder.bottomView.setVisibility(View.GONE);
                    itemHolder.topView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    itemHolder.sub_event_title.setTextColor(getActivity().getResources().getColor(R.color.white));
                    itemHolder.sub_event_time.setTextColor(getActivity().getResources().getColor(R.color.white));
                    break;
            }
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            // Every title reaches the default branch, so each header gets a HeaderViewHolder; a
            // null title makes the string switch throw NullPointerException.
            switch(title.getmEventTitle())
            {

                default: return new HeaderViewHolder(view);
            }

        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.tvTitle.setText(title.getmEventTitle());
            headerHolder.tvBottomTitle.setText(title.getmBottomEventName());
            // The left title is filled from the event's getmRightEventName value.
            headerHolder.tvLeftTitle.setText(title.getmRightEventName());
            // Style 2 tints the header background, style 3 tints it and turns the title white;
            // style 1 keeps the layout defaults.
            switch(title.getmIconResId())
            {
                case 1:
                    break;
                case 2:
                    headerHolder.headerLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.my_booking_bg));
                    break;
                case 3:
                    headerHolder.tvTitle.setTextColor(getActivity().getResources().getColor(R.color.white));
                    headerHolder.headerLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.primary_color));
                    break;
            }
        }
    }

    /**
     * Looks up the header's views by id once per holder, so each bind only sets text and colours.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
       private final FontTextView tvTitle,tvLeftTitle,tvBottomTitle;
        private ImageView eve_logo;
        private LinearLayout eve_lay;
        private LinearLayout headerLayout;
        public TextView open_from;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            eve_lay=(LinearLayout)itemView.findViewById(R.id.eve_lay);
            tvTitle = (FontTextView) itemView.findViewById(R.id.title);
            tvLeftTitle=(FontTextView)itemView.findViewById(R.id.left_title);
            tvBottomTitle = (FontTextView)itemView.findViewById(R.id.bottom_title);
            eve_logo=(ImageView)itemView.findViewById(R.id.eve_logo);
            open_from=(TextView)itemView.findViewById(R.id.openfrom);
            headerLayout=(LinearLayout)itemView.findViewById(R.id.header_layout);
        }
    }

    /**
     * Holds a row's views, found once when the holder is created, for onBindItemViewHolder to set
     * text, colours and the top and bottom views.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private final View rootView;

        private final TextView sub_event_title;

        private final TextView sub_event_time;

        private ImageView iv_sub_eve_logo;
        public LinearLayout itemLayout;

        View topView;

        public LinearLayout bottomView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;
            sub_event_title = (TextView) itemView.findViewById(R.id.sub_event_title);
            sub_event_time = (TextView) itemView.findViewById(R.id.sub_event_time);
            itemLayout=(LinearLayout)itemView.findViewById(R.id.item_layout);
            topView=itemView.findViewById(R.id.top_view);
            bottomView=(LinearLayout) itemView.findViewById(R.id.bottom_view);
        }
    }
}
