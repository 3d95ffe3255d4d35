/*
 * Static helpers that read and write LanguageModel rows through DBFlow query builders; they rely
 * on FlowManager having been initialized at app start. The write helpers print and swallow any
 * exception rather than passing it to the caller.
 */
package com.renratra.animalsounds;

import android.util.Log;

import com.renratra.animalsounds.models.LanguageModel;
import com.renratra.animalsounds.models.LanguageModel_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class MyDatabase {
    public static final String NAME = "AnimalSoundsDatabase";
    public static final int VERSION = 37;


    /**
     * Returns every language row sorted by id ascending, because the empty where() adds no
     * condition.
     */
    public static List<LanguageModel> getAllActiveLanguage() {
        return SQLite.select()
                .from(LanguageModel.class)
                .where()
                .orderBy(LanguageModel_Table.id, true)
                .queryList();
    }

    public static void saveLanguage(LanguageModel languageModel) {
        try {
            // save() reports success as a boolean, but it is only logged, so callers cannot see a
            // failure.
            boolean isSaved = languageModel.save();
            Log.d("MyDatabases", "IsSaved : " + isSaved);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateLanguage(int id, boolean isSelected) {
        try {
            // Sets the flag only on the row whose id matches, so an unknown id changes nothing.
            SQLite.update(LanguageModel.class)
                    .set(LanguageModel_Table.isSelected.eq(isSelected))
                    .where(LanguageModel_Table.id.eq(id))
                    .execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<LanguageModel> getSelectedLanguages() {
        return SQLite.select()
                .from(LanguageModel.class)
                .where(LanguageModel_Table.isSelected.eq(true))
                .queryList();
    }

    public static LanguageModel getLanguageByCode(String languageCode) {
        // Gives one row, or null when no row has this code; if codes repeat, only one of the
        // matches comes back.
        return SQLite.select()
                .from(LanguageModel.class)
                .where(LanguageModel_Table.languageCode.eq(languageCode))
                .querySingle();

    }

}
