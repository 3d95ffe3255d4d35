// Stand-in for DBFlow (not served): only the members this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

/** column = value; the value is always bound as a parameter. */
public class Operator<T> {
    final String column;
    final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }
}
