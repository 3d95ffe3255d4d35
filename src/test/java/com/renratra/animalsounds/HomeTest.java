/*
 * Robolectric tests of the main screen: grid contents and language labels, span count across
 * device sizes and rotation, shuffle, infinite scrolling, auto refresh, and the double-Back exit.
 * Each test resets shared statics first and starts MainActivity through TestSupport. It changes
 * settings through SessionManager, then pauses and resumes or scrolls so the screen picks them up.
 */
package com.renratra.animalsounds;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renratra.animalsounds.models.Animal;
import com.renratra.animalsounds.ui.activities.MainActivity;
import com.renratra.animalsounds.ui.fragments.HomeFragment;
import com.renratra.animalsounds.uttils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ActivityController<MainActivity> home;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        // HomeFragment.animalList is static, so without a reset one test's shuffled or doubled
        // list would carry into the next.
        TestSupport.resetStatics();
    }

    private MainActivity start() {
        home = TestSupport.startHome();
        grid = home.get().findViewById(R.id.recycler_view);
        return home.get();
    }

    private int spans() {
        return ((GridLayoutManager) grid.getLayoutManager()).getSpanCount();
    }

    private TextView firstTile(int id) {
        // Throws NullPointerException if position 0 has no bound view holder, for example after
        // scrolling away from the top.
        return grid.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    private static List<String> names() {
        List<String> out = new ArrayList<>();
        for (Animal a : HomeFragment.animalList) out.add(a.getName());
        return out;
    }

    @Test
    public void mainScreenShowsTheGridInTheChosenLanguages() {
        MainActivity main = start();
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle());
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // 96 tiles; the shuffle test also confirms these are 96 distinct names.
        assertEquals(96, grid.getAdapter().getItemCount());
        // Before a foreign language is set, only tv_animal_foreign_name is shown, and it holds
        // Dog.
        assertEquals(View.GONE, firstTile(R.id.tv_animal_name).getVisibility());
        assertEquals("Dog", firstTile(R.id.tv_animal_foreign_name).getText().toString());

        SessionManager.getInstance(main).setForeignLanguage("fr-FR");
        // Pausing and resuming make the screen reread settings. After the switch to fr-FR,
        // tv_animal_name shows Dog and tv_animal_foreign_name shows the French word.
        home.pause().resume();
        TestSupport.idle(0);
        assertEquals(View.VISIBLE, firstTile(R.id.tv_animal_name).getVisibility());
        assertEquals("Dog", firstTile(R.id.tv_animal_name).getText().toString());
        assertEquals("chienne", firstTile(R.id.tv_animal_foreign_name).getText().toString());
    }

    @Test
    public void spanCountFollowsDeviceAndRotation() {
        // phone starts in portrait, tablet in landscape; each is then rotated
        String[][] cases = {{"w320dp-h470dp-port", "3", "+land", "5"}, {"sw600dp-w960dp-h600dp-land", "6", "+port", "4"}};
        for (String[] c : cases) {
            RuntimeEnvironment.setQualifiers(c[0]);
            MainActivity main = start();
            assertEquals(Integer.parseInt(c[1]), spans());
            RuntimeEnvironment.setQualifiers(c[2]);
            // configurationChange recreates the activity unless the activity handles the change
            // itself; assertSame below checks that it was handled in place.
            home.configurationChange(main.getResources().getConfiguration());
            TestSupport.idle(0);
            assertSame(main, home.get());
            assertEquals(Integer.parseInt(c[3]), spans());
            // With infinite scrolling on, a small scroll that does not reach the end must leave
            // the count at 96.
            SessionManager.getInstance(main).setKeyInfiniteScrolling(true);
            grid.scrollBy(0, 10);
            assertEquals(96, grid.getAdapter().getItemCount());
            SessionManager.getInstance(main).setKeyInfiniteScrolling(false);
        }
    }

    @Test
    public void shuffleInfiniteScrollingAndAutoRefresh() {
        MainActivity main = start();
        List<String> catalogue = names();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.option_shuffle, 0);
        assertNotEquals(catalogue, names());
        // The names form the same set in a different order: the shuffle changes order, never
        // membership, and the size check shows no name repeats.
        assertEquals(new HashSet<>(catalogue), new HashSet<>(names()));
        assertEquals(96, new HashSet<>(catalogue).size());

        // Scrolling far past the end stops at the last tile, index 95, and with infinite scrolling
        // off no tiles are added.
        grid.scrollBy(0, 100000);
        TestSupport.idle(0);
        assertEquals(95, ((GridLayoutManager) grid.getLayoutManager()).findLastVisibleItemPosition());
        assertEquals(96, grid.getAdapter().getItemCount());
        // The setting is read on later scrolls, so the grid is moved away from the end and back.
        // That appends one more copy of the list: 96 + 96 = 192.
        SessionManager.getInstance(main).setKeyInfiniteScrolling(true);
        grid.scrollBy(0, -300);
        grid.scrollBy(0, 300);
        TestSupport.idle(0);
        assertEquals(192, grid.getAdapter().getItemCount());

        // Auto refresh on resume rebuilds the list at 96 in a new order and drops the appended
        // copy.
        SessionManager.getInstance(main).setKeyAutoRefresh(true);
        home.pause().resume();
        TestSupport.idle(0);
        assertEquals(96, grid.getAdapter().getItemCount());
        assertEquals(new HashSet<>(catalogue), new HashSet<>(names()));
        assertNotEquals(catalogue, names());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        MainActivity main = start();
        pressBack(main);
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Waits past the two-second window, so the next press counts as a fresh first press and
        // shows a toast again.
        Thread.sleep(2100); // the app times Back by the wall clock
        pressBack(main);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // This press comes within two seconds of the previous one, so the activity finishes.
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    private static void pressBack(Activity a) {
        // Back is delivered as a down event and then an up event, as from a real key.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
