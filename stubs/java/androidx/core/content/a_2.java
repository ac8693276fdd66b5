/* Stand-in for ContextCompat under the shrunk name the app calls (androidx.core.content.a). */
package androidx.core.content;

import android.content.Context;

public class a_2 {

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
