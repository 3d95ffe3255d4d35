/*
 * Drives AnimalPopupActivity as a user would. home() passes through the splash to MainActivity, a
 * tile tap yields the popup intent, and open() builds the popup from that intent and runs
 * main-thread work that is already due. registerSounds in setUp gives every raw sound a length of
 * 1000 ms, so playback ends on the looper's fake clock. The tests check playback, the name list,
 * the picture, closing, autoplay stepping, pause and recreation, and text-to-speech. Playback
 * state is read from Global.myMediaPlayer, which resetStatics clears before each test.
 */
package com.renratra.animalsounds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renratra.animalsounds.ui.activities.AnimalPopupActivity;
import com.renratra.animalsounds.ui.activities.MainActivity;
import com.renratra.animalsounds.ui.fragments.HomeFragment;
import com.renratra.animalsounds.uttils.Global;
import com.renratra.animalsounds.uttils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        // 1000 ms per sound is the length that the close and autoplay timings below are measured
        // against.
        TestSupport.registerSounds(1000);
    }

    private static void touch(ViewGroup list, int row, boolean up) {
        TestSupport.touch(list, list.getChildAt(row), up);
    }

    private static MainActivity home() {
        MainActivity main = TestSupport.startFromSplash();
        // Id 6 is the fr-FR row that the splash seeds (StartTest checks this), so names are listed
        // in English and French.
        MyDatabase.updateLanguage(6, true);
        return main;
    }

    private static Intent tapTile(MainActivity main, int tile) {
        touch(main.findViewById(R.id.recycler_view), tile, true);
        // Returns null when the tap started nothing, which the single-open check below relies on.
        return shadowOf(main).getNextStartedActivity();
    }

    private static ActivityController<AnimalPopupActivity> open(int tile) {
        ActivityController<AnimalPopupActivity> c =
                Robolectric.buildActivity(AnimalPopupActivity.class, tapTile(home(), tile)).setup();
        // Runs main-thread work that became due during setup before any check reads the state.
        TestSupport.idle(0);
        return c;
    }

    private static String names(AnimalPopupActivity a) {
        ViewGroup list = a.findViewById(R.id.rec_animalLanguages);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are joined with "|" so a whole list is checked in one compare, for example "EN
            // : Dog|FR : chienne".
            s.append(i > 0 ? "|" : "").append(((TextView) list.getChildAt(i)).getText());
        }
        return s.toString();
    }

    private static int picture(AnimalPopupActivity a) {
        // Reads back the resource id that the displayed drawable was created from.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_animal_photo)).getDrawable()).getCreatedFromResId();
    }

    private static boolean playIcon(AnimalPopupActivity a) {
        return a.findViewById(R.id.iv_play).getVisibility() == View.VISIBLE;
    }

    private static boolean playing() {
        return Global.myMediaPlayer.isPlaying();
    }

    @Test
    public void tapOpensPopupOnceAndLongPressOpensItToo() {
        MainActivity main = home();
        Intent popup = tapTile(main, 1);
        assertEquals(AnimalPopupActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals(R.drawable.img_cow, popup.getIntExtra("imageResourceId", 0));
        assertEquals(R.raw.sound_cow, popup.getIntExtra("soundResourceId", 0));
        assertEquals(HomeFragment.animalList.get(1).getName(), popup.getStringExtra("name"));
        assertEquals(1, popup.getIntExtra("position", -1));
        // Once a popup has been started from this home screen, a tap on another tile starts
        // nothing.
        assertNull(tapTile(main, 2));

        main = home();
        // A fresh home screen; the finger goes down and is not lifted.
        touch(main.findViewById(R.id.recycler_view), 2, false);
        // 100 ms past the long-press timeout lets the long-press fall due, and it opens the popup
        // for tile 2.
        TestSupport.idle(ViewConfiguration.getLongPressTimeout() + 100);
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("position", -1));
    }

    @Test
    public void popupPlaysListsNamesAndPictureTapTogglesSound() {
        AnimalPopupActivity a = open(0).get();
        assertTrue(playing());
        assertFalse(playIcon(a));
        assertEquals(R.drawable.img_dog, picture(a));
        assertEquals("EN : Dog|FR : chienne", names(a));

        View photo = a.findViewById(R.id.iv_animal_photo);
        // A tap on the picture while sound plays pauses it and shows the play icon; a second tap
        // resumes it.
        photo.performClick();
        assertFalse(playing());
        assertTrue(playIcon(a));
        photo.performClick();
        assertTrue(playing());
        assertFalse(playIcon(a));
    }

    @Test
    public void soundEndClosesPopupAndTapOutsideToo() {
        AnimalPopupActivity a = open(0).get();
        // 1100 ms passes the 1000 ms sound, and the popup finishes when the sound ends.
        TestSupport.idle(1100);
        assertTrue(a.isFinishing());

        a = open(1).get();
        // A click on the root area outside the card finishes the popup and also stops the sound.
        a.findViewById(R.id.lnr_root).performClick();
        assertTrue(a.isFinishing());
        assertFalse(playing());
    }

    @Test
    public void autoPlayMovesOnAfterOneSecondAndClosesAfterLast() {
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).setKeyAutoPlay(true);
        AnimalPopupActivity a = open(0).get();
        // At 1500 ms the 1000 ms sound has ended, but the next animal has not yet started; by 2100
        // ms Cow is playing, so there is a gap of about a second.
        TestSupport.idle(1500);
        assertFalse(playing());
        assertEquals("EN : Dog|FR : chienne", names(a));
        TestSupport.idle(600);
        assertTrue(playing());
        assertEquals(R.drawable.img_cow, picture(a));
        assertEquals("EN : Cow|FR : Vache", names(a));
        assertFalse(a.isFinishing());
        // Each animal takes about 2000 ms (1000 ms of sound plus the gap), so this span carries
        // autoplay past the last tile.
        TestSupport.idle(96 * 2000);
        assertTrue(a.isFinishing());
    }

    @Test
    public void pauseStopsSoundAndStateSurvivesRecreation() {
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).setKeyAutoPlay(true);
        ActivityController<AnimalPopupActivity> c = open(0);
        // At 2100 ms autoplay has moved to the second animal, Cow, which is playing when the pause
        // arrives.
        TestSupport.idle(2100);
        c.pause();
        assertFalse(playing());
        c.resume();
        TestSupport.idle(0);
        // After resume the sound stays stopped with the play icon shown; only a tap continues it.
        assertTrue(playIcon(c.get()));
        assertFalse(playing());

        // Recreation must restore the current animal (Cow) and the stopped state, not the position
        // from the launching intent.
        c.recreate();
        TestSupport.idle(0);
        AnimalPopupActivity a = c.get();
        assertEquals("EN : Cow|FR : Vache", names(a));
        assertEquals(R.drawable.img_cow, picture(a));
        assertTrue(playIcon(a));
        assertFalse(playing());
        a.findViewById(R.id.iv_animal_photo).performClick();
        // After the tap, autoplay carries on from Cow to Goat after another sound-plus-gap.
        TestSupport.idle(2100);
        assertEquals("EN : Goat|FR : Chèvre", names(a));
    }

    @Test
    public void tapOnNameStopsSoundAndSpeaksItInItsLanguage() {
        AnimalPopupActivity a = open(0).get();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Reports the engine ready through the activity's own init listener before a name is
        // tapped.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Row 1 is the French name.
        touch(a.findViewById(R.id.rec_animalLanguages), 1, true);
        assertFalse(playing());
        assertTrue(playIcon(a));
        assertEquals("chienne", shadowOf(tts).getLastSpokenText());
        // The locale comes from the row's language code, fr-FR.
        assertEquals(Locale.forLanguageTag("fr-FR"), shadowOf(tts).getCurrentLanguage());
    }
}
