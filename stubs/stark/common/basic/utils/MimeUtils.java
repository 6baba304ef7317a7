// Stand-in for the app framework stark.common.basic (not served by any registry): MIME checks on a
// MIME type or on a file's path.
package stark.common.basic.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class MimeUtils {
    private static final Set<String> IMAGE_EXTENSIONS = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"));

    public static boolean isImgMimeType(String mimeTypeOrPath) {
        if (mimeTypeOrPath == null) {
            return false;
        }
        String value = mimeTypeOrPath.toLowerCase(Locale.ROOT);
        if (value.startsWith("image/")) {
            return true;
        }
        int dot = value.lastIndexOf('.');
        return dot >= 0 && IMAGE_EXTENSIONS.contains(value.substring(dot + 1));
    }
}
