/* Stand-in for Google Mobile Ads: the video controller (n) and its callbacks (n.a_2, a() = video ended). */
package com.google.android.gms.ads;

public class n {
    private a_2 callbacks;

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a_2 {
        public void a() {
        }
    }
}
