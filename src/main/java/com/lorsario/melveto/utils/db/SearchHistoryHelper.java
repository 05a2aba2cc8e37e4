/*
 * Opens the search_history.db SQLite database at schema version 1 through one shared instance and,
 * when the file is first created, builds the records table whose time column fills itself with the
 * local insert time.
 */
package com.lorsario.melveto.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 建立名为search_history.db的数据库, 用records表来保存
 * username 搜素的用户
 * keyword 搜素的内容
 * time 搜素的时间
 */
public class SearchHistoryHelper extends SQLiteOpenHelper {
    public SearchHistoryHelper(Context context) {
        super(context, "search_history.db", null, 1);
    }

    private static SearchHistoryHelper instance;

    /**
     * The first Context passed creates the instance; later callers get that same instance back and
     * their Context is ignored.
     */
    public static synchronized SearchHistoryHelper getInstance(Context context) {
        if (null == instance) {
            instance = new SearchHistoryHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // SQLiteOpenHelper runs this only for a new database file; time has no declared type and
        // defaults to SQLite's local datetime text in 'YYYY-MM-DD HH:MM:SS' form.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + "records"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT"
                + ", keyword TEXT"
                + ", " + "time"
                + " NOT NULL DEFAULT (datetime('now','localtime')));");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }
}
