/* Stand-in for the Facebook Audience Network SDK (not served by Maven Central): no ad ever fills. */
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
