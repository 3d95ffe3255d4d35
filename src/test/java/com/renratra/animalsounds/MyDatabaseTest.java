/*
 * Exercises MyDatabase's language table directly through its static methods. Rows saved out of id
 * order come back sorted by id. Lookup by code finds one row or null. updateLanguage flips the
 * selected flag by id, and a save with an existing id replaces that whole row.
 */
package com.renratra.animalsounds;

import static org.junit.Assert.*;

import com.renratra.animalsounds.models.LanguageModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyDatabaseTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
    }

    /**
     * Flattens every row to id:name:selected:code joined by spaces, so one string compare checks
     * both the order and every field.
     */
    private static String rows() {
        List<String> out = new ArrayList<>();
        for (LanguageModel l : MyDatabase.getAllActiveLanguage())
            out.add(l.getId() + ":" + l.getLanguage() + ":" + l.isSelected() + ":" + l.getLanguageCode());
        return String.join(" ", out);
    }

    @Test
    public void queriesUpdatesAndReplaces() {
        MyDatabase.saveLanguage(new LanguageModel(3, "Hindi", false, "hi-IN"));
        MyDatabase.saveLanguage(new LanguageModel(1, "English", true, "en"));
        MyDatabase.saveLanguage(new LanguageModel(2, "French", false, "fr-FR"));
        // Saved as 3, 1, 2 but listed as 1, 2, 3, so getAllActiveLanguage returns the rows in id
        // order.
        assertEquals("1:English:true:en 2:French:false:fr-FR 3:Hindi:false:hi-IN", rows());

        LanguageModel fr = MyDatabase.getLanguageByCode("fr-FR");
        assertEquals(2, fr.getId());
        assertEquals("French", fr.getLanguage());
        assertNull(MyDatabase.getLanguageByCode("xx"));

        MyDatabase.updateLanguage(3, true);
        MyDatabase.updateLanguage(1, false);
        // An id with no row changes nothing and throws nothing.
        MyDatabase.updateLanguage(99, true);
        assertEquals("1:English:false:en 2:French:false:fr-FR 3:Hindi:true:hi-IN", rows());
        List<LanguageModel> selected = MyDatabase.getSelectedLanguages();
        assertEquals(1, selected.size());
        assertEquals("hi-IN", selected.get(0).getLanguageCode());

        // Id 2 again, with a new name, flag and code: the old row is replaced whole, so its old
        // code fr-FR no longer finds anything.
        MyDatabase.saveLanguage(new LanguageModel(2, "Français", true, "fr"));
        assertEquals("1:English:false:en 2:Français:true:fr 3:Hindi:true:hi-IN", rows());
        assertNull(MyDatabase.getLanguageByCode("fr-FR"));
    }
}
