/*
 * Lists saved videos with a title, a thumbnail and a delete icon, using two parallel lists. names
 * gives titles and the file names used for deletion, and paths gives thumbnails and the item
 * count. Deletion goes through DeleteClickListener and a confirm dialog. Whole-row taps go to a
 * ListItemClickListener created once per view.
 */
package com.tellera.helloshortvideostatusindian.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.e.ItemClickListener;

import java.util.ArrayList;

import i.a.a.b_2;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder>
{
    /**
     * names and paths must stay the same length and aligned by index. getItemCount counts paths,
     * but binding reads names at the same index.
     */
    ArrayList<String> names = new ArrayList<>();
    ArrayList<String> paths = new ArrayList<>();
    Activity activity;
    public ItemClickListener listener;
    /**
     * Indexed by position % 5, so the array needs at least five entries.
     */
    String[] colors = {"#101010", "#101010", "#101010", "#101010", "#101010"};

    public VideoAdapter(Activity activity, ArrayList<String> names, ArrayList<String> paths, ItemClickListener listener)
    {
        this.activity = activity;
        this.paths = paths;
        this.names = names;
        this.listener=listener;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, final int position)
    {
        // For example, position 7 maps to index 2. Both color layouts get the same entry.
        holder.colorLayout.setBackgroundColor(Color.parseColor(this.colors[position % 5]));
        holder.colorLayoutOne.setBackgroundColor(Color.parseColor(this.colors[position % 5]));
        String path = this.names.get(position);
        holder.title.setText(path);
        // A new b_2 is built on every bind. It is given the activity, this row's path, the
        // thumbnail view and "mini", and then b() is called.
        b_2 thumbnailLoader = new b_2();
        thumbnailLoader.a(this.activity);
        thumbnailLoader.a(this.paths.get(position));
        thumbnailLoader.a(holder.thumbnail);
        thumbnailLoader.b("mini");
        thumbnailLoader.b();
        // The listener takes the holder rather than the bound position, so the position is read
        // again at tap time.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, holder));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hello_uvideocreatiopn2, viewGroup, false);
        VideoViewHolder videoViewHolder=new VideoViewHolder(view);

        // Set once per created view, not on each bind. It gets the holder instead of a position
        // because one view is reused across many positions.
        view.setOnClickListener(new ListItemClickListener(this,videoViewHolder));
        return videoViewHolder;
    }

    public void refresh()
    {
        // Rebinds every row, with no per-item change information.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return this.paths.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView thumbnail;
        public final ImageView deleteButton;
        public TextView title;
        public final LinearLayout colorLayoutOne, colorLayout;

        public VideoViewHolder(View view)
        {
            super(view);
            this.thumbnail = view.findViewById(R.id.vid_my_video_Iv);
            this.deleteButton = view.findViewById(R.id.delete);
            this.title = view.findViewById(R.id.vid_my_video_Title);
            this.colorLayoutOne = view.findViewById(R.id.liner_color1);
            this.colorLayout = view.findViewById(R.id.liner_color);
        }
    }
}
