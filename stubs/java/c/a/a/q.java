/* Stand-in for Volley's Request under the shrunk name the app calls (c.a.a.q): wraps a com.android.volley.Request. */
package c.a.a;

import com.android.volley.Request;

public class q<T> {
    private final Request<T> request;

    public q(Request<T> request) {
        this.request = request;
    }

    public Request<T> getRequest() {
        return request;
    }

    /** setTag */
    public void b(String tag) {
        request.setTag(tag);
    }
}
