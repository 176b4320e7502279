/*
 * Drives the service screens under Robolectric. Most tests build an activity, click a tile or
 * control, and take the intent that click started from the activity's shadow. Where the next
 * screen matters, they build that screen from the captured intent, so it sees the same extras.
 * Expected texts come from string resources through the application context, so the checks follow
 * the resources rather than fixed strings. The restaurant tests reach the detail pager through the
 * static PagerActivity.mViewPager, so they depend on it holding the pager of the activity built
 * last.
 */
package com.fentevo.snowboxx2018;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentevo.snowboxx2018.activity.BottomlessActivity;
import com.fentevo.snowboxx2018.activity.ConciergeMenuActivity;
import com.fentevo.snowboxx2018.activity.DashboardActivity;
import com.fentevo.snowboxx2018.activity.ExtraActivity;
import com.fentevo.snowboxx2018.activity.ForecastActivity;
import com.fentevo.snowboxx2018.activity.LogoDetailActivity;
import com.fentevo.snowboxx2018.activity.OrderPizzaActivity;
import com.fentevo.snowboxx2018.activity.OrderPizzaListActivity;
import com.fentevo.snowboxx2018.activity.PagerActivity;
import com.fentevo.snowboxx2018.activity.PartnersDetailActivity;
import com.fentevo.snowboxx2018.activity.RestaurantActivity;
import com.fentevo.snowboxx2018.activity.RestaurantDetailActivity1;
import com.fentevo.snowboxx2018.activity.RestaurantMenuActivity;
import com.fentevo.snowboxx2018.activity.RestaurantResForm;
import com.fentevo.snowboxx2018.model.RestaurantListLab;
import com.fentevo.snowboxx2018.model.RestaurantRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Extras, partners, restaurants, the pizza form and price list and the web-page screen. */
@RunWith(RobolectricTestRunner.class)
public class ServicesScreensTest {

    /**
     * Application context the tests use to build intents, look up expected strings and reach the
     * connectivity service.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    /** Clicks the view with the given id and returns the intent of the activity it started. */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each start is seen
        // once, and it gives null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertOpens(Class<?> cls, Intent intent) {
        // Compares the explicit component's class name; an implicit intent or a null from click
        // throws here instead of giving an assertion message.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void extrasOpenTheBookingPageAndTheIglooAndBrunchDetails() {
        // setup() drives the activity through create, start, postCreate, resume and visible, so
        // its views exist and are laid out before any click.
        Activity extras = Robolectric.buildActivity(ExtraActivity.class).setup().get();
        Intent book = click(extras, R.id.fl_book_extras);
        assertOpens(BottomlessActivity.class, book);
        // The web-page test below shows BottomlessActivity loading the URL given under this Link
        // key.
        assertEquals(mContext.getString(R.string.booking_link), book.getStringExtra("Link"));

        Intent igloo = click(extras, R.id.fl_igloo_party);
        // Building the detail from the captured intent hands it exactly the extras the tile click
        // put in, so the title check covers both screens.
        Activity detail = Robolectric.buildActivity(LogoDetailActivity.class, igloo).setup().get();
        assertEquals(mContext.getString(R.string.logo_title_igloo_stage), text(detail, R.id.tv_logo_title));
        Intent brunch = click(extras, R.id.fl_brunch);
        detail = Robolectric.buildActivity(LogoDetailActivity.class, brunch).setup().get();
        assertEquals(mContext.getString(R.string.logo_title_mountainside), text(detail, R.id.tv_logo_title));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.regitser_table).getVisibility());
    }

    @Test
    public void partnerTilesOpenTheirDetails() {
        Activity partners = Robolectric.buildActivity(PartnersActivity.class).setup().get();
        // Eight partner tiles; the set below must end with eight distinct banners, so two tiles
        // sharing a banner text would fail the size check.
        int[] tiles = {R.id.fl_jet2, R.id.fl_dkm, R.id.fl_synd_clothing, R.id.fl_snow_camp,
                R.id.fl_kiss_fm, R.id.fl_extreme, R.id.fl_peroni, R.id.fl_avoriaz};
        Set<String> banners = new HashSet<>();
        for (int tile : tiles) {
            Intent intent = click(partners, tile);
            Activity detail = Robolectric.buildActivity(PartnersDetailActivity.class, intent).setup().get();
            banners.add(text(detail, R.id.banner_text));
            // The shown title must be the one the tile put under EXTRA_TITLE, checking that the
            // detail takes its title from the intent.
            assertEquals(intent.getStringExtra(PartnersDetailActivity.EXTRA_TITLE), text(detail, R.id.title_text));
            assertFalse(text(detail, R.id.description_text).isEmpty());
            assertNotNull(((ImageView) detail.findViewById(R.id.img)).getDrawable());
        }
        assertEquals(8, banners.size());
        assertTrue(banners.contains(mContext.getString(R.string.kiss_fm)));
    }

    @Test
    public void partnerWithoutImageShowsItsNameInstead() {
        // An image id of 0 and no EXTRA_TITLE: the detail is expected to hide the image and show
        // the banner title in tv_title instead.
        Intent intent = new Intent(mContext, PartnersDetailActivity.class)
                .putExtra(PartnersDetailActivity.EXTRA_BANNER_TITLE, "Banner")
                .putExtra(PartnersDetailActivity.EXTRA_IMAGE, 0);
        Activity detail = Robolectric.buildActivity(PartnersDetailActivity.class, intent).setup().get();
        assertEquals(View.GONE, detail.findViewById(R.id.img).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_title).getVisibility());
        assertEquals("Banner", text(detail, R.id.tv_title));
    }

    @Test
    public void restaurantMenuListAndDetail() {
        Activity menu = Robolectric.buildActivity(RestaurantMenuActivity.class).setup().get();
        assertOpens(RestaurantResForm.class, click(menu, R.id.fl_book_restaurant));
        Intent brunch = click(menu, R.id.fl_book_brunch);
        assertOpens(BottomlessActivity.class, brunch);
        assertEquals(mContext.getString(R.string.wrist_link), brunch.getStringExtra("Link"));
        Intent info = click(menu, R.id.fl_restaurant_info);
        assertOpens(RestaurantActivity.class, info);

        Activity list = Robolectric.buildActivity(RestaurantActivity.class, info).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_content);
        assertEquals(25, rows.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // relies on setup() having laid out at least the first three rows.
        TextView row = (TextView) rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.res_info_text);
        assertEquals(mContext.getString(R.string.restaurant_title_jaja_bar) + ">", row.getText().toString());
        row.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertOpens(RestaurantDetailActivity1.class, open);

        Activity detail = Robolectric.buildActivity(RestaurantDetailActivity1.class, open).setup().get();
        // currentPage reads the static PagerActivity.mViewPager, so it assumes the detail activity
        // just built set that pager; the page shown is position 2, the row clicked.
        View page = currentPage();
        // The ids don't match their contents: price holds the restaurant title, tv_logo_title its
        // price band and tv_logo_des its description.
        assertEquals(mContext.getString(R.string.restaurant_title_jaja_bar), text(page, R.id.price));
        assertEquals(mContext.getString(R.string.price_high), text(page, R.id.tv_logo_title));
        assertEquals(mContext.getString(R.string.restaurant_jaja_bar), text(page, R.id.tv_logo_des));
        page.findViewById(R.id.register_table).performClick();
        assertOpens(RestaurantResForm.class, shadowOf(detail).getNextStartedActivity());
        page.findViewById(R.id.right_icon).performClick();
        // Worked case: the detail opened on page 2, so one tap on the right arrow moves the pager
        // to 3.
        assertEquals(3, PagerActivity.mViewPager.getCurrentItem());
    }

    @Test
    public void restaurantRowsFollowTheDetailOrderAndArrowsStopAtTheEnds() {
        int count = RestaurantListLab.getInstance().getRestaurantLists().size();
        for (int i = 0; i < count; i++) {
            // Row i's first restaurant must carry the list's name at i, keeping the list screen
            // and the detail pages in the same order.
            assertEquals(RestaurantListLab.getInstance().getRestaurantLists().get(i).getName(),
                    new RestaurantRow(i).getRestaurant().get(0).getTitle());
        }
        // Both neighbours of the valid range, -1 and count, must throw. fail() raises an
        // AssertionError, which is not a RuntimeException, so the catch does not swallow it when
        // no exception comes.
        for (int outside : new int[]{-1, count}) {
            try {
                new RestaurantRow(outside);
                fail("row " + outside);
            } catch (RuntimeException expected) {
            }
        }
        // Opened on the last page (count - 1), a right tap must leave the pager there rather than
        // go past the end.
        Intent last = new Intent(mContext, RestaurantDetailActivity1.class)
                .putExtra(RestaurantDetailActivity1.EXTRA_POSITION, count - 1);
        Robolectric.buildActivity(RestaurantDetailActivity1.class, last).setup();
        currentPage().findViewById(R.id.right_icon).performClick();
        assertEquals(count - 1, PagerActivity.mViewPager.getCurrentItem());
        // Built with no position extra; after a left tap the pager must be on page 0, the other
        // end.
        Robolectric.buildActivity(RestaurantDetailActivity1.class).setup();
        currentPage().findViewById(R.id.left_icon).performClick();
        assertEquals(0, PagerActivity.mViewPager.getCurrentItem());
    }

    @Test
    public void conciergePizzaTileOpensTheFormAndItsPriceList() {
        Activity menu = Robolectric.buildActivity(ConciergeMenuActivity.class).setup().get();
        Intent form = click(menu, R.id.fl_order_pizza);
        assertOpens(OrderPizzaActivity.class, form);
        Activity pizza = Robolectric.buildActivity(OrderPizzaActivity.class, form).setup().get();
        Intent intent = click(pizza, R.id.button);
        assertOpens(OrderPizzaListActivity.class, intent);

        Activity list = Robolectric.buildActivity(OrderPizzaListActivity.class, intent).setup().get();
        // Runs work posted to the main looper so the three price lists are filled and laid out
        // before their children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView high = (RecyclerView) list.findViewById(R.id.cost1_reccycler_view);
        // getChildCount counts attached row views, not adapter items, so 16, 24 and 1 hold only
        // while every row of each list is laid out at once.
        assertEquals(16, high.getChildCount());
        assertEquals(24, ((RecyclerView) list.findViewById(R.id.cost2_reccycler_view)).getChildCount());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.cost3_reccycler_view)).getChildCount());
        assertEquals(mContext.getString(R.string.pizza_item_truffle),
                ((TextView) high.getChildAt(0).findViewById(R.id.dashboard_event_name)).getText().toString());

        View scroll = list.findViewById(R.id.pizza_list_scroll);
        // Scrolled to 800 first so the up arrow has somewhere to return from; getScrollY confirms
        // the jump was not clamped.
        scroll.scrollTo(0, 800);
        assertEquals(800, scroll.getScrollY());
        list.findViewById(R.id.up_arrow_btn).performClick();
        // The one-second idle gives a posted or animated scroll time to finish before the position
        // is checked as 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, scroll.getScrollY());
    }

    @Test
    public void webPageLoadsHandsOffLinksWalksBackAndReturnsHome() {
        String link = mContext.getString(R.string.booking_link);
        Activity web = Robolectric.buildActivity(BottomlessActivity.class,
                new Intent(mContext, BottomlessActivity.class).putExtra("Link", link)).setup().get();
        WebView webView = (WebView) web.findViewById(R.id.webView);
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());

        // Calling the WebViewClient directly stands in for the page following a link; a true
        // result means the app handled the URL itself.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:123"));
        // Each getNextStartedActivity takes one intent, so dial, send-to and the whatsapp view are
        // checked in the order they were started.
        assertEquals(Intent.ACTION_DIAL, shadowOf(web).getNextStartedActivity().getAction());
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:a@b.example"));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(web).getNextStartedActivity().getAction());
        assertTrue(client.shouldOverrideUrlLoading(webView, "whatsapp://send?text=hi"));
        assertEquals("whatsapp", shadowOf(web).getNextStartedActivity().getData().getScheme());

        shadowOf(webView).pushEntryToHistory(link);
        // An ordinary web link is expected to load in the same WebView rather than start another
        // activity.
        client.shouldOverrideUrlLoading(webView, link + "/next");
        assertEquals(link + "/next", shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).pushEntryToHistory(link + "/next");
        // With two history entries the first back press goes back once inside the page and keeps
        // the activity; the second finds no more history and finishes it.
        web.onBackPressed();
        assertFalse(web.isFinishing());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        web.onBackPressed();
        assertTrue(web.isFinishing());

        // The finishing activity's views still take clicks here; home must be the dashboard with
        // exactly NEW_TASK and CLEAR_TASK, so it starts in a cleared task.
        Intent home = click(web, R.id.snow_boxx_logo);
        assertOpens(DashboardActivity.class, home);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());

        Activity forecast = Robolectric.buildActivity(ForecastActivity.class).setup().get();
        // Only the scheme prefix is checked, so any http or https forecast address passes.
        assertTrue(shadowOf((WebView) forecast.findViewById(R.id.webView)).getLastLoadedUrl().startsWith("http"));
    }

    @Test
    public void webPageOfflineShowsOnlyTheToast() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen's connectivity check see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity web = Robolectric.buildActivity(BottomlessActivity.class,
                new Intent(mContext, BottomlessActivity.class).putExtra("Link", "https://festival.example/")).setup().get();
        // Offline, nothing reaches the WebView: no URL is loaded and the only feedback is the
        // toast.
        assertNull(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Please Check your internet Connection.", ShadowToast.getTextOfLatestToast());
    }

    /** The page the restaurant pager shows now. */
    private static View currentPage() {
        // instantiateItem on a FragmentStatePagerAdapter returns the fragment already made for
        // that position, so this gives the page on screen rather than a fresh one.
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) PagerActivity.mViewPager.getAdapter();
        return ((android.support.v4.app.Fragment) adapter.instantiateItem(PagerActivity.mViewPager,
                PagerActivity.mViewPager.getCurrentItem())).getView();
    }

    /**
     * Same as the Activity overload but searching under a page view, for the pager's fragments.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
