// Stand-in for DBFlow (not served): only the members this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps adapters, maps each by model class in the holder, and adds this definition there once.
 */
public abstract class DatabaseDefinition {
    final List<ModelAdapter<?>> adapters = new ArrayList<>();
    SQLiteOpenHelper helper; // set by FlowManager.init

    protected void addModelAdapter(ModelAdapter<?> adapter, DatabaseHolder holder) {
        adapters.add(adapter);
        holder.adapters.put(adapter.getModelClass(), adapter);
        if (!holder.databases.contains(this)) holder.databases.add(this);
    }

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    public abstract boolean isForeignKeysSupported();

    public abstract boolean backupEnabled();

    public abstract boolean areConsistencyChecksEnabled();
}
