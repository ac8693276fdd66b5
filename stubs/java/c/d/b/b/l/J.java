/* Stand-in for ExoPlayer's Util under the shrunk name the app reads (c.d.b.b.l.J): the device SDK level. */
package c.d.b.b.l;

import android.os.Build;

public final class J {
    /** Util.SDK_INT */
    public static final int a = Build.VERSION.SDK_INT;

    private J() {
    }
}
