/* Stand-in for Volley's Response under the shrunk name the app calls (c.a.a.s): its two listener interfaces. */
package c.a.a;

public class s {

    /** Response.Listener */
    public interface b_2<T> {
        void a(T response);
    }

    /** Response.ErrorListener */
    public interface a_2 {
        void a(x error);
    }
}
