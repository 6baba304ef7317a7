// Stand-in for the app framework stark.common.basic (not served by any registry): finds audio and
// document files by walking external storage and matching their extensions. Hidden files and
// folders are skipped. Run it off the main thread.
package stark.common.basic.media;

import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        MIME_TYPES.put("mp3", "audio/mpeg");
        MIME_TYPES.put("wav", "audio/x-wav");
        MIME_TYPES.put("m4a", "audio/mp4");
        MIME_TYPES.put("aac", "audio/aac");
        MIME_TYPES.put("flac", "audio/flac");
        MIME_TYPES.put("ogg", "audio/ogg");
        MIME_TYPES.put("amr", "audio/amr");
        MIME_TYPES.put("txt", "text/plain");
        MIME_TYPES.put("pdf", "application/pdf");
        MIME_TYPES.put("doc", "application/msword");
        MIME_TYPES.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        MIME_TYPES.put("xls", "application/vnd.ms-excel");
        MIME_TYPES.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        MIME_TYPES.put("ppt", "application/vnd.ms-powerpoint");
        MIME_TYPES.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
    }

    public static List<AudioBean> loadAudio() {
        List<AudioBean> result = new ArrayList<>();
        for (File file : walk()) {
            String mime = mimeTypeOf(file);
            if (mime != null && mime.startsWith("audio/")) {
                result.add(new AudioBean(file.getName(), file.getAbsolutePath(), mime, file.length(), file.lastModified() / 1000));
            }
        }
        return result;
    }

    /** The files whose MIME type is one of mimeTypes. */
    public static List<MediaInfo> loadDoc(Collection<String> mimeTypes) {
        List<MediaInfo> result = new ArrayList<>();
        for (File file : walk()) {
            String mime = mimeTypeOf(file);
            if (mime != null && mimeTypes.contains(mime)) {
                result.add(new MediaInfo(file.getName(), file.getAbsolutePath(), mime, file.length(), file.lastModified() / 1000));
            }
        }
        return result;
    }

    private static String mimeTypeOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mime = MIME_TYPES.get(ext);
        return mime != null ? mime : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    }

    private static List<File> walk() {
        List<File> files = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), files);
        return files;
    }

    private static void walk(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                walk(child, out);
            } else {
                out.add(child);
            }
        }
    }
}
