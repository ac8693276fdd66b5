/* Stand-in for AppCompatActivity under the shrunk name the app calls (androidx.appcompat.app.m). */
package androidx.appcompat.app;

import android.app.ActionBar;

public class m extends AppCompatActivity {

    /** The support action bar (getSupportActionBar); null when the window has none. */
    public a_2 k() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }
}
