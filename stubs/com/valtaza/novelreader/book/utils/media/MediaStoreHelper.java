// Stand-in for the novel reader library's book scanner: walks external storage on a worker thread
// and reports the .txt files found on the main thread.
package com.valtaza.novelreader.book.utils.media;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreHelper {

    public interface MediaResultCallback {
        void onResultCallback(List<File> files);
    }

    public static void getAllBookFile(Activity activity, MediaResultCallback callback) {
        new Thread(() -> {
            List<File> books = new ArrayList<>();
            collect(Environment.getExternalStorageDirectory(), books);
            activity.runOnUiThread(() -> callback.onResultCallback(books));
        }).start();
    }

    private static void collect(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, out);
            } else if (file.getName().toLowerCase().endsWith(".txt")) {
                out.add(file);
            }
        }
    }
}
