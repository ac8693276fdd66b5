/* Stand-in for the Facebook Audience Network SDK: a banner view that never fills. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AbstractAdListener listener;

    /**
     * Ignores placementId, which the SDK's loads ads for.
     */
    public AdView(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdError.reportNoFill(this, listener);
    }
}
