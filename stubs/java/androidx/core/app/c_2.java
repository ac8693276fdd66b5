/* Stand-in for ActivityCompat under the shrunk name the app calls (androidx.core.app.c): requests permissions. */
package androidx.core.app;

import android.app.Activity;
import android.os.Build;

public class c_2 {

    /** requestPermissions; below SDK 23 permissions are granted at install, so there is nothing to ask. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
