/* Stand-in for Volley's RequestQueue under the shrunk name the app calls (c.a.a.r): hands on to com.android.volley.RequestQueue. */
package c.a.a;

import com.android.volley.RequestQueue;

public class r {
    private final RequestQueue queue;

    public r(RequestQueue queue) {
        this.queue = queue;
    }

    /** add */
    public <T> q<T> a(q<T> req) {
        queue.add(req.getRequest());
        return req;
    }
}
