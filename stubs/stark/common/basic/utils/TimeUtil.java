// Stand-in for the app framework stark.common.basic (not served by any registry): time texts.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    /** Seconds as "mm:ss", e.g. 75 gives "01:15". */
    public static String getMmss(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
