// Stand-in for DBFlow (not served): only the members this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

public class From<T> {
    private final Class<T> table;

    From(Class<T> table) {
        this.table = table;
    }

    /** No condition: no WHERE clause. Conditions are joined with AND. */
    public Where<T> where(Operator<?>... conditions) {
        return new Where<>(table, null, conditions);
    }
}
