/*
 * Builds a one-element list of Restaurant objects for a numeric row id from 0 to 24. Each
 * Restaurant holds the banner drawable, description string, title string and price string resource
 * ids of one restaurant. The row numbers follow the declaration order of
 * RestaurantList.RestaurantLists, so passing a constant's ordinal selects the matching restaurant.
 * For example, LE_LODGE, ordinal 8, gives the le_lodge banner and price_high. The banner, title
 * and description ids also appear in RestaurantList's constructor, so each restaurant's resources
 * are kept in two places.
 */
package com.fentevo.snowboxx2018.model;

import com.fentevo.snowboxx2018.R;

import java.util.ArrayList;

public class RestaurantRow {

    /**
     * Despite its name, this holds Restaurant entries. Each valid row adds exactly one, so the
     * list always has size 1 after construction.
     */
    private ArrayList<Restaurant> mLogos;

    /**
     * Arguments go to Restaurant as banner drawable, description string, title string, price
     * string; the title comes third, unlike the field order in RestaurantList.
     */
    public RestaurantRow(int id) {
        mLogos = new ArrayList<>();

        switch (id) {
            // Row 0 is L_ETAGE, the first constant of RestaurantList.RestaurantLists:
            // banner_l_etage with price_mid.
            case 0: mLogos.add(new Restaurant(R.drawable.banner_l_etage, R.string.restaurant_l_etage, R.string.restaurant_title_l_etage
                    , R.string.price_mid));

                break;

            case 1: mLogos.add(new Restaurant(R.drawable.banner_la_taniere, R.string.restaurant_la_taniere, R.string.restaurant_title_la_taniere
                    , R.string.price_mid));

                break;


            case 2:  mLogos.add(new Restaurant(R.drawable.banner_jaja_bar, R.string.restaurant_jaja_bar, R.string.restaurant_title_jaja_bar, R.string.price_high));
                break;

            case 3:  mLogos.add(new Restaurant(R.drawable.banner_changabang, R.string.restaurant_changabang, R.string.restaurant_title_changabang, R.string.price_low));
                break;

            case 4:  mLogos.add(new Restaurant(R.drawable.banner_au_briska, R.string.restaurant_au_briska, R.string.restaurant_title_au_briska, R.string.price_mid));
                break;

            case 5:  mLogos.add(new Restaurant(R.drawable.banner_la_falaise, R.string.restaurant_la_falaise, R.string.restaurant_title_la_falaise, R.string.price_mid));
                break;

            case 6:  mLogos.add(new Restaurant(R.drawable.banner_le_chapka, R.string.restaurant_le_chapka, R.string.restaurant_title_le_chapka, R.string.price_low));
                break;

            case 7: mLogos.add(new Restaurant(R.drawable.banner_le_sandwicherie, R.string.restaurant_le_sandwicherie, R.string.restaurant_title_le_sandwicherie, R.string.price_low));
                break;

            case 8: mLogos.add(new Restaurant(R.drawable.banner_le_lodge, R.string.restaurant_le_lodge, R.string.restaurant_title_le_lodge, R.string.price_high));
                break;

            case 9:  mLogos.add(new Restaurant(R.drawable.banner_bar_festival, R.string.restaurant_bar_le_festival, R.string.restaurant_title_bar_le_festival, R.string.price_mid));
                break;

            case 10: mLogos.add(new Restaurant(R.drawable.banner_la_cachette, R.string.restaurant_la_cachette, R.string.restaurant_title_la_cachette, R.string.price_mid));
                break;

            case 11: mLogos.add(new Restaurant(R.drawable.banner_la_table_du, R.string.restaurant_la_table, R.string.restaurant_title_la_table, R.string.price_high));
                break;

            case 12: mLogos.add(new Restaurant(R.drawable.banner_le155, R.string.restaurant_le_155, R.string.restaurant_title_le_155, R.string.price_mid));
                break;

            case 13: mLogos.add(new Restaurant(R.drawable.banner_le_tavallion, R.string.restaurant_le_tavallion, R.string.restaurant_title_le_tavallion, R.string.price_mid));
                break;

            case 14: mLogos.add(new Restaurant(R.drawable.banner_la_poya, R.string.restaurant_la_poya, R.string.restaurant_title_la_poya, R.string.price_mid));
                break;

            case 15: mLogos.add(new Restaurant(R.drawable.banner_mamos_cafe, R.string.restaurant_mamos_cafe, R.string.restaurant_title_mamos_cafe, R.string.price_mid));
                break;

            case 16: mLogos.add(new Restaurant(R.drawable.banner_chez_flo, R.string.restaurant_chez_flo, R.string.restaurant_title_chez_flo, R.string.price_mid));
                break;

            case 17: mLogos.add(new Restaurant(R.drawable.banner_the_whild_horse, R.string.restaurant_the_wild_horse, R.string.restaurant_title_the_wild_horse, R.string.price_mid));
                break;

            case 18: mLogos.add(new Restaurant(R.drawable.banner_le_fangle, R.string.restaurant_le_fangle, R.string.restaurant_title_le_fangle, R.string.price_high));
                break;

            case 19: mLogos.add(new Restaurant(R.drawable.banner_les_intrets, R.string.restaurant_les_intrets, R.string.restaurant_title_les_intrets, R.string.price_mid));
                break;

            case 20: mLogos.add(new Restaurant(R.drawable.banner_la_cabane, R.string.restaurant_la_cabane, R.string.restaurant_title_la_cabane, R.string.price_mid));
                break;

            case 21: mLogos.add(new Restaurant(R.drawable.banner_grand_cafe, R.string.restaurant_grand_cafe, R.string.restaurant_title_grand_cafe, R.string.price_high));
                break;

            case 22: mLogos.add(new Restaurant(R.drawable.banner_trappeurs, R.string.restaurant_trappeurs, R.string.restaurant_title_trappeurs, R.string.price_high));
                break;

            case 23: mLogos.add(new Restaurant(R.drawable.banner_le66, R.string.restaurant_le_66, R.string.restaurant_title_le_66, R.string.price_high));
                break;

            case 24: mLogos.add(new Restaurant(R.drawable.banner_l_epicerie, R.string.restaurant_l_epicerie, R.string.restaurant_title_l_epicerie, R.string.price_mid));
                break;

            // Any id outside 0 to 24, such as -1 or 25, throws a RuntimeException instead of
            // yielding an empty row, so callers must keep their index within the 25 restaurants.
            default:
                throw new RuntimeException("Invalid logo row");




        }
    }

    /**
     * Returns the internal list itself, so changes made by the caller stay in this row.
     */
    public ArrayList<Restaurant> getRestaurant() {
        return mLogos;
    }
}
