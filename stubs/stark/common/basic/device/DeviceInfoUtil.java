// Stand-in for the app framework stark.common.basic (not served by any registry): device facts.
package stark.common.basic.device;

import android.os.Build;

public class DeviceInfoUtil {

    /** The device's name as its build names it (Build.DEVICE). */
    public static String getDeviceDevice() {
        return Build.DEVICE;
    }
}
