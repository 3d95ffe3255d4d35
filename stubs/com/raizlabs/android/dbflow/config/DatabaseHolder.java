// Stand-in for DBFlow (not served): only the members this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Registry filled by the generated database definitions. */
public class DatabaseHolder {
    final List<DatabaseDefinition> databases = new ArrayList<>();
    final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();
}
