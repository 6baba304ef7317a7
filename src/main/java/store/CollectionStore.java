/*
 * Stores three lists (notes, novel categories and collected idioms) as JSON strings under separate
 * keys of the private "collection" SharedPreferences file. Each getter builds a Gson TypeToken for
 * its element type and passes it to get, and each save serializes the whole list through put,
 * replacing what was there.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtaza.idiom.lib.model.bean.Idiom;

import java.lang.reflect.Type;
import java.util.List;

import bean.NoteBean;
import bean.NovelTypeBean;

/**
 * Notes, novel categories and collected idioms, kept as JSON in SharedPreferences.
 * Each getter returns null while nothing is stored.
 */
public class CollectionStore {
    private static final String KEY_NOTES = "key_note_list";
    private static final String KEY_NOVEL_TYPES = "key_novel_type_list";
    private static final String KEY_IDIOMS = "key_idiom_coll_list";
    private static final Gson GSON = new Gson();

    /**
     * Opened once, when the class first loads; every get and put goes through this one
     * SharedPreferences.
     */
    public static final Prefs prefs = new Prefs(Utils.getApp().getSharedPreferences("collection", Context.MODE_PRIVATE));

    public static class Prefs {
        public final SharedPreferences sp;

        Prefs(SharedPreferences sp) {
            this.sp = sp;
        }
    }

    public static List<NoteBean> getNotes() {
        // The anonymous TypeToken subclass keeps the generic List<NoteBean> type, so Gson builds
        // NoteBean elements instead of maps.
        return get(KEY_NOTES, new TypeToken<List<NoteBean>>() {}.getType());
    }

    public static void saveNotes(List<NoteBean> notes) {
        put(KEY_NOTES, notes);
    }

    public static List<NovelTypeBean> getNovelTypes() {
        return get(KEY_NOVEL_TYPES, new TypeToken<List<NovelTypeBean>>() {}.getType());
    }

    public static void saveNovelTypes(List<NovelTypeBean> types) {
        put(KEY_NOVEL_TYPES, types);
    }

    public static List<Idiom> getIdioms() {
        return get(KEY_IDIOMS, new TypeToken<List<Idiom>>() {}.getType());
    }

    public static void saveIdioms(List<Idiom> idioms) {
        put(KEY_IDIOMS, idioms);
    }

    /**
     * The result is whatever Gson makes of the string, unchecked against T. Stored "[]" gives an
     * empty list, and stored "null" gives null, like an absent key.
     */
    private static <T> List<T> get(String key, Type type) {
        String json = prefs.sp.getString(key, null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    private static void put(String key, Object value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put already sees the new list.
        prefs.sp.edit().putString(key, GSON.toJson(value)).apply();
    }
}
