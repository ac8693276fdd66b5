/* Stand-in for AndroidX ActivityCompat: requests permissions. */
package androidx.core.app;

import android.app.Activity;
import android.os.Build;

public class ActivityCompat {

    /** Below SDK 23 permissions are granted at install, so there is nothing to ask. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Below 23 nothing is called back here, whereas AndroidX posts onRequestPermissionsResult
        // with the current grant states.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
