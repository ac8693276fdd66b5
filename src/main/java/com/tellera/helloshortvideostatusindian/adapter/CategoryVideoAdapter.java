/*
 * Backs a paged list of a category's videos, with an optional progress row at the end while more
 * items load. Callers append pages with addAll or addItem and bracket each load with
 * showLoadingItem and removeLoadingItem. Those calls change items and loadingMore, which
 * getItemViewType reads to choose between a video row and the progress row. Each bound video row
 * gets a CategoryVideoClickListener holding that row's Video, which reports the Video to the
 * VideoSelectListener.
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
import com.tellera.helloshortvideostatusindian.e.VideoSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    VideoSelectListener clickListener;
    private Activity activity;
    private LayoutInflater inflater;
    private List<Video> items;
    /**
     * True between showLoadingItem and removeLoadingItem; while it is set, the last position other
     * than 0 is drawn as the progress row.
     */
    private boolean loadingMore = false;

    public CategoryVideoAdapter(Activity activity, VideoSelectListener clickListener) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
        this.clickListener = clickListener;
        this.items = new ArrayList<>();
    }

    public void addItem(Video video) {
        this.items.add(video);
        // Each append is reported as a single-item insert at the new last index, so adding to a
        // list of 3 videos reports an insert at index 3.
        this.notifyItemInserted(this.items.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new CategoryVideoViewHolder(inflater.inflate(R.layout.hello_lst_video_data_cat, parent, false));
            case 1:
                return new ProgressViewHolder(inflater.inflate(R.layout.hello_item_progress, parent, false));

        }
        // getItemViewType returns only 0 or 1, so this null return is reached only for any other
        // view type.
        return null;
    }

    public Video getItem(int position) {
        return this.items.get(position);
    }

    /**
     * Clears the flag first, then drops the last entry if it is non-null. The placeholder from
     * showLoadingItem is a non-null empty Video, so it is removed. This expects a non-empty list
     * whose last entry is that placeholder.
     */
    public void removeLoadingItem() {
        this.loadingMore = false;
        int lastPosition = this.items.size() - 1;
        if (this.getItem(lastPosition) != null) {
            this.items.remove(lastPosition);
            this.notifyItemRemoved(lastPosition);
        }
    }

    public void showLoadingItem() {
        // The flag is set before the insert so that, when the new last row is laid out,
        // getItemViewType gives it the progress type.
        this.loadingMore = true;
        this.addItem(new Video());
    }

    public void addAll(List<Video> items) {
        // Appends one item at a time, so a page of n videos triggers n separate insert
        // notifications.
        for (Video item : items) {
            this.addItem(item);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Video item = this.items.get(position);
        // Progress rows need no data, so only type 0 is bound; a video row's click listener
        // captures its Video at bind time.
        switch (this.getItemViewType(position)) {
            case 0:
                CategoryVideoViewHolder videoViewHolder = (CategoryVideoViewHolder) holder;
                videoViewHolder.viewCountView.setText(this.items.get(position).getViews());
                videoViewHolder.languageView.setText(this.items.get(position).getLanguage());
                Glide.with(this.activity).load(this.items.get(position).getThumbnail()).into(videoViewHolder.thumbnail);
                videoViewHolder.nameView.setText(this.items.get(position).getName().replace("_", " "));
                videoViewHolder.itemLayout.setOnClickListener(new CategoryVideoClickListener(this, item));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 6 entries and loadingMore set, position 5 gives 1 and positions 0 to 4
        // give 0; position 0 is always type 0, even when it holds the placeholder.
        return position != 0 && position == this.items.size() - 1 && this.loadingMore ? 1 : 0;
    }

    public class CategoryVideoViewHolder extends RecyclerView.ViewHolder {
        public final TextView viewCountView;
        public final TextView languageView;
        public TextView nameView;
        public ImageView thumbnail;
        LinearLayout itemLayout;
        RelativeLayout imageContainer;
        MediaView adMedia;
        TextView adTitle;
        TextView adBody;
        TextView adSocialContext;
        TextView adSponsoredLabel;
        Button adCallToAction;
        LinearLayout adChoicesContainer;
        AdIconView adIcon;
        private final TextView downloadsView;

        public CategoryVideoViewHolder(View v) {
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
        }
    }

    protected class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
        }
    }
}
