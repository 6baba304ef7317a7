// Stand-in for the media picker library's media query: lists the image (type 1) or video (type 2)
// files found on external storage by their extension, newest first.
package com.valtaza.picselect.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaQueryUtil {
    private static final List<String> IMAGE_EXT = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic");
    private static final List<String> VIDEO_EXT = Arrays.asList("mp4", "3gp", "mkv", "webm", "avi", "mov", "ts", "flv");

    public static List<SelectMediaEntity> queryMedia(Context context, int type) {
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), type == 2 ? VIDEO_EXT : IMAGE_EXT, type == 2, list);
        list.sort((o1, o2) -> Long.compare(o2.getDateAdded(), o1.getDateAdded()));
        return list;
    }

    private static void walk(File dir, List<String> extensions, boolean video, List<SelectMediaEntity> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                walk(file, extensions, video, out);
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            if (dot < 0 || !extensions.contains(name.substring(dot + 1).toLowerCase())) {
                continue;
            }
            out.add(new SelectMediaEntity(file.getAbsolutePath(), name, Uri.fromFile(file),
                    video ? duration(file) : 0L, file.length(), file.lastModified() / 1000L));
        }
    }

    private static long duration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0L : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
