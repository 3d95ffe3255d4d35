/*
 * Checks the splash screen from end to end. On creation it seeds the language table with ten rows,
 * with only English selected. It ignores the back key. Exactly 2000 ms after creation it hands
 * over to MainActivity and finishes. A second launch keeps rows the user has changed. Timing is
 * measured from the uptime read before the splash is built.
 */
package com.renratra.animalsounds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.renratra.animalsounds.models.LanguageModel;
import com.renratra.animalsounds.ui.activities.MainActivity;
import com.renratra.animalsounds.ui.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
    }

    @Test
    public void splashSeedsOnceIgnoresBackAndOpensMainAfterTwoSeconds() throws Exception {
        long created = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        List<String> codes = new ArrayList<>();
        for (LanguageModel l : MyDatabase.getAllActiveLanguage()) codes.add(l.getId() + l.getLanguageCode());
        // Each entry is the id followed by the language code.
        assertEquals(List.of("1en", "2gu-IN", "3hi-IN", "4zh", "5es-ES", "6fr-FR", "7ar-AE", "8bn-IN",
                "9ru-RU", "10pt-BR"), codes);
        List<LanguageModel> selected = MyDatabase.getSelectedLanguages();
        assertEquals(1, selected.size());
        assertEquals("English", selected.get(0).getLanguage());

        // A full back press, down and then up; the splash must stay open.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());

        // Idles to 1 ms short of the 2000 ms mark (created + 1999 - now), so nothing has started
        // yet; the next 1 ms triggers the handover.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 1999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A later start must not seed again over a changed row.
        MyDatabase.updateLanguage(6, true);
        // resetStatics does not touch the database, so the second splash sees the updated fr-FR
        // row and must leave it alone; 2 selected means English plus French.
        TestSupport.resetStatics();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(2, MyDatabase.getSelectedLanguages().size());
        assertTrue(MyDatabase.getLanguageByCode("fr-FR").isSelected());
    }
}
