/*
 * Describes the entries of an information list: each Info holds four resource ids, and the nested
 * InfoLab builds all of them once from four parallel tables and hands out the shared list. Info's
 * constructor is private, so InfoLab, being nested, is where instances come from, and getInstance
 * is the only way to reach the lab since its constructor is private too. Position i in each table
 * describes the same entry, and list order follows table order.
 */
package com.fentevo.snowboxx2018.model;

import com.fentevo.snowboxx2018.R;

import java.util.ArrayList;

public class Info {

    private int mIconResId;
    private int mNameResId;
    private int mDetailResId;
    private int itemBackGround;

    /**
     * Private, so only code in this file, namely InfoLab, can create entries; values are stored as
     * given without checks.
     */
    private Info(int iconResId, int nameResId, int detailResId, int itemBackGround) {
        mIconResId = iconResId;
        mNameResId = nameResId;
        mDetailResId = detailResId;
        this.itemBackGround = itemBackGround;
    }

    public int getIconResId() {
        return mIconResId;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public int getDetailResId() {
        return mDetailResId;
    }

    public int getItemBackGround() {
        return itemBackGround;
    }

    public static class InfoLab {
        private ArrayList<Info> mInfos;
        private static InfoLab sInfoLab;

        /**
         * Parallel tables of fourteen entries each; index i in ICON_RES_ID, NAMES, DETAILS and
         * BACKGROUND forms one Info. The last icon is 0 rather than a drawable id, so whatever
         * displays it gets no icon resource.
         */
        private static final int ICON_RES_ID[] = new int[] {
                R.drawable.info_icon,
                R.drawable.ic_flights,
                R.drawable.ic_transportation,
                R.drawable.home_icon,
                R.drawable.ic_lift_passes,
                R.drawable.ic_equipment,
                R.drawable.ic_lesson,
                R.drawable.restaurant_icon,
                R.drawable.ic_cloth_hire,
                R.drawable.ic_egloo_party,
                R.drawable.ic_faq_new,
                R.drawable.ic_merch,
                R.drawable.ic_rules,
                0,
        };

        private static final int NAMES[] = new int[] {
                R.string.info_general,
                R.string.info_flights,
                R.string.info_transfers,
                R.string.info_accommodation,
                R.string.info_wristbands,
                R.string.info_equipment,
                R.string.info_lessons,
                R.string.info_food,
                R.string.info_clothing,
                R.string.info_igloo,
                R.string.info_faqs,
                R.string.info_merch,
                R.string.info_snowboxrules,
                R.string.info_forest_party
        };

        private static final int DETAILS[] = new int[] {
                R.string.detail_general,
                R.string.detail_flights,
                R.string.detail_transfers,
                R.string.detail_accommodation,
                R.string.detail_wristbands,
                R.string.detail_equipment,
                R.string.detail_lessons,
                R.string.detail_food,
                R.string.detail_clothing,
                R.string.detail_igloo,
                R.string.detail_faqs,
                R.string.detail_merch,
                R.string.detail_snowboxrules,
                R.string.forest_party_details,
        };

        private static final int BACKGROUND[] = new int[] {
                R.color.dashboard_ic1,
                R.color.dashboard_ic2,
                R.color.dashboard_ic3,
                R.color.dashboard_ic4,
                R.color.dashboard_ic2,
                R.color.dashboard_ic1,
                R.color.dashboard_ic3,
                R.color.dashboard_ic4,
                R.color.dashboard_ic1,
                R.color.dashboard_ic2,
                R.color.dashboard_ic3,
                R.color.dashboard_ic4,
                R.color.dashboard_ic2,
                R.color.dashboard_ic1,
        };

        public static InfoLab getInstance() {
            if (sInfoLab == null)
                sInfoLab = new InfoLab();
            return sInfoLab;
        }

        /**
         * Loops up to ICON_RES_ID.length, so the other three tables must be at least as long; a
         * shorter one throws ArrayIndexOutOfBoundsException, and extra entries in a longer one are
         * skipped. For i = 13 this builds the entry with icon 0, name info_forest_party and
         * background dashboard_ic1.
         */
        private InfoLab() {
            mInfos = new ArrayList<>();
            for (int i = 0; i < ICON_RES_ID.length; i++) {
                mInfos.add(new Info(ICON_RES_ID[i], NAMES[i], DETAILS[i], BACKGROUND[i]));
            }
        }

        /**
         * Returns the shared list itself, so changes made by one caller are visible to every
         * other.
         */
        public ArrayList<Info> getInfos() {
            return mInfos;
        }

    }
}
