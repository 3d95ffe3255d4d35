// Stand-in for DBFlow (not served): only the members this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

/** SELECT * */
public class Select {
    Select() {
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table);
    }
}
