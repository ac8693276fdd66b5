/* Stand-in for Volley's toolbox Volley class under the shrunk name the app calls (c.a.a.a.o): makes the request queue. */
package c.a.a.a;

import android.content.Context;

import c.a.a.r;

import com.android.volley.toolbox.Volley;

public class o {

    /** newRequestQueue */
    public static r a(Context context) {
        return new r(Volley.newRequestQueue(context));
    }
}
