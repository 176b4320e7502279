/*
 * Covers the Firebase push path, the customer-service and concierge chat screens, and the
 * concierge menu's restaurant button. A push is handed straight to MyFirebaseMessagingService. The
 * test then checks the posted notification, the SessionManager badge flag and the news tile's icon
 * on the running dashboard. The chat checks build CustomerServiceActivity from the intent that
 * another screen started, then drive its WebView through the JavaScript bridge. After each push or
 * bridge call the main looper is idled, so work posted to the main thread runs before the
 * assertions read the results.
 */
package com.fentevo.snowboxx2018;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fentevo.snowboxx2018.JivoChat.sdk.JivoSdk;
import com.fentevo.snowboxx2018.activity.ConciergeMenuActivity;
import com.fentevo.snowboxx2018.activity.CustomerServiceActivity;
import com.fentevo.snowboxx2018.activity.NewsActivity;
import com.fentevo.snowboxx2018.activity.RestaurantResForm;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages, the customer-service chat and the concierge menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class PushChatTest {
    /**
     * The Robolectric application, used to build SessionManager and to reach the notification
     * manager.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The server is started and reset before each test, and reset again in tearDown after
        // tests such as the push test change the status with setStatus.
        StubServer.start();
        StubServer.reset();
    }

    @After
    public void tearDown() throws Exception {
        StubServer.reset();
    }

    /**
     * Matches a label's text against the string resource and returns null when no tile carries it;
     * the tests use that null to show a tile is absent.
     */
    private static TextView tile(Activity activity, int name) {
        String text = activity.getString(name);
        for (TextView tile : TestUtil.<TextView>findAll(activity.getWindow().getDecorView(), R.id.dashboard_event_name)) {
            if (text.contentEquals(tile.getText())) return tile;
        }
        return null;
    }

    /**
     * Reads the arguments as alternating key and value, e.g. ("m", "Line-up", "s", "Doors open at
     * eight") adds m and s; an odd count throws ArrayIndexOutOfBoundsException when it reads the
     * last key's missing value.
     */
    private static RemoteMessage message(String... data) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("x@fcm");
        for (int i = 0; i < data.length; i += 2) builder.addData(data[i], data[i + 1]);
        return builder.build();
    }

    @Test
    public void pushMessageNotifiesAndBadgesTheDashboardKeepingTheStatus() throws Exception {
        // Status off removes the Customer Service tile. That is checked before and after the push,
        // so redrawing the badge must not bring the tile back.
        StubServer.setStatus("off");
        Activity dashboard = StartApp.launch();
        assertNull(tile(dashboard, R.string.customer_text));
        assertFalse(new SessionManager(mApp).isBadge());

        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(message("m", "Line-up", "s", "Doors open at eight"));
        // Runs work the service posted to the main thread before the notification and the
        // dashboard are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = shadowOf((NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Line-up", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Doors open at eight", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent's saved intent shows which screen a tap on the notification opens,
        // here NewsActivity.
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(NewsActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(new SessionManager(mApp).isBadge());

        TextView news = tile(dashboard, R.string.dashboard_news);
        // Compound drawable index 1 is the top one; its resource being the badge variant shows the
        // news tile was redrawn.
        assertEquals(R.drawable.ic_dash_news_badge, shadowOf(news.getCompoundDrawables()[1]).getCreatedFromResId());
        assertNull(tile(dashboard, R.string.customer_text));

        // A second message without the s key must leave the count at one, so it either posts
        // nothing or replaces the first notification.
        service.onMessageReceived(message("m", "Line-up"));
        assertEquals(1, shadowOf((NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
    }

    /**
     * Used for both entry points. It checks that the intent targets the chat activity, then builds
     * the activity from that intent. Next it checks the banner title and the service type written
     * into the loaded HTML, e.g. data-service="1" for the concierge.
     */
    private void checkChat(Intent intent, int title, int serviceType) {
        assertEquals(CustomerServiceActivity.class.getName(), intent.getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(CustomerServiceActivity.class, intent).setup().get();
        assertEquals(chat.getString(title), ((TextView) chat.findViewById(R.id.banner_text)).getText().toString());
        WebView webView = (WebView) chat.findViewById(R.id.webview);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("data-service=\"" + serviceType + "\""));
        // The page script's calls are imitated by calling the registered bridge directly. A chat
        // message must start nothing, while a url.click carrying a quoted JSON string must open
        // ACTION_VIEW on that address.
        JivoSdk.Bridge bridge = (JivoSdk.Bridge) shadowOf(webView).getJavascriptInterface(JivoSdk.JS_INTERFACE);
        bridge.send("chat.message", "\"hello\"");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(chat).getNextStartedActivity());
        bridge.send("url.click", "\"https://festival.example/app/\"");
        shadowOf(Looper.getMainLooper()).idle();
        Intent browser = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://festival.example/app/", browser.getDataString());
    }

    @Test
    public void chatOpensFromTheDashboardAndTheConciergeMenu() throws Exception {
        // After reset the Customer Service tile is present; the click goes to the label's parent,
        // which holds the tile's click handler.
        Activity dashboard = StartApp.launch();
        ((View) tile(dashboard, R.string.customer_text).getParent()).performClick();
        // The dashboard tile opens service type 0 with the customer title, and the concierge
        // button below opens type 1 with the concierge title.
        checkChat(shadowOf(dashboard).getNextStartedActivity(), R.string.customer_text, 0);

        Activity menu = Robolectric.buildActivity(ConciergeMenuActivity.class).setup().get();
        menu.findViewById(R.id.fl_chat_to_concierge).performClick();
        checkChat(shadowOf(menu).getNextStartedActivity(), R.string.concierge_text, 1);
    }

    @Test
    public void conciergeMenuBooksARestaurant() {
        // Only the target screen is checked here; ServerJobsTest exercises the restaurant form
        // itself.
        Activity menu = Robolectric.buildActivity(ConciergeMenuActivity.class).setup().get();
        menu.findViewById(R.id.fl_book_restaurant).performClick();
        assertEquals(RestaurantResForm.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
