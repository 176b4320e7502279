/*
 * Builds the fixed list of Logo entries for one row index from 0 to 5, each entry made from
 * compile-time resource IDs. The constructor picks the row with a switch and adds two Logo objects
 * for each valid row, so every constructed LogoRow holds two items, which getLogos hands back.
 * Nothing is loaded at run time, so adding or changing an entry means editing the matching case.
 */
package com.fentevo.snowboxx2018.model;

import com.fentevo.snowboxx2018.R;

import java.util.ArrayList;

public class LogoRow {

    /**
     * Filled once in the constructor and never replaced; getLogos returns this same list, so
     * callers that modify it change the row's contents.
     */
    private ArrayList<Logo> mLogos;
    /**
     * Scratch reference reused across the cases; each add is preceded by a new ArrayList, so no
     * two Logo constructions receive the same list object.
     */
    private ArrayList<Integer> imagelist;
    private ArrayList<Integer> bgColorList;

    /**
     * Any row outside 0 to 5, negatives included, reaches the default branch and throws before the
     * object exists, so a caller walking the rows must stop at 5.
     */
    public LogoRow(int row) {
        mLogos = new ArrayList<Logo>();
        switch (row) {
            case 0:
                // Each image list holds a single drawable; for example, the first entry of row 0
                // gets a list containing only the snowball fights image.
                imagelist = new ArrayList<>();
                imagelist.add(R.drawable.snowball_fights);
                mLogos.add(new Logo(R.drawable.ic_snowball, R.string.logo_snowball_fight, R.string.logo_title_snowball_fight, imagelist, R.color.dashboard_ic1, R.string.snow_ball_when_txt, R.string.snow_ball_where_txt, R.string.exp, 0, 0, 0, 0));
                imagelist = new ArrayList<>();
                imagelist.add(R.drawable.brunch_bg);
                mLogos.add(new Logo(R.drawable.ic_brunch, R.string.logo_mountainside, R.string.logo_title_bottom_brunches, imagelist, R.color.dashboard_ic3, R.string.bottom_brunch_when_txt, R.string.bottom_brunch_where_txt, R.string.areas, 1, 0, 0, 0));
                break;
            case 1:
                imagelist = new ArrayList<>();
                imagelist.add(R.drawable.skim_pool_bg);
                mLogos.add(new Logo(R.drawable.ic_skim_pool, R.string.logo_skim_pool, R.string.logo_title_skim_pool, imagelist, R.color.dashboard_ic4, R.string.skim_pool_when_txt, R.string.skim_pool_where_txt, R.string.exp, 0, 0, 0, 0));
                imagelist = new ArrayList<>();
                imagelist.add(R.drawable.main_stage);
                mLogos.add(new Logo(R.drawable.ic_main_stage, R.string.logo_main_stage, R.string.logo_title_main_stage, imagelist, R.color.dashboard_ic1, R.string.laser_tag_when_txt, R.string.laser_tag_when_txt, R.string.exp, 0, 1, 0, 0));
                break;
            case 2:
                imagelist = new ArrayList<>();
                imagelist.add(R.drawable.apres_stage);
                mLogos.add(new Logo(R.drawable.ic_apres_stage, R.string.logo_apres_stage, R.string.logo_title_apres_stage, imagelist, R.color.dashboard_ic2, R.string.laser_tag_when_txt, R.string.laser_tag_when_txt, R.string.exp, 0, 1, 0, 0));
                imagelist = new ArrayList<>();
                imagelist.add(R.drawable.xx_stage);
                mLogos.add(new Logo(R.drawable.ic_xx_stage, R.string.logo_xx_stage, R.string.logo_title_xx_stage, imagelist, R.color.dashboard_ic3, R.string.laser_tag_when_txt, R.string.laser_tag_when_txt, R.string.exp, 0, 1, 0, 0));
                break;
            case 3:
                imagelist = new ArrayList<>();
                imagelist.add(R.drawable.down_town);
                mLogos.add(new Logo(R.drawable.ic_down_town, R.string.logo_down_town, R.string.logo_title_down_town, imagelist, R.color.dashboard_ic4, R.string.laser_tag_when_txt, R.string.laser_tag_when_txt, R.string.exp, 0, 1, 0, 0));
                imagelist = new ArrayList<>();
                imagelist.add(R.drawable.igloo_stage);
                mLogos.add(new Logo(R.drawable.ic_igloo_stage, R.string.logo_igloo_stage, R.string.logo_title_igloo_stage, imagelist, R.color.dashboard_ic1, R.string.laser_tag_when_txt, R.string.laser_tag_when_txt, R.string.exp, 0, 1, 0, 0));
                break;
            case 4:
                imagelist = new ArrayList<>();
                imagelist.add(R.drawable.forest_party);
                // Rows 4 and 5 pass 0 as the first Logo argument, where rows 0 to 3 pass an ic_
                // drawable ID, and the forest party and market entries use the dummy string for
                // two arguments.
                mLogos.add(new Logo(0, R.string.logo_forest_party, R.string.logo_title_forest_party, imagelist, R.color.dashboard_ic1, R.string.dummy, R.string.dummy, R.string.exp, 0, 1, 0, 0));
                imagelist = new ArrayList<>();
                imagelist.add(R.drawable.market);
                mLogos.add(new Logo(0, R.string.logo_market, R.string.logo_title_market, imagelist, R.color.dashboard_ic4, R.string.dummy, R.string.dummy, R.string.exp, 0, 1, 0, 0));
                break;
            case 5:
                imagelist = new ArrayList<>();
                imagelist.add(R.drawable.sledgends_of_snowboxx);
                mLogos.add(new Logo(0, R.string.logo_sledgenge_snowboxx, R.string.logo_title_sledgends_snowboxx, imagelist, R.color.dashboard_ic4, R.string.sledgenge_snowboxx_when_text, R.string.sledgenge_snowboxx_where_text, R.string.exp, 0, 0, 0, 0));
                imagelist = new ArrayList<>();
                imagelist.add(R.drawable.fancy_dress_party);
                mLogos.add(new Logo(0, R.string.logo_fancy_party, R.string.logo_title_fancy_dress_day, imagelist, R.color.dashboard_ic2, R.string.fancy_dress_day_when_text, R.string.fancy_dress_day_where_text, R.string.exp, 0, 0, 0, 0));
                break;
            default:
                throw new RuntimeException("Invalid logo row");
        }
    }

    /**
     * Returns the live list of two entries, not a copy.
     */
    public ArrayList<Logo> getLogos() {
        return mLogos;
    }
}
