package com.tellera.helloshortvideostatusindian.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MediaView;
import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.recycler.wrapper.ForwardingAdapter;

/**
 * Wraps any RecyclerView.Adapter and inserts a Facebook native ad item after every
 * {@code adInterval} items of the wrapped adapter.
 */
public class NativeAdAdapter extends ForwardingAdapter {

    // View types that we're adding for NativeAd
    private static final int ADS_VIEW_T_LIST = 900;

    // Configuration of this adapter
    private final AdConfig config;

    /**
     * If a GridLayoutManager is configured, the ad interval has to be divisible by its number of columns,
     * so that each row holds either only ads or no ads at all.
     *
     * <p>If not, we will throw out exception directly.
     */
    private void checkColumnDivisibility() {
        // Without a grid layout manager there are no columns to align, so any interval passes this
        // check.
        if (config.layoutManager == null) {
            return;
        }
        int columnWidth = config.layoutManager.getSpanCount();
        // Example: an interval of 4 with 2 columns passes, while an interval of 3 with 2 columns
        // throws.
        if (config.adInterval % columnWidth != 0) {
            throw new IllegalArgumentException(String.format("The adItemInterval (%d) is not divisible by number of columns in GridLayoutManager (%d)",
                    config.adInterval, columnWidth));
        }
    }

    final boolean isAdPosition(int position) {
        // Every (adInterval + 1)th row is an ad. Example: an interval of 2 puts ads at positions
        // 2, 5 and 8.
        return ((position + 1) % (config.adInterval + 1)) == 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAdPosition(position)) {
            return ADS_VIEW_T_LIST;
        } else {
            // Content positions are shifted back by the number of ads before them before the
            // wrapped adapter sees them.
            position = toDataPosition(position);
            return super.getItemViewType(position);
        }
    }

    private NativeAdAdapter(AdConfig config) {
        // The super constructor registers the forwarding observer before config is assigned, and
        // config must be set before isAdPosition or getItemCount run.
        super(config.wrappedAdapter);
        this.config = config;
        // This runs before the span lookup is installed, so a bad interval fails the build without
        // altering the layout manager.
        checkColumnDivisibility();
        // Registers a SpanSizeLookup to the associated GridLayoutManager, if one is configured
        registerSpanLookup();
    }

    private void registerSpanLookup() {
        if (config.layoutManager == null) return;
        // Respect other span size look up, when there are multiple spans.
        GridLayoutManager.SpanSizeLookup delegate = config.layoutManager.getSpanSizeLookup();
        config.layoutManager.setSpanSizeLookup(new AdSpanSizeLookup(this, delegate));
    }

    @Override
    public int getItemCount() {
        // Add a slot for every ad we can show
        int itemCount = super.getItemCount();
        // One ad slot per full group of content; a partial trailing group gets none. Example: 7
        // items at interval 3 give 7 + 2 = 9 rows. A zero interval throws ArithmeticException.
        return itemCount + (itemCount / config.adInterval);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The view type decides the path, and ad rows never reach the wrapped adapter's bind.
        int viewType = getItemViewType(position);

        if (viewType == ADS_VIEW_T_LIST) {
            loadAd(viewHolder);
        } else {
            // Let the super class bind the view holder
            position = toDataPosition(position); // Normalize position

            super.onBindViewHolder(viewHolder, position);
        }
    }

    private RecyclerView.ViewHolder createAdViewHolder(ViewGroup parent) {
        // Ad containers
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated unattached so RecyclerView can add it itself. If the layout lacks containerId,
        // container is null and addView throws.
        View outerContainer = inflater.inflate(config.layoutId, parent, false);
        ViewGroup container = outerContainer.findViewById(config.containerId);
        CardView adLayout = (CardView) inflater.inflate(R.layout.recycler_fb_x_native_ads_item, parent, false);
        container.addView(adLayout);

        // Return the view holder
        return new AdViewHolder(outerContainer);
    }

    private int toDataPosition(int position) {
        // Valid only for non-ad positions. Example: with an interval of 2, position 4 has offset 5
        // / 3 = 1, which gives data position 3.
        int offset = (position + 1) / (config.adInterval + 1);

        return position - offset;
    }

    /**
     * Views of one ad row, looked up in the outline layout with the card added. adLoaded starts
     * false for each new holder.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {

        ImageView adIcon;
        TextView titleView;
        MediaView mediaView;
        TextView socialContextView;
        TextView bodyView;
        Button callToActionButton;
        LinearLayout adChoicesContainer;
        CardView adContainer;
        boolean adLoaded; // if the ad for this holder has been loaded, we mark it here

        AdViewHolder(View view) {
            super(view);
            adContainer = view.findViewById(R.id.fb_native_ad_container);
            adIcon = view.findViewById(R.id.native_ad_icon);
            titleView = view.findViewById(R.id.native_ad_title);
            mediaView = view.findViewById(R.id.native_ad_media);
            socialContextView = view.findViewById(R.id.native_ad_social_context);
            bodyView = view.findViewById(R.id.native_ad_body);
            callToActionButton = view.findViewById(R.id.native_ad_call_to_action);
            adChoicesContainer = view.findViewById(R.id.ad_choices_container);
            adLoaded = false;
        }

        Context getAdContext() {
            return adContainer.getContext();
        }
    }

    private void loadAd(final RecyclerView.ViewHolder holder) {
        final AdViewHolder viewHolder = (AdViewHolder) holder;

        // alwaysLoad defaults to true in create, so by default every bind starts a fresh request,
        // even for a holder already showing an ad.
        if (!config.alwaysLoad && viewHolder.adLoaded) {
            return;
        }

        // Request a Native Ad
        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(viewHolder.getAdContext(), config.placementId);
        // The listener keeps this instance and ignores callbacks for any other ad.
        nativeAd.setAdListener(new AdLoadListener(this, viewHolder, nativeAd));
        nativeAd.loadAd();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only the ad type is built here; every other view type comes from the wrapped adapter.
        if (viewType == ADS_VIEW_T_LIST) {
            return createAdViewHolder(viewGroup);
        } else {
            return super.onCreateViewHolder(viewGroup, viewType);
        }
    }

    /**
     * create fills the placement, the wrapped adapter, the interval and the layout defaults; build
     * validates and constructs.
     */
    public static class Builder {

        private final AdConfig config;

        private Builder(AdConfig config) {
            this.config = config;
        }

        /**
         * Creates a {@link Builder} object.
         *
         * @param placementId  The placementId  to load as a Facebook Native Ad.
         * @param adapter      The original adapter that provides the content items.
         * @param adItemInterval The interval of items in your original adapter that we will insert one ad-item into.
         *                       For example, an adItemInterval of 2 will show one ad-item every 2 contents-items (i.e. the 3rd, 6th, 9th, etc. will
         *                       be ad-items).
         */
        public static Builder create(String placementId, RecyclerView.Adapter adapter, int adItemInterval) {
            final AdConfig config = new AdConfig();

            // Init
            config.placementId = placementId;
            config.wrappedAdapter = adapter;
            // Not checked here; zero or a value not divisible by the grid's columns fails later.
            config.adInterval = adItemInterval;

            // Defaults
            config.layoutId = R.layout.recycler_fb_x_native_ad_outline;
            config.containerId = R.id.ad_container;
            config.alwaysLoad = true;

            return new Builder(config);
        }

        public NativeAdAdapter build() {
            // Can throw IllegalArgumentException from the column check.
            return new NativeAdAdapter(config);
        }

    }

    /**
     * Mutable settings filled by the builder and read by the adapter it builds.
     */
    private static class AdConfig {

        String placementId;
        RecyclerView.Adapter wrappedAdapter;
        int adInterval;
        int layoutId;
        int containerId;
        boolean alwaysLoad;

        GridLayoutManager layoutManager;
    }
}
