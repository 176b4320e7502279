/*
 * Drives the app's real screens against StubServer, then checks both the views and what the server
 * recorded. The covered flows are the status-off dashboard, the news list and detail, the booking
 * lookup and detail, the restaurant request form, and device registration after a token refresh.
 * Replies arrive off the main thread, so each step waits with TestUtil.settle for a set number of
 * milliseconds. Only then does it read views, toasts or StubServer counters such as hits,
 * reservations and devices. Each test starts after StubServer.start and reset.
 */
package com.fentevo.snowboxx2018;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentevo.snowboxx2018.activity.Booking;
import com.fentevo.snowboxx2018.activity.BookingDetail;
import com.fentevo.snowboxx2018.activity.BottomlessActivity;
import com.fentevo.snowboxx2018.activity.ConciergeMenuActivity;
import com.fentevo.snowboxx2018.activity.InfoDetailActivity;
import com.fentevo.snowboxx2018.activity.NewsActivity;
import com.fentevo.snowboxx2018.activity.NewsDetailActivity;
import com.fentevo.snowboxx2018.activity.RestaurantResForm;
import com.google.firebase.iid.FirebaseInstanceId;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The server jobs, each through the app's own screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class ServerJobsTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.reset();
    }

    @Test
    public void statusOffDropsCustomerServiceTile() throws Exception {
        // The finally block resets the status even when an assertion fails, so later tests do not
        // inherit a status-off dashboard.
        StubServer.setStatus("off");
        try {
            Activity dashboard = StartApp.launch();
            List<String> names = new ArrayList<>();
            for (TextView tile : TestUtil.<TextView>findAll(dashboard.getWindow().getDecorView(), R.id.dashboard_event_name)) {
                names.add(tile.getText().toString());
            }
            // The grid still has twelve cells without Customer Service; the last one, index 11,
            // shows R.string.dummy.
            assertEquals(12, names.size());
            assertFalse(names.contains(dashboard.getString(R.string.customer_text)));
            assertEquals(dashboard.getString(R.string.dummy), names.get(11));
            RecyclerView grid = (RecyclerView) dashboard.findViewById(R.id.dashboard_recycler_view);
            // With Customer Service gone the later tiles move up one place, so positions 8, 9 and
            // 10 open Concierge, News and Partners, which sit at 9, 10 and 11 when the status is
            // on.
            Class<?>[] expected = {ConciergeMenuActivity.class, NewsActivity.class, PartnersActivity.class};
            for (int i = 0; i < expected.length; i++) {
                grid.findViewHolderForAdapterPosition(8 + i).itemView.performClick();
                assertEquals(expected[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
            }
        } finally {
            StubServer.reset();
        }
    }

    @Test
    public void newsListShowsEveryItemNewestFirstAndStopsAtError() throws Exception {
        Activity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // Waits up to three seconds for the paged news requests to finish before titles are read
        // in display order.
        TestUtil.settle(3000);
        List<String> titles = new ArrayList<>();
        for (TextView title : TestUtil.<TextView>findAll(activity.getWindow().getDecorView(), R.id.tv_news_title)) {
            titles.add(title.getText().toString());
        }
        // The joined string fixes both content and order: all three stories, newest first and
        // oldest last.
        assertEquals("[Wristbands ready for collection, Snow report for arrival day, Festival line-up announced]",
                titles.toString());
        // three items and the one answer with "error" (id=0, below the oldest): nothing more is asked
        assertEquals(4, StubServer.hits("/getNews.php"));
    }

    /**
     * Counts live threads whose class lies in Volley's package. Other queues may still be running,
     * so the caller compares counts before and after a step rather than relying on a total.
     */
    private static int volleyThreads() {
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.isAlive() && thread.getClass().getName().startsWith("com.android.volley.")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void newsRowOpensItsDetailOrServerMessage() throws Exception {
        // Emptying both image caches forces the detail screen to fetch its picture again, which
        // makes the hit count for second.png exactly 1.
        ImageLoader.getInstance().clearMemoryCache();
        ImageLoader.getInstance().clearDiskCache();
        Activity list = Robolectric.buildActivity(NewsActivity.class).setup().get();
        TestUtil.settle(3000);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_content);
        // With newest-first order, position 1 is the middle story, the snow report.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<NewsDetailActivity> detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup();
        Activity activity = detail.get();
        TestUtil.settle(3000);
        assertEquals("Snow report for arrival day", ((TextView) activity.findViewById(R.id.tv_logo_title)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_logo_des)).getText().toString().startsWith("Fresh snow is expected"));
        assertEquals(1, StubServer.hits("/news-images/second.png"));
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_logo)).getDrawable());
        // closing the story ends its request queue's threads (four network, one cache)
        int open = volleyThreads();
        // Destroying the detail screen must stop its queue; the loop checks every 20 ms, up to 100
        // times (about two seconds), until five threads are gone.
        detail.destroy();
        for (int i = 0; i < 100 && volleyThreads() > open - 5; i++) {
            Thread.sleep(20);
        }
        // Exactly five fewer, e.g. 12 before leaves 7; a queue left running would keep the count
        // higher.
        assertEquals(open - 5, volleyThreads());

        // An id the server does not know must produce a toast naming that id instead of a story.
        intent = new Intent().putExtra(NewsDetailActivity.EXTRA_CONTENT, "no-such-news");
        Robolectric.buildActivity(NewsDetailActivity.class, intent).setup();
        TestUtil.settle(2000);
        assertEquals("No news found for no-such-news", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookingFormOpensDetailOrShowsWhyNot() throws Exception {
        Activity activity = Robolectric.buildActivity(Booking.class).setup().get();
        EditText email = (EditText) activity.findViewById(R.id.et_booking_email);
        EditText ref = (EditText) activity.findViewById(R.id.et_booking_ref);
        email.setText("alex@mail.example");
        activity.findViewById(R.id.btn_booking_submit).performClick();
        // With the reference empty the form shows a toast at once. settle(300) then gives any
        // stray request time to arrive before hits is expected to be 0.
        assertEquals(activity.getString(R.string.form_fill_all_fields), ShadowToast.getTextOfLatestToast());
        TestUtil.settle(300);
        assertEquals(0, StubServer.hits("/app/booking.php"));

        ref.setText("SB9999");
        activity.findViewById(R.id.btn_booking_submit).performClick();
        TestUtil.settle(2000);
        // A reference that does not match gets the not-found toast and starts no screen.
        assertEquals("No booking found for this email and booking reference", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        ref.setText("SB1001");
        activity.findViewById(R.id.btn_booking_submit).performClick();
        TestUtil.settle(2000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookingDetail.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the whole booking as the DETAILS string extra; the
        // accommodation name ties it to reference SB1001.
        assertTrue(next.getStringExtra("DETAILS").contains("Pine Lodge"));
    }

    @Test
    public void bookingDetailShowsBookingAndOpensInfo() throws Exception {
        Activity form = Robolectric.buildActivity(Booking.class).setup().get();
        ((EditText) form.findViewById(R.id.et_booking_email)).setText("sam@mail.example");
        ((EditText) form.findViewById(R.id.et_booking_ref)).setText("SB1002");
        form.findViewById(R.id.btn_booking_submit).performClick();
        TestUtil.settle(2000);
        Activity detail = Robolectric.buildActivity(BookingDetail.class, shadowOf(form).getNextStartedActivity()).setup().get();
        // ids and texts are parallel arrays, and each field shows its value after a ": " prefix.
        int[] ids = {R.id.namedetails, R.id.nameaccomodation, R.id.room, R.id.outboundslot, R.id.returntransfertime, R.id.returntime};
        String[] texts = {"Sam Placeholder", "Glacier House", "Room 4, one bed", "09:00", "16:30", "15:45"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(": " + texts[i], ((TextView) detail.findViewById(ids[i])).getText().toString());
        }
        List<String> extras = new ArrayList<>();
        LinearLayout extrasLayout = (LinearLayout) detail.findViewById(R.id.extras_layout);
        // Only TextView children are read as extras; any other child is skipped.
        for (int i = 0; i < extrasLayout.getChildCount(); i++) {
            if (extrasLayout.getChildAt(i) instanceof TextView) {
                extras.add(((TextView) extrasLayout.getChildAt(i)).getText().toString());
            }
        }
        assertEquals("[Snowboard lesson, Breakfast pack]", extras.toString());

        detail.findViewById(R.id.accom_btn).performClick();
        Intent info = shadowOf(detail).getNextStartedActivity();
        assertEquals(InfoDetailActivity.class.getName(), info.getComponent().getClassName());
        // The info screen receives a string resource id, not text; 0 is the default for a missing
        // extra and never equals a real resource id.
        assertEquals(R.string.detail_accommodation, info.getIntExtra(InfoDetailActivity.EXTRA_CONTENT, 0));
        detail.findViewById(R.id.transfer_btn).performClick();
        assertEquals(R.string.detail_transfers, shadowOf(detail).getNextStartedActivity().getIntExtra(InfoDetailActivity.EXTRA_CONTENT, 0));
        detail.findViewById(R.id.add_extra_btn).performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(BottomlessActivity.class.getName(), web.getComponent().getClassName());
        // The add-extra button opens the web screen on the booking_link string, passed as the Link
        // extra.
        assertEquals(detail.getString(R.string.booking_link), web.getStringExtra("Link"));
    }

    @Test
    public void restaurantFormRecordsRequestAtServer() throws Exception {
        Activity activity = Robolectric.buildActivity(RestaurantResForm.class).setup().get();
        int[] ids = {R.id.et_res_name, R.id.et_res_email, R.id.et_res_restaurant, R.id.et_res_date, R.id.et_res_guests};
        String[] values = {"Alex Sample", "alex@mail.example", "Pizzeria", "2018-04-05", "4"};
        // The loop stops one short and leaves guests empty, so the first send must be refused with
        // the fill-all-fields toast.
        for (int i = 0; i < ids.length - 1; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(values[i]);
        }
        activity.findViewById(R.id.btn_res_send).performClick();
        assertEquals(activity.getString(R.string.form_fill_all_fields), ShadowToast.getTextOfLatestToast());
        TestUtil.settle(300);
        assertEquals(0, StubServer.hits("/app/restaurant_booking.php"));

        ((EditText) activity.findViewById(R.id.et_res_guests)).setText("4");
        activity.findViewById(R.id.btn_res_send).performClick();
        TestUtil.settle(2000);
        // StubServer keeps each accepted request as a field map, and the asserted string expects
        // the order name, email, restaurant, date, guests.
        List<Map<String, String>> reservations = StubServer.reservations();
        assertEquals(1, reservations.size());
        assertEquals("{name=Alex Sample, email=alex@mail.example, restaurant=Pizzeria, date=2018-04-05, guests=4}",
                reservations.get(0).toString());
        assertEquals("Table request received: Pizzeria on 2018-04-05 for 4 guests, name Alex Sample.",
                ShadowToast.getTextOfLatestToast());
        // A successful send shows a confirmation toast built from the form's values and then
        // closes the form.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tokenRefreshRegistersDevice() throws Exception {
        // onTokenRefresh must start RegisterService; the test then runs that service by hand with
        // startCommand(0, 1) and waits for its request.
        MyFirebaseInstanceIDService idService = Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get();
        idService.onTokenRefresh();
        Intent register = shadowOf(idService).getNextStartedService();
        assertEquals(RegisterService.class.getName(), register.getComponent().getClassName());
        Robolectric.buildService(RegisterService.class, register).create().startCommand(0, 1);
        TestUtil.settle(2000);
        List<Map<String, String>> devices = StubServer.devices();
        assertEquals(1, devices.size());
        // The recorded udid must equal the token that FirebaseInstanceId reports, and os_type must
        // be android.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), devices.get(0).get("udid"));
        assertEquals("android", devices.get(0).get("os_type"));
    }
}
