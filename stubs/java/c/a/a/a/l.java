/* Stand-in for Volley's JsonObjectRequest under the shrunk name the app calls (c.a.a.a.l): builds a com.android.volley.toolbox.JsonObjectRequest. */
package c.a.a.a;

import c.a.a.q;
import c.a.a.s;
import c.a.a.x;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class l extends q<JSONObject> {

    public l(int method, String url, JSONObject body, s.b_2<JSONObject> listener, s.a_2 errorListener) {
        super(new JsonObjectRequest(method, url, body,
                response -> {
                    if (listener != null) {
                        listener.a(response);
                    }
                },
                error -> {
                    if (errorListener != null) {
                        errorListener.a(new x(error));
                    }
                }));
    }
}
