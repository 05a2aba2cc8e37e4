/*
 * Wraps one private preferences file. put writes a batch of KeyValue pairs through one editor and
 * saves them asynchronously with apply, choosing the stored type from each value's runtime class.
 * Reads go through get, which looks the key up in getAll, so the typed getters accept whatever
 * type was stored and convert it. saveValues, setValues and the clear aliases only delegate.
 */
package com.lorsario.melveto.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one SharedPreferences file. Values are saved with the type they have, and the
 * typed getters convert between numbers and text.
 */
public class PrefsHelper {
    private final SharedPreferences prefs;

    public PrefsHelper(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** One key and the value to save under it. */
    public static class KeyValue {
        final String key;
        final Object value;

        public KeyValue(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    public void put(KeyValue... values) {
        SharedPreferences.Editor editor = prefs.edit();
        for (KeyValue kv : values) {
            if (kv.value instanceof Boolean) {
                editor.putBoolean(kv.key, (Boolean) kv.value);
            } else if (kv.value instanceof Integer) {
                editor.putInt(kv.key, (Integer) kv.value);
            } else if (kv.value instanceof Long) {
                editor.putLong(kv.key, (Long) kv.value);
            } else if (kv.value == null) {
                editor.remove(kv.key);
            } else {
                // Any other type, Float and Double included, is saved as text: 1.5f becomes "1.5",
                // which getLong cannot parse and reads as 0.
                editor.putString(kv.key, String.valueOf(kv.value));
            }
        }
        editor.apply();
    }

    public void saveValues(KeyValue... values) {
        put(values);
    }

    public void setValues(KeyValue... values) {
        put(values);
    }

    public Object get(String key) {
        // Looking the key up in getAll lets it be read whatever type it was saved as; a missing
        // key gives null.
        return prefs.getAll().get(key);
    }

    public boolean get(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = get(key);
        // Only the text "true" (in any case) gives true, so a stored 1 reads as false. Only a
        // missing key falls back to defValue.
        return value == null ? defValue : Boolean.parseBoolean(String.valueOf(value));
    }

    public String getString(String key) {
        Object value = get(key);
        // A missing key reads as the empty string, not null.
        return value == null ? "" : String.valueOf(value);
    }

    public int getInt(String key) {
        // The long is narrowed by a cast that keeps the low 32 bits: 4294967297L reads as 1.
        return (int) getLong(key);
    }

    public long getLong(String key) {
        Object value = get(key);
        // Integer and Long values stored by put convert directly here.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            // Text is parsed as a whole number; a missing key, "abc" or "1.5" all give 0.
            return value == null ? 0 : Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void clear() {
        // apply writes in the background; the in-memory values are cleared at once.
        prefs.edit().clear().apply();
    }

    public void clearAll() {
        clear();
    }

    public void clear2() {
        clear();
    }
}
