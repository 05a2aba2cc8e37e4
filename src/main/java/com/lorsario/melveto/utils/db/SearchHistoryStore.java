/*
 * Keeps one user's keyword list in the SQLite table "records", limited to the username given at
 * construction. Each write goes through SearchHistoryHelper's shared database and then calls the
 * optional change listener on the caller's thread. The methods synchronize on the store, so a
 * save's delete and insert are not interleaved with another call on the same store.
 */
package com.lorsario.melveto.utils.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * One user's search keywords in the records table of SearchHistoryHelper, newest first. Saving a
 * keyword again moves it to the front; every change is reported to the listener.
 */
public class SearchHistoryStore {
    private final SearchHistoryHelper helper;
    private final String username;
    /**
     * Stays null until set; notifyChanged then does nothing.
     */
    private OnChangeListener onChangeListener;

    public interface OnChangeListener {
        void onChange();
    }

    public SearchHistoryStore(Context context, String username) {
        this.helper = SearchHistoryHelper.getInstance(context);
        this.username = username;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.onChangeListener = listener;
    }

    public synchronized void save(String keyword) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Deleting any earlier row first keeps at most one row per user and keyword.
        db.delete("records", "username = ? AND keyword = ?", new String[]{username, keyword});
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("keyword", keyword);
        // insert returns -1 instead of throwing when the row is refused, and the listener is still
        // notified.
        db.insert("records", null, values);
        notifyChanged();
    }

    public synchronized void remove(String keyword) {
        helper.getWritableDatabase().delete("records", "username = ? AND keyword = ?", new String[]{username, keyword});
        notifyChanged();
    }

    public synchronized void clear() {
        helper.getWritableDatabase().delete("records", "username = ?", new String[]{username});
        notifyChanged();
    }

    public synchronized List<String> getHistory(int maxSize) {
        List<String> keywords = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query("records", new String[]{"keyword"},
                "username = ?", new String[]{username}, null, null, "time DESC, _id DESC", String.valueOf(maxSize));
        try {
            while (cursor.moveToNext()) {
                keywords.add(cursor.getString(0));
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        return keywords;
    }

    private void notifyChanged() {
        if (onChangeListener != null) {
            // The listener runs while the store's lock is held, and since Java locks are reentrant
            // it can call getHistory on this store without blocking.
            onChangeListener.onChange();
        }
    }
}
