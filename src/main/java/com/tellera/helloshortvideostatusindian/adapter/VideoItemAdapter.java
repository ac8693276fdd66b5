/*
 * Shows one category's videos as tiles with a name and a rounded thumbnail, and passes tile taps
 * to a VideoActionListener through VideoClickListener. CategoryAdapter2 creates one of these per
 * category row and hands over that category's list, its activity and its listener.
 */
package com.tellera.helloshortvideostatusindian.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.d.Video;
import com.tellera.helloshortvideostatusindian.e.VideoActionListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

public class VideoItemAdapter extends RecyclerView.Adapter<VideoItemAdapter.VideoItemViewHolder> {
    /**
     * Replaced by the constructor argument, which must not be null because getItemCount reads its
     * size.
     */
    private List<Video> videos = new ArrayList<>();
    Activity activity;
    VideoActionListener listener;

    public VideoItemAdapter(List<Video> videos, Activity activity, VideoActionListener listener)
    {
        this.videos = videos;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(VideoItemViewHolder holder, int position)
    {
        Video video = videos.get(position);
        // Only underscores are replaced here, so "Good_Morning" shows as "Good Morning", but
        // hyphens stay.
        holder.nameText.setText(video.getName().replace("_", " "));
        // Glide ties the load to the activity's lifecycle. On a recycled view, it replaces any
        // load still pending for that ImageView.
        Glide.with(activity).load(video.getThumbnail()).into(holder.thumbnail);
        // A new listener on each bind keeps each tile tied to the Video it currently shows.
        holder.mainLayout.setOnClickListener(new VideoClickListener(this, video));
    }

    @Override
    public VideoItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hello_item_video_data, parent, false);
        return new VideoItemViewHolder(view);
    }

    @Override
    public int getItemCount()
    {
        return this.videos.size();
    }

    public class VideoItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final RoundedImageView thumbnail;
        public final LinearLayout mainLayout;

        public VideoItemViewHolder(View itemView)
        {
            super(itemView);
            this.thumbnail = ((RoundedImageView) itemView.findViewById(R.id.image_video_item));
            this.nameText = itemView.findViewById(R.id.txt_vid_names);
            this.mainLayout = itemView.findViewById(R.id.main_view);
        }
    }
}
