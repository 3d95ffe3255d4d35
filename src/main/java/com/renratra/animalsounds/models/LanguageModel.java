/*
 * Holds a language's numeric key, display name, selection flag and code. Loaded rows start from
 * the no-arg constructor and are filled by the adapter; the full constructor builds rows to write.
 */
package com.renratra.animalsounds.models;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A row of the LanguageModel table; id is the primary key. LanguageModel_Table reads and writes
 * the fields directly.
 */
public class LanguageModel extends BaseModel {
    /**
     * These fields are package-private so the table adapter in this package can fill and read them
     * without setters.
     */
    int id;
    String language;
    boolean isSelected;
    String languageCode;

    /** For loading rows. */
    public LanguageModel() {
    }

    public LanguageModel(int id, String language, boolean isSelected, String languageCode) {
        this.id = id;
        this.language = language;
        this.isSelected = isSelected;
        this.languageCode = languageCode;
    }

    public int getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only this object's field.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
