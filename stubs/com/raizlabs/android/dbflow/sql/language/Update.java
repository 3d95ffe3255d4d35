// Stand-in for DBFlow (not served): only the members this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

public class Update<T> {
    private final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    public Set<T> set(Operator<?>... values) {
        return new Set<>(table, values);
    }
}
