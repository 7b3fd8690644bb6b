package com.belrezo.Bean;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.belrezo.MyApp.MyApp;

import java.util.ArrayList;
import java.util.List;

/**
 * One table of the app's database: a row for each bean, its id, its time and its other values, in
 * the order they were saved.
 */
public abstract class BeanSqlUtil<T extends BaseBean> {
    private static final String DB_NAME = "account.db";
    private final String table;
    private final String[] columns;

    BeanSqlUtil(String table, String... columns) {
        this.table = table;
        this.columns = columns;
    }

    /**
     * The bean of a row: its id and its values, time first.
     */
    abstract T toBean(Long id, String[] values);

    private SQLiteDatabase open() {
        SQLiteDatabase db = MyApp.getContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        // The table is created only if absent, so a column added later never reaches an existing
        // table. For history_bean this runs: id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT,
        // income TEXT, incomestyle TEXT, out TEXT, outstyle TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, "
                + TextUtils.join(" TEXT, ", columns) + " TEXT)");
        return db;
    }

    /**
     * Saves a new row, or, when the bean has an id, writes over the row of that id.
     */
    public void add(T bean) {
        ContentValues row = new ContentValues();
        row.put("id", bean.id);
        row.put("time", bean.time);
        String[] values = bean.values();
        // values() must return exactly columns.length entries, in the same order. A shorter array
        // throws here.
        for (int i = 0; i < columns.length; i++) {
            row.put(columns[i], values[i]);
        }
        // Every call opens and closes the database.
        try (SQLiteDatabase db = open()) {
            // REPLACE on the id key: a null id inserts a new row, and an existing id overwrites
            // that row.
            db.insertWithOnConflict(table, null, row, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public List<T> searchAll() {
        return search(null, null, "id");
    }

    /**
     * The row last saved with this time, or null.
     */
    public T searchOne(String time) {
        // Matches the whole time string, not the month. If several rows share it, "id DESC" puts
        // the last saved first.
        List<T> found = search("time = ?", new String[]{time}, "id DESC");
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Deletes the rows of this time.
     */
    public void delByID(String time) {
        try (SQLiteDatabase db = open()) {
            // Removes every row with exactly this time. Zero matches is not an error.
            db.delete(table, "time = ?", new String[]{time});
        }
    }

    private List<T> search(String selection, String[] args, String orderBy) {
        List<T> beans = new ArrayList<>();
        // With null columns the cursor follows table order: id at 0, time at 1, then the subclass
        // columns.
        try (SQLiteDatabase db = open(); Cursor cursor = db.query(table, null, selection, args, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                // One slot more than the columns, for time. For history_bean that is 5 values,
                // read from cursor indexes 1 to 5.
                String[] values = new String[columns.length + 1];
                for (int i = 0; i < values.length; i++) {
                    values[i] = cursor.getString(i + 1);
                }
                beans.add(toBean(cursor.getLong(0), values));
            }
        }
        return beans;
    }
}
