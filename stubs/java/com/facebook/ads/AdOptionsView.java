/* Stand-in for the Facebook Audience Network SDK: the AdChoices view, empty. */
package com.facebook.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    /**
     * Ad arguments ignored; the SDK's uses them.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, ViewGroup nativeAdLayout) {
        super(context);
    }
}
