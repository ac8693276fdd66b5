package com.tellera.helloshortvideostatusindian.ads;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A span size look up that uses the wrapped look up for ad positions
 * and a single span for every other item.
 */
class AdSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * The lookup the layout manager had before this one replaced it. It is consulted only for ad
     * positions.
     */
    final GridLayoutManager.SpanSizeLookup delegate;
    final NativeAdAdapter owner;

    AdSpanSizeLookup(NativeAdAdapter owner, GridLayoutManager.SpanSizeLookup delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public int getSpanSize(int position) {
        if (owner.isAdPosition(position)) {
            return delegate.getSpanSize(position);
        } else {
            return 1;
        }
    }
}
