/*
 * Each test drives MainActivity by taps, bar clicks, Back and recreation, then reads the views it
 * shows. After each action the helpers advance the paused main looper by 100 ms, so that fragment
 * commits and posted clicks take effect first. Screen content is compared as ordered lists of
 * strings. These lists are gathered by walking the view tree depth-first and taking each
 * TextView's text. A RecyclerView only makes views for rows that fit on screen, so the tall
 * h1200dp screen decides how many rows these lists can hold.
 */
package id.digitale.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.digitale.mobile.App.eventbus.OnReplaceFragmentEvent;
import id.digitale.mobile.menu.beranda.FragmentBeranda;
import id.digitale.mobile.menu.beranda.detailberanda.DetailBerandaFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Works MainActivity as a user would: the bar's buttons, taps on rows and covers, and Back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, already
     * created, started and resumed by setup.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    /**
     * This is not final because rotate replaces it with the recreated instance.
     */
    private MainActivity activity = controller.get();

    @After
    public void closeActivity() {
        // Stopping runs onStop, which unregisters from the process-wide default EventBus. A
        // leftover registration would also receive events posted by later tests.
        controller.pause().stop().destroy();
    }

    @Test
    public void opensOnBerandaWithTheBar() {
        // This fragment comes from onCreate calling onClick with the Beranda button.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentBeranda);
        assertEquals("Beranda", activity.getTitle().toString());
        for (int id : new int[] {R.id.btn_beranda, R.id.btn_feed, R.id.btn_browsing}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void berandaShowsBothGrids() {
        assertEquals(Arrays.asList("Cerita Dari Jawa", "Cerita Dari Sumatra"), texts(R.id.rvCeritaRakyat));
        assertEquals(Arrays.asList("Dongeng 5 Menit", "Dongeng 10 Menit"), texts(R.id.rvDongengSebelumTidur));
    }

    @Test
    public void cardOpensItsCategory() {
        tap("Cerita Dari Jawa");
        assertEquals(Arrays.asList("1.", "Timun Mas", "Studio Contoh"), texts(R.id.rvDetailBeranda));
        assertEquals("Cerita Dari Jawa", activity.getTitle().toString());
        // The category list must come back the same after the activity is destroyed and recreated.
        rotate();
        assertEquals(Arrays.asList("1.", "Timun Mas", "Studio Contoh"), texts(R.id.rvDetailBeranda));
    }

    @Test
    public void backFromCategoryShowsEachGridOnce() {
        tap("Dongeng 5 Menit");
        activity.onBackPressed();
        idle();
        // After Back the Beranda view is rebuilt. Two items means the grid's data was not appended
        // a second time.
        assertEquals(2, this.<RecyclerView>view(R.id.rvCeritaRakyat).getAdapter().getItemCount());
        assertEquals(Arrays.asList("Dongeng 5 Menit", "Dongeng 10 Menit"), texts(R.id.rvDongengSebelumTidur));
    }

    @Test
    public void unknownCategoryIsEmpty() {
        // The event is posted directly instead of tapped, for a category no card offers. The
        // activity is registered because setup has started it.
        OnReplaceFragmentEvent event = new OnReplaceFragmentEvent();
        event.setAttachFragment(new DetailBerandaFragment("Cerita Dari Bali"));
        event.setTitle("Cerita Dari Bali");
        EventBus.getDefault().post(event);
        idle();
        assertEquals(0, this.<RecyclerView>view(R.id.rvDetailBeranda).getAdapter().getItemCount());
    }

    @Test
    public void feedShowsFourStories() {
        bar(R.id.btn_feed);
        assertEquals("Feed", activity.getTitle().toString());
        // Each feed row yields five texts in order, so twenty entries means four rows.
        assertEquals(Arrays.asList(
                "Kitchen Experience", "Studio Cerita", "5", "3", "12",
                "Malin Kundang", "Studio Cerita", "3", "1", "10",
                "Iko Semut dan Setetes Madu", "Studio Cerita", "3", "1", "10",
                "Timun Mas", "Studio Cerita", "3", "1", "10"), texts(R.id.rv_feed));
    }

    @Test
    public void feedRowOpensItsDetailWhoseCoverOpensNothing() {
        bar(R.id.btn_feed);
        tap("Malin Kundang");
        rotate();
        assertEquals(activity.getString(R.string.malinDesc), this.<TextView>view(R.id.detail_feed_description).getText().toString());
        view(R.id.feed_detail_cover).performClick();
        // A null here means the cover click started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void ikoCoverOpensTheStoryToRead() {
        tap("Dongeng 5 Menit");
        tap("Iko Semut dan Setetes Madu");
        assertEquals(activity.getString(R.string.ikodesc), this.<TextView>view(R.id.detail_feed_description).getText().toString());
        view(R.id.feed_detail_cover).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), started.getComponent().getClassName());
        // ReadingActivity is built from the captured intent, because Robolectric only records the
        // start and does not launch the activity.
        View reading = Robolectric.buildActivity(ReadingActivity.class, started).setup().get().getWindow().getDecorView();
        assertTrue(texts(reading).contains(activity.getString(R.string.ikoStory)));
    }

    @Test
    public void browsingShowsTenGenres() {
        bar(R.id.btn_browsing);
        assertEquals(Arrays.asList("Jenaka", "Romantika", "Petualangan", "Agama", "Aksi",
                "Misteri", "Fiksi Ilmiah", "Fantasi", "Legenda", "Sejarah"), texts(R.id.rv_browsing));
    }

    private void idle() {
        // idleFor moves the paused main looper's clock forward and runs every task that falls due
        // in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void rotate() {
        // recreate destroys the activity and builds a new one. get then returns the new instance,
        // which must replace the stale field.
        activity = controller.recreate().get();
        idle();
    }

    private void bar(int button) {
        activity.findViewById(button).performClick();
        idle();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** Taps the list row that shows text. */
    private void tap(String text) {
        View row = null;
        // Only the container is searched, so the bar's button labels never match. If several views
        // match, the last one found wins.
        for (TextView shown : textViews(activity.findViewById(R.id.container), new ArrayList<>())) {
            if (shown.getText().toString().equals(text)) {
                row = shown;
            }
        }
        // This climbs from the matched text to the row view held by the RecyclerView. If nothing
        // matched, row is still null and this line throws, which fails the test.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
    }

    private List<String> texts(int id) {
        return texts(activity.findViewById(id));
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : textViews(root, new ArrayList<>())) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private static List<TextView> textViews(View view, List<TextView> found) {
        // TextView is tested first, so Buttons, being TextViews, are collected as leaves. The same
        // found list is filled through the recursion and then returned.
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
