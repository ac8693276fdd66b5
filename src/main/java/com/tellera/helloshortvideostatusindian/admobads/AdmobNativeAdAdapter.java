/*
 * Every position in the combined list is either an ad slot or maps back to a position in the
 * wrapped adapter: isAdPosition picks out the slots, and toDataPosition removes the slots that
 * come before a position. getItemViewType, onCreateViewHolder and onBindViewHolder all route
 * through these two methods. They send data rows to the wrapped adapter through the
 * ForwardingAdapter super calls and build ad rows here. Each bind of an ad row starts its own
 * AdLoader request, which shows or hides that row when it answers.
 */
package com.tellera.helloshortvideostatusindian.admobads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeAd;
import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.recycler.wrapper.ForwardingAdapter;

/**
 * Wraps any RecyclerView.Adapter and inserts an AdMob native ad row after every {@code interval}
 * items of the wrapped adapter, like ads.NativeAdAdapter does for Facebook. A row whose ad does not
 * fill stays hidden.
 */
public class AdmobNativeAdAdapter extends ForwardingAdapter {

    /**
     * Must differ from every view type of the wrapped adapter and from the 900 the Facebook
     * adapter returns in ListAdsTest.
     */
    private static final int ADMOB_AD_VIEW_TYPE = 901;

    private final String adUnit;
    private final int interval;

    private AdmobNativeAdAdapter(Builder builder) {
        super(builder.adapter);
        this.adUnit = builder.adUnit;
        this.interval = builder.interval;
    }

    /**
     * Every (interval + 1)-th position is an ad: with interval 4, positions 4, 9 and 14 are ads.
     */
    final boolean isAdPosition(int position) {
        return ((position + 1) % (interval + 1)) == 0;
    }

    /**
     * Subtracts the ad slots before position; with interval 4, position 10 gives 10 - 11 / 5 = 8.
     */
    private int toDataPosition(int position) {
        return position - (position + 1) / (interval + 1);
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        // One ad per full group of interval items: 9 items with interval 4 give 9 + 2 = 11 rows.
        // setInterval must have been given a positive value, since interval is a divisor here.
        return itemCount + (itemCount / interval);
    }

    @Override
    public int getItemViewType(int position) {
        // Data rows keep the wrapped adapter's own view types.
        return isAdPosition(position) ? ADMOB_AD_VIEW_TYPE : super.getItemViewType(toDataPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == ADMOB_AD_VIEW_TYPE) {
            View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.admob_native_ad_row, viewGroup, false);
            return new AdViewHolder(row);
        }
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (isAdPosition(position)) {
            // The cast holds because ad positions only ever get the AdViewHolder built above for
            // ADMOB_AD_VIEW_TYPE.
            loadAd((AdViewHolder) viewHolder);
        } else {
            super.onBindViewHolder(viewHolder, toDataPosition(position));
        }
    }

    private void loadAd(final AdViewHolder holder) {
        // Each bind starts a new request, so a row scrolled back into view loads a fresh ad.
        new AdLoader(holder.itemView.getContext(), adUnit, new AdLoader.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                holder.headline.setText(nativeAd.getHeadline());
                // Visibility is set on both outcomes because holders are recycled between ad
                // positions, and one hidden by a failed load must show again on fill.
                holder.itemView.setVisibility(View.VISIBLE);
            }
        }, new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                holder.itemView.setVisibility(View.GONE);
            }
        }).loadAd(new AdRequest.Builder().build());
    }

    /**
     * Holds the inflated admob_native_ad_row and its headline view.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {
        final TextView headline;

        AdViewHolder(View view) {
            super(view);
            headline = view.findViewById(R.id.admob_ad_headline);
        }
    }

    public static class Builder {
        private final String adUnit;
        private final RecyclerView.Adapter adapter;
        /**
         * Stays 0 unless setInterval is called; build copies it as it is.
         */
        private int interval;

        private Builder(String adUnit, RecyclerView.Adapter adapter) {
            this.adUnit = adUnit;
            this.adapter = adapter;
        }

        /**
         * @param templateSize the native template's size ("small" or "medium"); every size shows
         *                     as the one row layout here.
         */
        public static Builder create(String adUnit, RecyclerView.Adapter adapter, String templateSize) {
            return new Builder(adUnit, adapter);
        }

        /**
         * Returns this so the call can chain into build().
         */
        public Builder setInterval(int interval) {
            this.interval = interval;
            return this;
        }

        public AdmobNativeAdAdapter build() {
            return new AdmobNativeAdAdapter(this);
        }
    }
}
