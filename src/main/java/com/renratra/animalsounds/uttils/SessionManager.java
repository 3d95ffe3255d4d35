/*
 * Keeps app settings in a private SharedPreferences file: four boolean flags and two language
 * codes, each with a getter and a setter. Reads fall back to false or "en" when a key was never
 * written. Every setter goes through one shared editor and commits synchronously. getInstance
 * returns a lazily created shared instance, though the public constructor still allows separate
 * ones that read the same file.
 */
package com.renratra.animalsounds.uttils;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    private static final String PREF_NAME = "animalSounds";
    private static final String KEY_INFINITE_SCROLLING = "infiniteScrolling";
    private static final String KEY_AUTO_PLAY = "autoPlay";
    private static final String KEY_LANGUAGE_DATA_SAVE = "isLanguageDataSave";
    private static final String KEY_AUTO_REFRESH = "autoRefresh";
    private static final int PRIVATE_MODE = Context.MODE_PRIVATE;
    /**
     * Holds only the preferences, not the Context, so the shared instance keeps no activity alive.
     */
    private static SessionManager ourInstance;
    private static final String KEY_APP_LANGUAGE = "appLanguage";
    private static final String KEY_FOREIGN_LANGUAGE = "foreignLanguage";
    private final SharedPreferences pref;
    @SuppressWarnings("CanBeFinal")
    private final SharedPreferences.Editor editor;

    public static SessionManager getInstance(Context context) {
        // Built on the first call; later calls ignore their context argument.
        if (ourInstance == null) {
            ourInstance = new SessionManager(context);
        }
        return ourInstance;
    }

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor serves all setters, so each commit also writes any change still pending on
        // it.
        editor = pref.edit();
    }

    public Boolean isDataSave() {
        return pref.getBoolean(KEY_LANGUAGE_DATA_SAVE, false);
    }

    public void setKeyDataSave(Boolean keyDataSave) {
        editor.putBoolean(KEY_LANGUAGE_DATA_SAVE, keyDataSave);
        // commit writes to disk before returning, on the calling thread.
        editor.commit();
    }

    public Boolean isInfiniteScrolling() {
        return pref.getBoolean(KEY_INFINITE_SCROLLING, false);
    }

    /**
     * Passing null fails when the Boolean is unboxed, with a NullPointerException.
     */
    public void setKeyInfiniteScrolling(Boolean keyInfiniteScrolled) {
        editor.putBoolean(KEY_INFINITE_SCROLLING, keyInfiniteScrolled);
        editor.commit();
    }

    public Boolean isAutoPlay() {
        return pref.getBoolean(KEY_AUTO_PLAY, false);
    }

    public void setKeyAutoPlay(Boolean keyAutoPlay) {
        editor.putBoolean(KEY_AUTO_PLAY, keyAutoPlay);
        editor.commit();
    }

    public String getAppLanguage() {
        // "en" is returned until a language has been stored.
        return pref.getString(KEY_APP_LANGUAGE, "en");
    }

    public void setAppLanguage(String language) {
        editor.putString(KEY_APP_LANGUAGE, language);
        editor.commit();
    }

    public String getForeignLanguage() {
        // Uses the same default as the app language, so both report "en" until one is set.
        return pref.getString(KEY_FOREIGN_LANGUAGE, "en");
    }

    public void setForeignLanguage(String language) {
        editor.putString(KEY_FOREIGN_LANGUAGE, language);
        editor.commit();
    }

    public Boolean isAutoRefresh() {
        return pref.getBoolean(KEY_AUTO_REFRESH, false);
    }

    public void setKeyAutoRefresh(Boolean keyAutoRefresh) {
        editor.putBoolean(KEY_AUTO_REFRESH, keyAutoRefresh);
        editor.commit();
    }
}
