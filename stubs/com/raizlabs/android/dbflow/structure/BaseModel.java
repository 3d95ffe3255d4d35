// Stand-in for DBFlow (not served): only the members this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {
    /** Inserts the row, replacing any row with the same primary key; true when written. */
    @SuppressWarnings("unchecked")
    public boolean save() {
        ModelAdapter<BaseModel> a = (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
        ContentValues values = new ContentValues();
        a.bindToContentValues(values, this);
        // REPLACE deletes and reinserts a row with a clashing key, whereas DBFlow's save updates
        // an existing row in place.
        return FlowManager.getWritableDatabaseForTable(getClass())
                .insertWithOnConflict(a.getTableName(), null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }
}
