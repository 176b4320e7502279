/*
 * Launches the app on a tall w411dp-h1400dp screen and checks the dashboard grid: the twelve tile
 * labels in order, the screen each tile opens, and how long the fragment's broadcast receiver
 * stays registered. The tall qualifier keeps all twelve adapter positions laid out.
 * findViewHolderForAdapterPosition needs that to return a holder for every index. StartApp.launch
 * supplies the running dashboard and TestUtil.findAll collects its label views, while
 * StubServer.reset runs before each test.
 */
package com.fentevo.snowboxx2018;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fentevo.snowboxx2018.activity.Booking;
import com.fentevo.snowboxx2018.activity.ConciergeMenuActivity;
import com.fentevo.snowboxx2018.activity.CustomerServiceActivity;
import com.fentevo.snowboxx2018.activity.DashboardActivity;
import com.fentevo.snowboxx2018.activity.ExtraActivity;
import com.fentevo.snowboxx2018.activity.FestivalActivity;
import com.fentevo.snowboxx2018.activity.ForecastActivity;
import com.fentevo.snowboxx2018.activity.InfoActivity;
import com.fentevo.snowboxx2018.activity.MapActivity;
import com.fentevo.snowboxx2018.activity.NewsActivity;
import com.fentevo.snowboxx2018.activity.RestaurantMenuActivity;
import com.fentevo.snowboxx2018.activity.ScheduleActivity;
import com.fentevo.snowboxx2018.fragment.DashboardFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard (status "on") shows its twelve tiles, and each tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class DashboardTest {

    @Before
    public void setUp() throws Exception {
        // StubServer is reset but not started here, whereas the other two test classes call start
        // before reset.
        StubServer.reset();
    }

    @Test
    public void showsTwelveTiles() throws Exception {
        // The labels go into an ordered list, so the assertion checks tile order as well as
        // content, in the order findAll returns the label views.
        Activity activity = StartApp.launch();
        List<String> names = new ArrayList<>();
        for (TextView tile : TestUtil.<TextView>findAll(activity.getWindow().getDecorView(), R.id.dashboard_event_name)) {
            names.add(tile.getText().toString());
        }
        // These are the labels with the status on; ServerJobsTest covers the status-off grid,
        // where Customer Service is missing.
        assertEquals(Arrays.asList("Festival", "Maps", "My Booking", "Schedule", "Forecast", "Restaurants", "Info",
                "Extras", "Customer Service", "Concierge", "News", "Partners"), names);
    }

    @Test
    public void eachTileStartsItsScreen() throws Exception {
        // Index i must line up with adapter position i, so this array follows the same order as
        // the labels in showsTwelveTiles, e.g. position 2 is My Booking and opens Booking.
        Class<?>[] screens = {FestivalActivity.class, MapActivity.class, Booking.class, ScheduleActivity.class,
                ForecastActivity.class, RestaurantMenuActivity.class, InfoActivity.class, ExtraActivity.class,
                CustomerServiceActivity.class, ConciergeMenuActivity.class, NewsActivity.class, PartnersActivity.class};
        Activity activity = StartApp.launch();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.dashboard_recycler_view);
        // Checking the item count first makes a longer or shorter grid fail here, rather than
        // through a null holder or an extra tile that is never clicked.
        assertEquals(screens.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            // getNextStartedActivity removes the intent from Robolectric's queue, so each pass
            // sees only the start caused by its own click; null means that tile started nothing.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertNotNull("tile " + i, next);
            assertEquals("tile " + i, screens[i].getName(), next.getComponent().getClassName());
        }
    }

    /** The badge receiver is registered once while the dashboard lives, and released when it closes. */
    @Test
    public void badgeReceiverIsHeldOnceAndReleasedWithTheDashboard() throws Exception {
        // setup runs create, start and resume, so the fragment has registered its receiver before
        // the map is read.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardFragment fragment = (DashboardFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // LocalBroadcastManager has no public query for registrations, so reflection reads its
        // private mReceivers map, which this test looks up by receiver to get a list of entries.
        Field field = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        field.setAccessible(true);
        // The same map object is read again after destroy, so later removals show up without
        // fetching the field a second time.
        Map<?, ? extends List<?>> receivers = (Map<?, ? extends List<?>>) field.get(LocalBroadcastManager.getInstance(controller.get()));
        // Size 1 catches a second registration of the same receiver, which would give 2.
        assertEquals(1, receivers.get(fragment.mMessageReceiver1).size());
        controller.destroy();
        // After destroy the key must be gone entirely, which holds only if the fragment
        // unregisters during its teardown.
        assertNull(receivers.get(fragment.mMessageReceiver1));
    }
}
