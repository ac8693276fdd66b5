/* Stand-in for AndroidX AppCompatActivity: a plain platform Activity. */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    /** The support action bar; null when the window has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // A new wrapper on every call; AppCompat returns the same ActionBar each time.
        return bar == null ? null : new ActionBar(bar);
    }
}
