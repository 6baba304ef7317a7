/*
 * Keeps reading notes and note sources as JSON strings in a private SharedPreferences file named
 * notes_storage, and reads an int stored under the head-type key. Both list getters go through
 * read, so callers get a list, never null; each save replaces the whole stored list.
 */
package flc.ast.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.NotesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of the reading notes, the note sources and the chosen head type.
 */
public class NotesStorage {

    private static final String KEY_NOTES = "key_notes";
    private static final String KEY_SOURCES = "key_sources";
    private static final String KEY_HEAD_TYPE = "key_head_type";
    private static final Gson GSON = new Gson();

    /**
     * Public and static, so every caller, tests included, reaches the same SharedPreferences. The
     * file is opened when the class first loads, through the app that Utils.getApp() returns.
     */
    public static Preferences preferences = new Preferences();

    public static class Preferences {
        public SharedPreferences sharedPreferences = Utils.getApp().getSharedPreferences("notes_storage", Context.MODE_PRIVATE);
    }

    public static List<NotesBean> getNotes() {
        return read(KEY_NOTES, new TypeToken<List<NotesBean>>() {
        });
    }

    public static void saveNotes(List<NotesBean> notes) {
        preferences.sharedPreferences.edit().putString(KEY_NOTES, GSON.toJson(notes)).apply();
    }

    public static List<String> getSourceList() {
        return read(KEY_SOURCES, new TypeToken<List<String>>() {
        });
    }

    public static void saveSourceList(List<String> sources) {
        preferences.sharedPreferences.edit().putString(KEY_SOURCES, GSON.toJson(sources)).apply();
    }

    /**
     * No method here writes this key, so with nothing stored the result is 0.
     */
    public static int getGender() {
        return preferences.sharedPreferences.getInt(KEY_HEAD_TYPE, 0);
    }

    /**
     * Turns both an absent key and a stored JSON null into a new empty list. For example,
     * saveNotes(null) stores "null", Gson parses that back to null, and the caller still gets an
     * empty ArrayList.
     */
    private static <T> List<T> read(String key, TypeToken<List<T>> type) {
        String json = preferences.sharedPreferences.getString(key, null);
        List<T> list = json == null ? null : GSON.fromJson(json, type.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
