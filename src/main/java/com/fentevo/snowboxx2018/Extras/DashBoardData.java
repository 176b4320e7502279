/*
 * Supplies the dashboard tiles' name, logo and background resource ids as static arrays read by
 * the same index, so entry i of each array describes tile i. A tile is added or moved by changing
 * every array at the same index. An array left shorter than the others would throw
 * ArrayIndexOutOfBoundsException for the missing tile.
 */
package com.fentevo.snowboxx2018.Extras;

import com.fentevo.snowboxx2018.R;

/**
 * The twelve dashboard tiles as parallel arrays, in the order DashboardFragment.onItemClick
 * reads them. Names are string ids, logos drawable ids, backgrounds colour ids.
 */
public class DashBoardData {

    /**
     * Holds 0 to 11, equal to each tile's own index.
     */
    public static final int[] id = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};

    public static final int[] eventName = {
            R.string.dashboard_festival, R.string.dashboard_maps, R.string.dashboard_my_booking,
            R.string.dashboard_schedule, R.string.dashboard_forecast, R.string.dashboard_restaurants,
            R.string.dashboard_info, R.string.dashboard_extras, R.string.customer_text,
            R.string.concierge_text, R.string.dashboard_news, R.string.dashboard_partners
    };

    /**
     * Differs from eventLogoWithNotification only at index 10, the News tile.
     */
    public static final int[] eventLogo = {
            R.drawable.ic_dash_festival, R.drawable.ic_dash_maps, R.drawable.ic_dash_booking,
            R.drawable.ic_dash_schedule, R.drawable.ic_dash_forecast, R.drawable.restaurant_icon,
            R.drawable.info_icon, R.drawable.ic_dash_extras, R.drawable.ic_dash_customer,
            R.drawable.bell_icon, R.drawable.ic_dash_news, R.drawable.ic_dash_partners
    };

    // The same, with the new-message badge on the News tile
    public static final int[] eventLogoWithNotification = {
            R.drawable.ic_dash_festival, R.drawable.ic_dash_maps, R.drawable.ic_dash_booking,
            R.drawable.ic_dash_schedule, R.drawable.ic_dash_forecast, R.drawable.restaurant_icon,
            R.drawable.info_icon, R.drawable.ic_dash_extras, R.drawable.ic_dash_customer,
            R.drawable.bell_icon, R.drawable.ic_dash_news_badge, R.drawable.ic_dash_partners
    };

    /**
     * The four colours repeat in fixed order, so tile i gets dashboard_ic(i % 4 + 1): tile 5
     * (restaurants) gets dashboard_ic2 and tile 10 (news) gets dashboard_ic3.
     */
    public static final int[] eventBackGround = {
            R.color.dashboard_ic1, R.color.dashboard_ic2, R.color.dashboard_ic3, R.color.dashboard_ic4,
            R.color.dashboard_ic1, R.color.dashboard_ic2, R.color.dashboard_ic3, R.color.dashboard_ic4,
            R.color.dashboard_ic1, R.color.dashboard_ic2, R.color.dashboard_ic3, R.color.dashboard_ic4
    };
}
