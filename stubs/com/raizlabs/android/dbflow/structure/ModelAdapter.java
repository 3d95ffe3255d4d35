// Stand-in for DBFlow (not served): only the members this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/** Maps a model class to its table; extended by the generated *_Table classes. */
public abstract class ModelAdapter<T> {
    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public final DatabaseDefinition getDatabaseDefinition() {
        return databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    /** Unquoted table name. */
    public abstract String getTableName();

    /** CREATE TABLE IF NOT EXISTS statement. */
    public abstract String getCreationQuery();

    /** Puts every column of the model, keyed by column name. */
    public abstract void bindToContentValues(ContentValues values, T model);

    /** Builds a model from the current row (SELECT * columns). */
    public abstract T loadFromCursor(Cursor cursor);
}
