/*
 * Backs the main paged video list, where each row shows a thumbnail, name, view count and
 * language, with the image sized from the screen width. An optional trailing progress row is shown
 * while a page loads. Callers append with addAll or addItem, wrap each load with showLoadingItem
 * and removeLoadingItem, and can force a full redraw with refresh. Through getItemViewType, items
 * and loadingMore together decide which rows are videos and which is the progress row. A tapped
 * video row reports its Video through a VideoItemClickListener.
 */
package com.tellera.helloshortvideostatusindian.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.d.Video;
import com.tellera.helloshortvideostatusindian.e.AppConstants;
import com.tellera.helloshortvideostatusindian.e.VideoSelectListener;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    VideoSelectListener clickListener;
    private Activity activity;
    private LayoutInflater inflater;
    private List<Video> items;
    /**
     * Set by showLoadingItem and cleared by removeLoadingItem; only while it is true does
     * getItemViewType turn the last non-zero position into the progress row.
     */
    private boolean loadingMore = false;

    public VideoListAdapter(Activity activity, VideoSelectListener clickListener) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
        this.clickListener = clickListener;
        this.items = new ArrayList<>();
    }

    public void addItem(Video video) {
        this.items.add(video);
        // Reports a single-item insert at the new last index, so appending to 4 videos notifies
        // index 4.
        this.notifyItemInserted(this.items.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            // Item
            case 0:
                return new VideoViewHolder(inflater.inflate(R.layout.hello_lst_video_data, parent, false));
            // Loading
            case 1:
                return new ProgressViewHolder(inflater.inflate(R.layout.hello_item_progress1, parent, false));

        }
        // getItemViewType here returns only 0 or 1, so this null return is reached only for any
        // other view type.
        return null;
    }

    public Video getItem(int position) {
        return this.items.get(position);
    }

    public void removeLoadingItem() {
        this.loadingMore = false;
        // An empty list, as after a first page with no videos, has nothing to remove. The last
        // entry is removed whenever it is non-null, so this must be called only while the
        // placeholder is last.
        int lastPosition = this.items.size() - 1;
        if (lastPosition >= 0 && this.getItem(lastPosition) != null) {
            this.items.remove(lastPosition);
            this.notifyItemRemoved(lastPosition);
        }
    }

    public void showLoadingItem() {
        this.loadingMore = true;
        // The flag is set before the insert so that the placeholder, an empty Video, is laid out
        // as the progress row rather than bound as a video, provided it is not at position 0.
        this.addItem(new Video());
    }

    public void refresh() {
        // Rebinds every row, for example after entries were changed without a per-item
        // notification.
        this.notifyDataSetChanged();
    }

    public void addAll(List<Video> items) {
        // Each element is inserted and notified separately, so a page of 10 gives 10 insert
        // notifications.
        for (Video item : items) {
            this.addItem(item);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Video item = this.items.get(position);
        switch (this.getItemViewType(position)) {
            case 0:
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                // Visibility is set on every bind because holders are reused, and a recycled
                // holder starts from whatever state its last bind left.
                videoViewHolder.adUnit.setVisibility(View.GONE);
                videoViewHolder.itemLayout.setVisibility(View.VISIBLE);
                // Width is the screen width minus 20 and height is 55% of the screen width, using
                // integer division: a screen width of 1080 gives 1060 by 594.
                videoViewHolder.imageContainer.getLayoutParams().width = (AppConstants.getScreenWidth(this.activity) - 20);
                videoViewHolder.imageContainer.getLayoutParams().height = (AppConstants.getScreenWidth(this.activity) * 55 / 100);
                videoViewHolder.viewCountView.setText(this.items.get(position).getViews());
                videoViewHolder.languageView.setText(this.items.get(position).getLanguage());
                videoViewHolder.adUnit.setVisibility(View.GONE);
                videoViewHolder.itemLayout.setVisibility(View.VISIBLE);

                Glide.with(this.activity).load(this.items.get(position).getThumbnail()).into(videoViewHolder.thumbnail);
                videoViewHolder.nameView.setText(this.items.get(position).getName().replace("_", " "));

                // A new listener holding this row's Video replaces the one from the holder's
                // previous bind.
                videoViewHolder.itemLayout.setOnClickListener(new VideoItemClickListener(this, item));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 8 entries with loadingMore set make position 7 the progress row (type 1); a
        // sole entry at position 0 stays type 0.
        return position != 0 && position == this.items.size() - 1 && this.loadingMore ? 1 : 0;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView thumbnail;
        public final TextView viewCountView;
        public final TextView languageView;
        RelativeLayout imageContainer;
        LinearLayout itemLayout;
        LinearLayout adChoicesContainer;
        LinearLayout adUnit;
        TextView adTitle;
        TextView adBody;
        TextView adSocialContext;
        TextView adSponsoredLabel;
        AdIconView adIcon;
        MediaView adMedia;
        Button adCallToAction;
        private final TextView downloadsView;

        public VideoViewHolder(View v) {
            super(v);
            thumbnail = v.findViewById(R.id.iconmain);
            imageContainer = v.findViewById(R.id.lay_imageviews);
            this.nameView = v.findViewById(R.id.tv_name_lvs);
            this.viewCountView = v.findViewById(R.id.tv_view_lvs);
            this.downloadsView = v.findViewById(R.id.tv_downloads);
            languageView = v.findViewById(R.id.txt_language);
            itemLayout = v.findViewById(R.id.main_lay_lv_lvs);
            adMedia = v.findViewById(R.id.native_ad_media_lvs);
            adTitle = v.findViewById(R.id.native_ad_title_lvd);
            adBody = v.findViewById(R.id.native_ad_body);
            adSocialContext = v.findViewById(R.id.native_ad_social_contexts_lvs);
            adSponsoredLabel = v.findViewById(R.id.native_ad_sponsored_label_lvs);
            adCallToAction = v.findViewById(R.id.native_ad_call_to_actions_lvs);
            adIcon = v.findViewById(R.id.native_ad_icon_lvs);
            adChoicesContainer = v.findViewById(R.id.ad_choices_containers);
            adUnit = v.findViewById(R.id.ad_unit_lvs);
        }
    }

    protected class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
        }
    }
}
