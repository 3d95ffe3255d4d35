// Stand-in for DBFlow (not served): only the members this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

public final class SQLite {
    public static Select select() {
        return new Select();
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }
}
