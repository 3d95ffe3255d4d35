// Stand-in for DBFlow (not served): only the members this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

public class Set<T> {
    private final Class<T> table;
    private final Operator<?>[] values;

    Set(Class<T> table, Operator<?>[] values) {
        this.table = table;
        this.values = values;
    }

    public Where<T> where(Operator<?>... conditions) {
        return new Where<>(table, values, conditions);
    }
}
