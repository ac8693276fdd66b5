/* Stand-in for AppCompat's ActionBar under its shrunk name (androidx.appcompat.app.a): hands on to the platform ActionBar. */
package androidx.appcompat.app;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void d(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowHomeEnabled */
    public void e(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }
}
