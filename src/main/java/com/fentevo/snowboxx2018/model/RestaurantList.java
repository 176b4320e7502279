/*
 * Builds one restaurant entry from a RestaurantLists constant. A single switch looks up the
 * Android resource ids for the banner drawable, the title and description strings, a price string
 * and a tinted background color. The instance stores only these int ids, so a caller must resolve
 * them against a Context or Resources before showing anything. RestaurantListLab creates one
 * instance per constant in declaration order, and RestaurantRow numbers its rows in the same
 * order. Adding or moving a constant therefore means updating this switch and that table together.
 */
package com.fentevo.snowboxx2018.model;

import com.fentevo.snowboxx2018.R;

public class RestaurantList {

    /**
     * Key of the entry; RestaurantListLab matches lookups against it by constant name.
     */
    private RestaurantLists mId;
    /**
     * R.drawable id of the banner image, set by the constructor switch.
     */
    private int mImageResId;
    /**
     * R.string id of the long description text.
     */
    private int mDescriptionId;
    /**
     * Holds an R.string id of the display title, not the text itself.
     */
    private int mName;
    /**
     * One of R.string.price_low, price_mid or price_high, so the price is a three-level label
     * rather than an amount.
     */
    private int mPrice;
    /**
     * One of the three colors R.color.artist_cl1, artist_cl2 or artist_cl3 shown behind the entry;
     * it has no setter, so only the constructor decides it.
     */
    private int mTransperentBg;

    /**
     * The constructor is the only place that maps a constant to its resources; switching on a null
     * id throws NullPointerException before any field is set.
     */
    public RestaurantList(final RestaurantLists id) {
        mId = id;

        // Each of the 25 constants has its own case and there is no default, so a constant added
        // without a case would leave all five resource fields at 0, which is not a valid Android
        // resource id and fails when resolved. Each case assigns all five fields, in varying
        // order, and ends in break so no later case overwrites them.
        switch (mId) {
            // For example, L_ETAGE resolves to banner_l_etage, the l_etage title and description
            // strings, color artist_cl1 and the middle price level.
            case L_ETAGE:
            {
                mImageResId = R.drawable.banner_l_etage;
                mName = R.string.restaurant_title_l_etage;
                mDescriptionId = R.string.restaurant_l_etage;
                mTransperentBg = R.color.artist_cl1;
                mPrice = R.string.price_mid;

            }
            break;

            case LA_TANIERE:
            {
                mImageResId = R.drawable.banner_la_taniere;
                mName = R.string.restaurant_title_la_taniere;
                mDescriptionId = R.string.restaurant_la_taniere;
                mTransperentBg = R.color.artist_cl1;
                mPrice = R.string.price_mid;
            }
            break;
            case JAJA_BAR:
            {
                mImageResId = R.drawable.banner_jaja_bar;
                mName = R.string.restaurant_title_jaja_bar;
                mDescriptionId = R.string.restaurant_jaja_bar;
                mTransperentBg = R.color.artist_cl3;
                mPrice = R.string.price_high;
            }
            break;
            case CHANGABANG:
            {
                mImageResId = R.drawable.banner_changabang;
                mName = R.string.restaurant_title_changabang;
                mDescriptionId = R.string.restaurant_changabang;
                mTransperentBg = R.color.artist_cl1;
                mPrice = R.string.price_low;
            }
            break;
            case AU_BRISKA:
            {
                mImageResId = R.drawable.banner_au_briska;
                mName = R.string.restaurant_title_au_briska;
                mDescriptionId = R.string.restaurant_au_briska;
                mTransperentBg = R.color.artist_cl2;
                mPrice = R.string.price_mid;
            }
            break;
            case LA_FALAISE:
            {
                mImageResId = R.drawable.banner_la_falaise;
                mName = R.string.restaurant_title_la_falaise;
                mDescriptionId = R.string.restaurant_la_falaise;
                mTransperentBg = R.color.artist_cl2;
                mPrice = R.string.price_mid;
            }
            break;
            case LE_CHAPKA:
            {
                mName = R.string.restaurant_title_le_chapka;
                mImageResId = R.drawable.banner_le_chapka;
                mDescriptionId = R.string.restaurant_le_chapka;
                mTransperentBg = R.color.artist_cl3;
                mPrice = R.string.price_low;
            }
            break;

            case LE_SANDWICHERIE_383:
            {
                mImageResId = R.drawable.banner_le_sandwicherie;
                mName = R.string.restaurant_title_le_sandwicherie;
                mDescriptionId = R.string.restaurant_le_sandwicherie;
                mTransperentBg = R.color.artist_cl1;
                mPrice = R.string.price_low;
            }
            break;
            case LE_LODGE:
            {
                mName = R.string.restaurant_title_le_lodge;
                mImageResId = R.drawable.banner_le_lodge;
                mDescriptionId = R.string.restaurant_le_lodge;
                mTransperentBg = R.color.artist_cl2;
                mPrice = R.string.price_high;
            }
            break;
            case BAR_LE_FESTIVAL:
            {

                mName = R.string.restaurant_title_bar_le_festival;
                mImageResId = R.drawable.banner_bar_festival;
                mDescriptionId = R.string.restaurant_bar_le_festival;
                mTransperentBg = R.color.artist_cl3;
                mPrice = R.string.price_mid;
            }
            break;
            case LA_CACHETTE:
            {

                mName = R.string.restaurant_title_la_cachette;
                mImageResId = R.drawable.banner_la_cachette;
                mDescriptionId = R.string.restaurant_la_cachette;
                mTransperentBg = R.color.artist_cl1;
                mPrice = R.string.price_mid;
            }
            break;
            case LA_TABLE_DU_MARCHE:
            {

                mName = R.string.restaurant_title_la_table;
                mImageResId = R.drawable.banner_la_table_du;
                mDescriptionId = R.string.restaurant_la_table;
                mTransperentBg = R.color.artist_cl2;
                mPrice = R.string.price_high;
            }
            break;
            case LE_155_STEAKHOUSE:
            {

                mName = R.string.restaurant_title_le_155;
                mImageResId = R.drawable.banner_le155;
                mDescriptionId = R.string.restaurant_le_155;
                mTransperentBg = R.color.artist_cl3;
                mPrice = R.string.price_high;
            }
            break;
            case LE_TAVALLION:
            {

                mName = R.string.restaurant_title_le_tavallion;
                mImageResId = R.drawable.banner_le_tavallion;
                mDescriptionId = R.string.restaurant_le_tavallion;
                mTransperentBg = R.color.artist_cl1;
                mPrice = R.string.price_mid;
            }
            break;
            case LA_POYA:
            {

                mName = R.string.restaurant_title_la_poya;
                mImageResId = R.drawable.banner_la_poya;
                mDescriptionId = R.string.restaurant_la_poya;
                mTransperentBg = R.color.artist_cl2;
                mPrice = R.string.price_mid;
            }
            break;
            case MAMOS_CAFE_LINDAREST:
            {

                mName = R.string.restaurant_title_mamos_cafe;
                mImageResId = R.drawable.banner_mamos_cafe;
                mDescriptionId = R.string.restaurant_mamos_cafe;
                mTransperentBg = R.color.artist_cl1;
                mPrice = R.string.price_mid;
            }
            break;
            case CHEZ_FLO:
            {

                mName = R.string.restaurant_title_chez_flo;
                mImageResId = R.drawable.banner_chez_flo;
                mDescriptionId = R.string.restaurant_chez_flo;
                mTransperentBg = R.color.artist_cl2;
                mPrice = R.string.price_mid;
            }
            break;
            case THE_WILD_HORSE_SLOON:
            {

                mName = R.string.restaurant_title_the_wild_horse;
                mImageResId = R.drawable.banner_the_whild_horse;
                mDescriptionId = R.string.restaurant_the_wild_horse;
                mTransperentBg = R.color.artist_cl3;
                mPrice = R.string.price_mid;
            }
            break;
            case LE_FANGLE:
            {

                mName = R.string.restaurant_title_le_fangle;
                mImageResId = R.drawable.banner_le_fangle;
                mDescriptionId = R.string.restaurant_le_fangle;
                mTransperentBg = R.color.artist_cl1;
                mPrice = R.string.price_high;
            }
            break;
            case LES_INTRESTS:
            {

                mName = R.string.restaurant_title_les_intrets;
                mImageResId = R.drawable.banner_les_intrets;
                mDescriptionId = R.string.restaurant_les_intrets;
                mTransperentBg = R.color.artist_cl2;
                mPrice = R.string.price_mid;
            }
            break;
            case LA_CABANE:
            {

                mName = R.string.restaurant_title_la_cabane;
                mImageResId = R.drawable.banner_la_cabane;
                mDescriptionId = R.string.restaurant_la_cabane;
                mTransperentBg = R.color.artist_cl1;
                mPrice = R.string.price_mid;
            }
            break;
            case GRAND_CAFE:
            {

                mName = R.string.restaurant_title_grand_cafe;
                mImageResId = R.drawable.banner_grand_cafe;
                mDescriptionId = R.string.restaurant_grand_cafe;
                mTransperentBg = R.color.artist_cl2;
                mPrice = R.string.price_high;
            }
            break;
            case TRAPPERUS:
            {

                mName = R.string.restaurant_title_trappeurs;
                mImageResId = R.drawable.banner_trappeurs;
                mDescriptionId = R.string.restaurant_trappeurs;
                mTransperentBg = R.color.artist_cl3;
                mPrice = R.string.price_high;
            }
            break;
            case LE_66:
            {

                mName = R.string.restaurant_title_le_66;
                mImageResId = R.drawable.banner_le66;
                mDescriptionId = R.string.restaurant_le_66;
                mTransperentBg = R.color.artist_cl1;
                mPrice = R.string.price_high;
            }
            break;
            case L_EPICERIE:
            {

                mName = R.string.restaurant_title_l_epicerie;
                mImageResId = R.drawable.banner_l_epicerie;
                mDescriptionId = R.string.restaurant_l_epicerie;
                mTransperentBg = R.color.artist_cl2;
                mPrice = R.string.price_mid;
            }
            break;
        }
    }

    /**
     * Returns the constant given at construction, or the one last passed to setmId.
     */
    public RestaurantLists getId() {
        return mId;
    }

    /**
     * Returns a string resource id, not text; resolve it through the Resources of a Context before
     * display.
     */
    public int getName() {
        return mName;
    }

    public int getImageResId() {
        return mImageResId;
    }

    public int getDescriptionId() {
        return mDescriptionId;
    }

    /**
     * Returns a color resource id, which must be resolved through the Resources of a Context
     * before it can be used as a color value.
     */
    public int getmTransperentBg() {
        return mTransperentBg;
    }

    /**
     * Returns one of the three price string ids chosen in the constructor; no setter can change
     * it.
     */
    public int getPrice() {
        return mPrice;
    }

    /**
     * Overrides only the stored title id; the other fields keep the values the constructor picked.
     */
    public void setmName(int mName) {
        this.mName = mName;
    }

    public void setmImageResId(int mImageResId) {
        this.mImageResId = mImageResId;
    }

    public void setmDescriptionId(int mDescriptionId) {
        this.mDescriptionId = mDescriptionId;
    }

    /**
     * Replaces the key without re-running the constructor switch, so the resource ids still belong
     * to the old constant. RestaurantListLab lookups would then find this entry under the new
     * name.
     */
    public void setmId(RestaurantLists mId) {
        this.mId = mId;
    }

    /**
     * Declaration order matters: RestaurantListLab builds its list from values() in this order,
     * and RestaurantRow numbers its rows 0 to 24 the same way, from L_ETAGE at 0 to L_EPICERIE at
     * 24.
     */
    public enum RestaurantLists {
        L_ETAGE ,LA_TANIERE ,JAJA_BAR ,CHANGABANG, AU_BRISKA ,LA_FALAISE, LE_CHAPKA
    , LE_SANDWICHERIE_383 ,LE_LODGE , BAR_LE_FESTIVAL  , LA_CACHETTE,
        LA_TABLE_DU_MARCHE ,LE_155_STEAKHOUSE , LE_TAVALLION,
        LA_POYA ,MAMOS_CAFE_LINDAREST, CHEZ_FLO ,THE_WILD_HORSE_SLOON,
        LE_FANGLE ,LES_INTRESTS ,LA_CABANE , GRAND_CAFE , TRAPPERUS,
        LE_66,L_EPICERIE

    }
}
