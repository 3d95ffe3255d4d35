/*
 * Checks SettingsActivity as reached from MainActivity's menu. The three switches read and write
 * SessionManager. The three language sheets write the database or the session and rebuild the
 * chips on close. About us opens links and closes on up, and the suggestion row builds an email
 * chooser. setUp resets statics and runs the splash, so the database starts with the ten seeded
 * languages and only English selected.
 */
package com.renratra.animalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.renratra.animalsounds.models.LanguageModel;
import com.renratra.animalsounds.ui.activities.AboutUsActivity;
import com.renratra.animalsounds.ui.activities.MainActivity;
import com.renratra.animalsounds.ui.activities.SettingsActivity;
import com.renratra.animalsounds.ui.fragments.HomeFragment;
import com.renratra.animalsounds.uttils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity main;
    private SettingsActivity settings;
    private SessionManager sm;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        main = TestSupport.startFromSplash();
        sm = SessionManager.getInstance(main);
    }

    private void openSettings() {
        shadowOf(main).clickMenuItem(R.id.option_settings);
        // The menu click only records the intent; building the activity from that intent gives it
        // the same extras a real start would.
        settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
    }

    private View sheet(int row, String tag) {
        settings.findViewById(row).performClick();
        // The sheet is shown through a fragment transaction that only completes once the main
        // looper runs, so the tag lookup comes after idling.
        TestSupport.idle(0);
        return settings.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    private static void close(View sheet) {
        sheet.findViewById(R.id.close).performClick();
        TestSupport.idle(0);
    }

    private static View row(View sheet, int pos) {
        // Gives null for a position that is not laid out, so callers scroll first to reach far
        // rows.
        return ((RecyclerView) sheet.findViewById(R.id.rec_languages)).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void tap(View sheet, int pos) {
        // The list receives a full down-and-up touch at the row's centre, then posted work runs.
        TestSupport.touch(sheet.findViewById(R.id.rec_languages), row(sheet, pos), true);
        TestSupport.idle(0);
    }

    private List<String> chips(int id) {
        ViewGroup g = settings.findViewById(id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) out.add(((TextView) g.getChildAt(i)).getText().toString());
        return out;
    }

    private static List<String> selected() {
        List<String> out = new ArrayList<>();
        // Names of the rows whose selected flag is set, read from the database rather than from
        // the screen.
        for (LanguageModel m : MyDatabase.getSelectedLanguages()) out.add(m.getLanguage());
        return out;
    }

    @Test
    public void togglesShowSavedValuesAndSaveChanges() {
        sm.setKeyAutoPlay(true);
        sm.setKeyInfiniteScrolling(true);
        openSettings();
        CompoundButton play = settings.findViewById(R.id.auto_play);
        CompoundButton refresh = settings.findViewById(R.id.auto_refresh);
        CompoundButton infinite = settings.findViewById(R.id.infinite_scrolling);
        assertTrue(play.isChecked());
        // auto_refresh was never set, so an unset value reads as off.
        assertFalse(refresh.isChecked());
        assertTrue(infinite.isChecked());
        play.performClick();
        refresh.performClick();
        infinite.performClick();
        // Each click flips its switch and is stored at once, with no separate save step.
        assertFalse(sm.isAutoPlay());
        assertTrue(sm.isAutoRefresh());
        assertFalse(sm.isInfiniteScrolling());
    }

    /** Scrolls the list in small steps, as a finger does, until it can go no further that way. */
    private static void scroll(RecyclerView rv, int dy) {
        while (rv.canScrollVertically(dy)) rv.scrollBy(0, dy);
    }

    @Test
    public void pronunciationSheetWritesChoicesAndRebuildsChips() {
        openSettings();
        View sheet = sheet(R.id.lnr_Pronunciation_languages, "LanguagesBottomSheet");
        RecyclerView rv = sheet.findViewById(R.id.rec_languages);
        // All ten seeded languages are listed, and each row is a CheckBox.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertTrue(rv.getChildAt(0) instanceof CheckBox);
        // Row 9 lies below the visible part, so the list is scrolled to its end before the row can
        // be clicked.
        scroll(rv, 10);
        row(sheet, 9).performClick();
        // Scrolled away and back, the ticked row is bound again and keeps its tick.
        scroll(rv, -10);
        assertNull(rv.findViewHolderForAdapterPosition(9));
        scroll(rv, 10);
        assertTrue(((CheckBox) row(sheet, 9)).isChecked());
        // The click is written to the database at once: English from the seed plus row 9,
        // Português.
        assertEquals(Arrays.asList("English", "Português"), selected());
        close(sheet);
        assertEquals(Arrays.asList("English", "Português"), chips(R.id.Pronunciation_Select_Language));

        sheet = sheet(R.id.lnr_Pronunciation_languages, "LanguagesBottomSheet");
        row(sheet, 0).performClick();
        scroll(sheet.findViewById(R.id.rec_languages), 10);
        row(sheet, 9).performClick();
        // With both rows unticked, no row is selected while the sheet is still open.
        assertTrue(selected().isEmpty());
        close(sheet);
        // Closing with nothing selected falls back to English, so an empty choice never survives
        // the sheet.
        assertEquals(Arrays.asList("English"), selected());
        assertEquals(Arrays.asList("English"), chips(R.id.Pronunciation_Select_Language));
    }

    @Test
    public void appAndForeignSheetsStoreCodeAndHomeUsesIt() {
        openSettings();
        View sheet = sheet(R.id.lnr_Native_language, "NativeAppLanguage");
        // Position 2 of the seeded list is id 3, stored as its code hi-IN.
        tap(sheet, 2);
        assertEquals("hi-IN", sm.getAppLanguage());
        RecyclerView rv = sheet.findViewById(R.id.rec_languages);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Single choice: among the bound rows only the tapped position shows as checked.
            assertEquals(rv.getChildAdapterPosition(rv.getChildAt(i)) == 2, ((CompoundButton) rv.getChildAt(i)).isChecked());
        }
        close(sheet);
        // The chip shows the language's own name, not its code.
        assertEquals(Arrays.asList("हिंदी"), chips(R.id.Native_select_language));

        sheet = sheet(R.id.lnr_Foreign_language, "ForeignAppLanguage");
        // The same sheet layout is reused with a different title for the foreign choice.
        assertEquals("Select Foreign Language", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        tap(sheet, 4);
        // Position 4 is id 5, es-ES.
        assertEquals("es-ES", sm.getForeignLanguage());
        close(sheet);
        assertEquals(Arrays.asList("Española"), chips(R.id.Foreign_select_language));

        FragmentManager fm = main.getSupportFragmentManager();
        HomeFragment home = (HomeFragment) fm.findFragmentByTag(HomeFragment.class.getName());
        // Stepping the home fragment down to STARTED and back to RESUMED runs its resume again,
        // which is where it picks up the languages chosen above.
        fm.beginTransaction().setMaxLifecycle(home, Lifecycle.State.STARTED).commitNow();
        fm.beginTransaction().setMaxLifecycle(home, Lifecycle.State.RESUMED).commitNow();
        TestSupport.idle(0);
        View tile = ((RecyclerView) main.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        // The first tile, Dog, now shows its native name from hi-IN and its foreign name from
        // es-ES.
        assertEquals("कुत्ता", ((TextView) tile.findViewById(R.id.tv_animal_name)).getText().toString());
        assertEquals("Perro", ((TextView) tile.findViewById(R.id.tv_animal_foreign_name)).getText().toString());
    }

    @Test
    public void aboutUsTitleUpWebsiteAndRateUs() {
        openSettings();
        settings.findViewById(R.id.tv_about_as).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), open.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, open).setup().get();
        assertEquals("About us", about.getSupportActionBar().getTitle().toString());

        TextView site = about.findViewById(R.id.tv_company_website);
        site.performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The link that opens is exactly the text shown in the view.
        assertEquals(Uri.parse(site.getText().toString()), web.getData());
        assertTrue(web.getData().getScheme().startsWith("http"));

        about.findViewById(R.id.tv_rate_us).performClick();
        Intent rate = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate us points to this package's store page.
        assertEquals(Uri.parse("market://details?id=com.renratra.animalsounds"), rate.getData());

        assertFalse(about.isFinishing());
        // A home-button selection is passed in directly; up must finish the activity.
        about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(about.isFinishing());
    }

    @Test
    public void suggestionOpensEmailChooser() {
        openSettings();
        settings.findViewById(R.id.tv_suggestion).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0].contains("@"));
        assertFalse(send.getStringExtra(Intent.EXTRA_SUBJECT).isEmpty());
        // A SENDTO mailto: selector limits the choice to email apps, while the send intent itself
        // carries the address and subject.
        assertEquals(Intent.ACTION_SENDTO, send.getSelector().getAction());
        assertEquals(Uri.parse("mailto:"), send.getSelector().getData());
    }
}
