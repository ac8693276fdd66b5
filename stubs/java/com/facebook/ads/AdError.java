/* Stand-in for the Facebook Audience Network SDK: the error an ad load reports. */
package com.facebook.ads;

public class AdError {
    /**
     * Lacks the SDK's error code and message.
     */
    public static final AdError NO_FILL = new AdError();

    /* Every load of this stand-in ends here: the listener hears of no fill on the main thread. */
    static void reportNoFill(Ad ad, AbstractAdListener listener) {
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onError(ad, NO_FILL));
        }
    }
}
