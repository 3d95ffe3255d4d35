// Stand-in for DBFlow (not served): only the members this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class FlowManager {
    private static volatile DatabaseHolder holder;

    /** Loads GeneratedDatabaseHolder; each database opens lazily as <name>.db. */
    public static synchronized void init(Context context) {
        DatabaseHolder h;
        try {
            h = (DatabaseHolder) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("GeneratedDatabaseHolder not found", e);
        }
        for (DatabaseDefinition d : h.databases) {
            d.helper = new SQLiteOpenHelper(context, d.getDatabaseName() + ".db", null, d.getDatabaseVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // onOpen, which follows, creates the tables
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // no migrations: onOpen creates missing tables
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    createTables(d, db);
                }
            };
        }
        holder = h;
    }

    private static void createTables(DatabaseDefinition d, SQLiteDatabase db) {
        // Runs on every open, so each creation query must be safe to repeat; unlike DBFlow, which
        // runs its migrations on a version change, an existing table is never altered here.
        for (ModelAdapter<?> a : d.adapters) db.execSQL(a.getCreationQuery());
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        DatabaseHolder h = holder;
        if (h == null) throw new IllegalStateException("FlowManager.init() was not called");
        ModelAdapter<T> a = (ModelAdapter<T>) h.adapters.get(table);
        if (a == null) throw new IllegalArgumentException("No table for " + table.getName());
        return a;
    }

    public static SQLiteDatabase getWritableDatabaseForTable(Class<?> table) {
        return getModelAdapter(table).getDatabaseDefinition().helper.getWritableDatabase();
    }
}
