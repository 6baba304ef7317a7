// Stand-in for the idiom library's database helper (com.valtaza.idiom.lib, not served by any
// registry): pages through the idioms of assets/idioms.tsv (word, pinyin, explanation, example,
// derivation; one idiom a line after the header) off the main thread and answers on it.
// Pages count from 0.
package com.valtaza.idiom.lib.model.db;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.valtaza.idiom.lib.model.bean.Idiom;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.inf.IRetCallback;

public class IdiomDbHelper {
    private static final String FILE = "idioms.tsv";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static List<Idiom> sIdioms;

    /** Idioms whose word contains the keyword. */
    public static void getByKeyWord(String keyWord, int page, int pageSize, IRetCallback<List<Idiom>> callback) {
        query(keyWord, null, page, pageSize, callback);
    }

    /** Idioms whose pinyin starts with the letter (tone marks ignored); a null letter takes all. */
    public static void getByFirstLetter(String letter, int page, int pageSize, IRetCallback<List<Idiom>> callback) {
        query(null, letter, page, pageSize, callback);
    }

    public static void getByPage(int page, int pageSize, IRetCallback<List<Idiom>> callback) {
        query(null, null, page, pageSize, callback);
    }

    private static void query(String keyWord, String letter, int page, int pageSize, IRetCallback<List<Idiom>> callback) {
        EXECUTOR.execute(() -> {
            List<Idiom> result = new ArrayList<>();
            int skip = page * pageSize;
            for (Idiom idiom : idioms()) {
                if (keyWord != null && !idiom.getWord().contains(keyWord)) continue;
                if (letter != null && !firstLetter(idiom.getPinyin()).equalsIgnoreCase(letter)) continue;
                if (skip-- > 0) continue;
                if (result.size() == pageSize) break;
                result.add(idiom);
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        });
    }

    private static String firstLetter(String pinyin) {
        return Normalizer.normalize(pinyin, Normalizer.Form.NFD).substring(0, 1);
    }

    private static List<Idiom> idioms() {
        if (sIdioms != null) {
            return sIdioms;
        }
        List<Idiom> idioms = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Utils.getApp().getAssets().open(FILE), StandardCharsets.UTF_8))) {
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split("\t", -1);
                if (f.length == 5) {
                    idioms.add(new Idiom(f[0], f[1], f[2], f[3], f[4]));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + FILE, e);
        }
        sIdioms = idioms;
        return idioms;
    }
}
