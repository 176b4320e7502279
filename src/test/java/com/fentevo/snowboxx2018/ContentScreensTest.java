/*
 * Robolectric tests that start a screen, tap a view, take the intent it fired from the activity's
 * shadow and build the next activity from that same intent, so extras travel as they do in the
 * app. Pager tests read PagerActivity's static mViewPager, which points at the most recently
 * created pager, and locate pages by the text a view on them shows. RecyclerView cells are
 * scrolled into place before their holders are read. TestUtil.settle is called between steps, with
 * larger counts before checks on loaded images.
 */
package com.fentevo.snowboxx2018;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fentevo.snowboxx2018.activity.ArtistActivity;
import com.fentevo.snowboxx2018.activity.ArtistListActivity;
import com.fentevo.snowboxx2018.activity.BottomlessActivity;
import com.fentevo.snowboxx2018.activity.FestivalActivity;
import com.fentevo.snowboxx2018.activity.InfoActivity;
import com.fentevo.snowboxx2018.activity.InfoDetailActivity;
import com.fentevo.snowboxx2018.activity.LogoActivity;
import com.fentevo.snowboxx2018.activity.LogoDetailActivity;
import com.fentevo.snowboxx2018.activity.MapActivity;
import com.fentevo.snowboxx2018.activity.MapDetailActivity;
import com.fentevo.snowboxx2018.activity.PagerActivity;
import com.fentevo.snowboxx2018.activity.ScheduleActivity;
import com.fentevo.snowboxx2018.model.Artist;
import com.fentevo.snowboxx2018.model.ArtistLab;
import com.fentevo.snowboxx2018.model.Info;
import com.fentevo.snowboxx2018.model.LogoRow;
import com.fentevo.snowboxx2018.model.ModelEvents;
import com.fentevo.snowboxx2018.model.ScheduleDay;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Schedule, artists, venues, maps and info, each from the screen that opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ContentScreensTest {

    /**
     * Throws NullPointerException if the id is absent and ClassCastException if the view is not a
     * TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The pager child (a page's root view) whose text view with the given id shows the text. */
    private static View page(ViewPager pager, int id, String shown) {
        // Only attached children are searched. By default ViewPager keeps the current page and one
        // page on each side, so farther pages are not found, and every attached page must contain
        // the id or text() throws.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), id).equals(shown)) {
                return pager.getChildAt(i);
            }
        }
        // Fails the test, naming the text that was sought.
        throw new AssertionError("no page shows " + shown);
    }

    /** Taps the view, checks the activity it starts and returns that activity, set up. */
    private static Activity open(Activity from, View tap, Class<? extends Activity> expected) throws Exception {
        // performClick runs the listener at once, and getNextStartedActivity removes the recorded
        // intent from the shadow, so each call sees the next start.
        tap.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // If the tap started nothing, next is null and this line throws.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The activity is created, started and resumed with the captured intent.
        Activity activity = Robolectric.buildActivity(expected, next).setup().get();
        TestUtil.settle(300);
        return activity;
    }

    private static View cell(RecyclerView rv, int position) throws Exception {
        // Scrolling makes the adapter bind the cell; without a laid-out holder,
        // findViewHolderForAdapterPosition returns null.
        rv.scrollToPosition(position);
        TestUtil.settle(100);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Checks only the action and the exact URI string, not which app would handle it.
     */
    private static void assertBrowser(Activity activity, View tap, String link) {
        tap.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(link, next.getDataString());
    }

    @Test
    public void scheduleShowsDaysWithEventsAndArrowsMoveThePager() throws Exception {
        Activity activity = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        TestUtil.settle(200);
        // The static pager now belongs to the activity built just above.
        ViewPager pager = PagerActivity.mViewPager;
        assertEquals(7, pager.getAdapter().getCount());
        // 0 is where getStartPosition put the pager, so Saturday is the first page.
        assertEquals(0, pager.getCurrentItem());
        // Saturday's page is found by its banner, not by index.
        View saturday = page(pager, R.id.banner_text, "SAT 23RD");
        List<TextView> titles = TestUtil.findAll(saturday, R.id.title);
        assertEquals(activity.getString(R.string.eve_title_xx), titles.get(0).getText().toString());
        assertEquals(activity.getString(R.string.saturday_subeve_time12),
                TestUtil.<TextView>findAll(saturday, R.id.sub_event_time).get(1).getText().toString());
        assertEquals(activity.getString(R.string.saturday_subeve_title12),
                TestUtil.<TextView>findAll(saturday, R.id.sub_event_title).get(1).getText().toString());
        // The checks below expect the right arrow to move to page 1 and Sunday's left arrow to
        // move back to page 0.
        saturday.findViewById(R.id.schedule_rt_btn).performClick();
        TestUtil.settle(100);
        assertEquals(1, pager.getCurrentItem());
        page(pager, R.id.banner_text, "SUN 24TH").findViewById(R.id.schedule_lt_btn).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void scheduleBuiltDayAfterDayHoldsOnlyEachDaysEvents() {
        // One ModelEvents filled day after day is compared with a fresh one per day. Equal sizes
        // show that no day's list keeps entries from earlier days: if Sunday also held Saturday's
        // events, the shared instance would report more than the fresh one.
        ModelEvents events = new ModelEvents();
        for (ScheduleDay.Weekday day : ScheduleDay.Weekday.values()) {
            events.createEvents(day.name());
            ModelEvents fresh = new ModelEvents();
            fresh.createEvents(day.name());
            assertEquals(day.name(), fresh.getEvents(day.name()).size(), events.getEvents(day.name()).size());
        }
    }

    @Test
    public void scheduleArrowsAreHiddenAtBothEnds() throws Exception {
        Robolectric.buildActivity(ScheduleActivity.class).setup();
        ViewPager pager = PagerActivity.mViewPager;
        // Seven banners in pager order, Saturday to Friday; index 6 is the last page.
        String[] banners = {"SAT 23RD", "SUN 24TH", "MON 25TH", "TUE 26TH", "WED 27TH", "THUR 28TH", "FRI 29TH"};
        for (int day = 0; day < banners.length; day++) {
            TestUtil.settle(100);
            assertEquals(day, pager.getCurrentItem());
            View page = page(pager, R.id.banner_text, banners[day]);
            // The left arrow is GONE only on page 0, and the right arrow only on page 6.
            assertEquals(day == 0 ? View.GONE : View.VISIBLE, page.findViewById(R.id.schedule_lt_btn).getVisibility());
            assertEquals(day == 6 ? View.GONE : View.VISIBLE, page.findViewById(R.id.schedule_rt_btn).getVisibility());
            // On the last page the right arrow is GONE, but performClick still runs its listener,
            // and the final check requires the pager to stay on 6.
            page.findViewById(R.id.schedule_rt_btn).performClick();
        }
        assertEquals(6, pager.getCurrentItem());
    }

    @Test
    public void artistCellOpensTheArtistWithItsLinks() throws Exception {
        Activity list = Robolectric.buildActivity(ArtistListActivity.class).setup().get();
        TestUtil.settle(200);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_content);
        List<Artist> artists = ArtistLab.getInstance().getArtists();
        // SHAPES is the artist used for the link checks below.
        Artist linked = ArtistLab.getInstance().getArtist(Artist.Artists.SHAPES);
        int index = artists.indexOf(linked);
        int position = -1;
        // The adapter mixes artist cells (view type 0) with other cells, so the loop counts type-0
        // positions until it reaches the index-th one: with types 0,1,0,1,0 and index 2 it stops
        // at position 4.
        for (int seen = -1; seen < index; ) {
            position++;
            if (rv.getAdapter().getItemViewType(position) == 0) {
                seen++;
            }
        }
        View tile = cell(rv, position);
        assertEquals(linked.getName(), text(tile, R.id.tv_name));

        Activity activity = open(list, tile, ArtistActivity.class);
        ViewPager pager = PagerActivity.mViewPager;
        // The pager must open on the artist's list index, not on its adapter position.
        assertEquals(index, pager.getCurrentItem());
        View page = page(pager, R.id.tv_artist_name, linked.getName());
        assertEquals(activity.getString(R.string.shapes_detail), text(page, R.id.tv_artist_description));
        ImageView picture = (ImageView) page.findViewById(R.id.imgartist);
        // Glide decodes on its own threads; give a busy machine up to five seconds.
        for (int i = 0; i < 50 && picture.getDrawable() == null; i++) {
            TestUtil.settle(100);
        }
        assertNotNull(picture.getDrawable());
        // Each icon must start a VIEW intent for this artist's own link.
        assertBrowser(activity, page.findViewById(R.id.iv_facebook), linked.getFacebook());
        assertBrowser(activity, page.findViewById(R.id.iv_soundcloud), linked.getSoundCloud());
        assertBrowser(activity, page.findViewById(R.id.lyric_button), linked.getmYouTube());
        // back from a link: the fragment's onStop clears its root, the page stays dark
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(activity);
        View content = (View) page.findViewById(R.id.tv_artist_name).getParent();
        // The name's parent must have a plain colour background; any other drawable makes the cast
        // fail.
        assertEquals(Color.BLACK, ((ColorDrawable) content.getBackground()).getColor());

        // The artist just before SHAPES in the list is expected to lack the twitter and lyric
        // links. Its page is found because it sits next to the current one, which needs index to
        // be at least 1.
        View plain = page(pager, R.id.tv_artist_name, artists.get(index - 1).getName());
        assertEquals(View.GONE, plain.findViewById(R.id.iv_twitter).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.lyric_button).getVisibility());
    }

    @Test
    public void emeraldPageShowsItsOwnDescription() throws Exception {
        Artist emerald = ArtistLab.getInstance().getArtist(Artist.Artists.EMERALD);
        // Opens ArtistActivity directly, passing Emerald's list index as EXTRA_POSITION.
        Intent intent = new Intent().putExtra(ArtistActivity.EXTRA_POSITION, ArtistLab.getInstance().getArtists().indexOf(emerald));
        Activity activity = Robolectric.buildActivity(ArtistActivity.class, intent).setup().get();
        TestUtil.settle(200);
        View page = page(PagerActivity.mViewPager, R.id.tv_artist_name, emerald.getName());
        assertEquals(activity.getString(R.string.emerald_detail), text(page, R.id.tv_artist_description));
    }

    @Test
    public void artistGridPutsOneArtistInEachRowWithBlankCells() throws Exception {
        Activity list = Robolectric.buildActivity(ArtistListActivity.class).setup().get();
        RecyclerView.Adapter adapter = ((RecyclerView) list.findViewById(R.id.rv_content)).getAdapter();
        // Adapter positions are taken two per row, and each row must hold exactly one type-0 cell.
        // With 5 items the rows are 0-1, 2-3 and 4 alone, because Math.min cuts the last row
        // short.
        for (int row = 0; row * 2 < adapter.getItemCount(); row++) {
            int inRow = 0;
            for (int p = row * 2; p < Math.min(row * 2 + 2, adapter.getItemCount()); p++) {
                inRow += adapter.getItemViewType(p) == 0 ? 1 : 0;
            }
            assertEquals("row " + row, 1, inRow);
        }
    }

    @Test
    public void venueCellOpensItsDetailAndBrunchBooksOnline() throws Exception {
        Activity festival = Robolectric.buildActivity(FestivalActivity.class).setup().get();
        // Venues are reached through the festival screen's venue tile.
        Activity venues = open(festival, festival.findViewById(R.id.fl_features_venue), LogoActivity.class);
        RecyclerView rv = (RecyclerView) venues.findViewById(R.id.rv_content);
        // Six rows: the last has two children, the first labelled with
        // logo_title_sledgends_snowboxx, and row 0 hides its label.
        assertEquals(6, rv.getAdapter().getItemCount());
        ViewGroup lastRow = (ViewGroup) cell(rv, 5);
        assertEquals(2, lastRow.getChildCount());
        assertEquals(venues.getString(R.string.logo_title_sledgends_snowboxx), text(lastRow.getChildAt(0), R.id.logo_text));
        assertEquals(View.GONE, cell(rv, 0).findViewById(R.id.logo_text).getVisibility());

        // The second child of row 0 is the brunch venue that the detail checks below expect.
        View brunch = ((ViewGroup) cell(rv, 0)).getChildAt(1);
        Activity detail = open(venues, brunch, LogoDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertEquals(detail.getString(R.string.logo_title_bottom_brunches), text(root, R.id.tv_logo_title));
        assertEquals(detail.getString(R.string.logo_mountainside), text(root, R.id.tv_logo_des));
        assertEquals(detail.getString(R.string.bottom_brunch_when_txt), text(root, R.id.time_text));
        assertEquals(detail.getString(R.string.bottom_brunch_where_txt), text(root, R.id.place_text));
        ViewPager images = (ViewPager) root.findViewById(R.id.viewpager);
        // Brunch has one image, and its page must have decoded a drawable.
        assertEquals(1, images.getAdapter().getCount());
        assertNotNull(((ImageView) images.getChildAt(0).findViewById(R.id.image)).getDrawable());

        Activity web = open(detail, root.findViewById(R.id.regitser_table), BottomlessActivity.class);
        // The booking link reaches BottomlessActivity under the extra key "Link".
        assertEquals(detail.getString(R.string.booking_link), web.getIntent().getStringExtra("Link"));
    }

    @Test
    public void logoRowRefusesRowsOutsideItsRange() {
        // -1 and 6 must both be refused with this exact message; catching RuntimeException lets
        // any subclass of it pass.
        for (int row : new int[]{-1, 6}) {
            try {
                new LogoRow(row);
                fail("row " + row);
            } catch (RuntimeException expected) {
                assertEquals("Invalid logo row", expected.getMessage());
            }
        }
    }

    @Test
    public void mapTilesOpenTheirMapsInTheZoomableView() throws Exception {
        int[] tiles = {R.id.fl_piste_map, R.id.fl_fest_map, R.id.fl_accommodation_map};
        // tiles[i] must open maps[i] through the "map_id" extra.
        int[] maps = {R.drawable.piste_map, R.drawable.fest_new_img, R.drawable.acom_new_img};
        Activity menu = Robolectric.buildActivity(MapActivity.class).setup().get();
        for (int i = 0; i < tiles.length; i++) {
            Activity detail = open(menu, menu.findViewById(tiles[i]), MapDetailActivity.class);
            assertEquals(maps[i], detail.getIntent().getIntExtra("map_id", 0));
            SubsamplingScaleImageView view = (SubsamplingScaleImageView) detail.findViewById(R.id.iv_map);
            TestUtil.settle(500);
            // A source width above 0 shows that the zoomable view loaded the drawable after 500 ms
            // of settling.
            assertTrue(view.getSWidth() > 0);
        }
    }

    @Test
    public void infoTilesOpenTheirTitleAndText() throws Exception {
        Activity menu = Robolectric.buildActivity(InfoActivity.class).setup().get();
        TestUtil.settle(200);
        RecyclerView rv = (RecyclerView) menu.findViewById(R.id.rv_content);
        List<Info> infos = Info.InfoLab.getInstance().getInfos();
        // Fourteen cells; each one opened must show its Info entry's name and detail strings.
        assertEquals(14, rv.getAdapter().getItemCount());
        for (int i = 0; i < infos.size(); i++) {
            // Each cell is opened from the same menu activity; open() consumes the started intent,
            // so the next tap's intent is read fresh.
            Activity detail = open(menu, cell(rv, i), InfoDetailActivity.class);
            assertEquals(menu.getString(infos.get(i).getNameResId()), text(detail.getWindow().getDecorView(), R.id.tv_title));
            assertEquals(menu.getString(infos.get(i).getDetailResId()), text(detail.getWindow().getDecorView(), R.id.tv_content));
        }
    }
}
