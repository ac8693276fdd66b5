/* Stand-in for Volley's VolleyError under the shrunk name the app calls (c.a.a.x): wraps com.android.volley.VolleyError. */
package c.a.a;

import com.android.volley.VolleyError;

public class x extends Exception {
    private static final long serialVersionUID = 1L;

    private final VolleyError error;

    public x(VolleyError error) {
        super(error == null ? null : error.getMessage(), error);
        this.error = error;
    }
}
