// Stand-in for DBFlow (not served): only the members this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

/** Ends a SELECT (sets == null) or an UPDATE; values are bound, names come from the adapter. */
public class Where<T> {
    private final Class<T> table;
    private final Operator<?>[] sets, conditions;
    private String orderBy = "";

    Where(Class<T> table, Operator<?>[] sets, Operator<?>[] conditions) {
        this.table = table;
        this.sets = sets;
        this.conditions = conditions;
    }

    public Where<T> orderBy(Property<?> property, boolean ascending) {
        orderBy += (orderBy.isEmpty() ? " ORDER BY `" : ", `") + property.getName() + (ascending ? "` ASC" : "` DESC");
        return this;
    }

    public List<T> queryList() {
        return query("");
    }

    /** First row, or null. */
    public T querySingle() {
        List<T> rows = query(" LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Runs the UPDATE. */
    public void execute() {
        if (sets == null) throw new IllegalStateException("execute() needs SQLite.update()");
        List<Object> args = new ArrayList<>();
        String sql = "UPDATE `" + FlowManager.getModelAdapter(table).getTableName() + "`"
                + clause(" SET ", ", ", sets, args) + clause(" WHERE ", " AND ", conditions, args);
        try (SQLiteStatement s = FlowManager.getWritableDatabaseForTable(table).compileStatement(sql)) {
            bind(s, args);
            s.executeUpdateDelete();
        }
    }

    private List<T> query(String limit) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<Object> args = new ArrayList<>();
        String sql = "SELECT * FROM `" + adapter.getTableName() + "`"
                + clause(" WHERE ", " AND ", conditions, args) + orderBy + limit;
        List<T> rows = new ArrayList<>();
        try (Cursor c = FlowManager.getWritableDatabaseForTable(table).rawQueryWithFactory((db, driver, editTable, q) -> {
            bind(q, args);
            return new SQLiteCursor(driver, editTable, q);
        }, sql, null, null)) {
            while (c.moveToNext()) rows.add(adapter.loadFromCursor(c));
        }
        return rows;
    }

    private static String clause(String head, String separator, Operator<?>[] ops, List<Object> args) {
        StringBuilder sb = new StringBuilder();
        for (Operator<?> op : ops) {
            // Only equality exists here: every operator becomes `column`=?, unlike DBFlow, whose
            // operators also offer comparisons such as greater-than and like.
            sb.append(sb.length() == 0 ? head : separator).append('`').append(op.column).append("`=?");
            args.add(op.value);
        }
        return sb.toString();
    }

    /** Typed binding: null, booleans as 1/0, Integer/Long as integers, anything else as text. */
    private static void bind(SQLiteProgram p, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            Object v = args.get(i);
            if (v == null) p.bindNull(i + 1);
            else if (v instanceof Boolean) p.bindLong(i + 1, (Boolean) v ? 1 : 0);
            else if (v instanceof Integer || v instanceof Long) p.bindLong(i + 1, ((Number) v).longValue());
            else p.bindString(i + 1, v.toString());
        }
    }
}
