/*
 * Fills one NativeAdAdapter ad row once its Facebook native ad loads, and hides the row if loading
 * fails. NativeAdAdapter.loadAd creates one listener per request, holding the holder and the
 * NativeAd. onAdLoaded writes the ad's texts, an AdChoices view and the clickable views into that
 * holder, then sets adLoaded. loadAd checks adLoaded to skip new requests when alwaysLoad is off.
 */
package com.tellera.helloshortvideostatusindian.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

class AdLoadListener implements NativeAdListener {

    final NativeAdAdapter.AdViewHolder holder;
    final NativeAd nativeAd;

    final NativeAdAdapter owner;

    AdLoadListener(NativeAdAdapter owner, final NativeAdAdapter.AdViewHolder adViewHolder, final com.facebook.ads.NativeAd nativeAd) {
        this.owner = owner;
        this.holder = adViewHolder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(final Ad ad) {

        if (ad != nativeAd) {
            // Ignore callbacks for an ad other than the one this listener was created for
            return;
        }

        // Show the ad container
        holder.adContainer.setVisibility(View.VISIBLE);

        // Set up adHolder
        holder.titleView.setText(nativeAd.getAdvertiserName());
        holder.socialContextView.setText(nativeAd.getAdSocialContext());
        holder.bodyView.setText(nativeAd.getAdBodyText());
        holder.callToActionButton.setText(nativeAd.getAdCallToAction());

        // Add the AdChoices options view
        AdOptionsView adChoicesView = new AdOptionsView(holder.getAdContext(), nativeAd, null);

        // The container is cleared first because a holder can be bound and loaded again; without
        // this, each load would stack another AdChoices view.
        holder.adChoicesContainer.removeAllViews();
        holder.adChoicesContainer.addView(adChoicesView);

        // Only the title and the call-to-action button go in the clickable list; the body and
        // social-context views are left out of it.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(holder.titleView);
        clickableViews.add(holder.callToActionButton);

        // Register the clickable views
        nativeAd.registerViewForInteraction(holder.adContainer, holder.mediaView, holder.adIcon, clickableViews);
        holder.adLoaded = true;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Hide the ad container when the ad fails to load
        holder.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
