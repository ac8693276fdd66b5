/*
 * Shows one row per category, with a title, a see-all button and a horizontal list of that
 * category's videos. Each list entry is a map from the category name to its videos. Binding builds
 * a fresh VideoItemAdapter for the inner list and sends both video taps and see-all taps to the
 * same VideoActionListener.
 */
package com.tellera.helloshortvideostatusindian.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.d.Video;
import com.tellera.helloshortvideostatusindian.e.VideoActionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryAdapter2 extends RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder>
{
    ArrayList<HashMap<String, List<Video>>> categories;
    Activity activity;
    VideoActionListener listener;
    public int selectedPosition = -1;

    public CategoryAdapter2(ArrayList<HashMap<String, List<Video>>> categories, Activity activity, VideoActionListener listener)
    {
        this.categories = categories;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position)
    {
        Map<String, List<Video>> videosData = categories.get(position);
        // Each map is expected to hold one key. With more keys, HashMap iteration order decides
        // which one is used, and an empty map makes iterator().next() throw.
        String category = videosData.keySet().iterator().next();
        // Underscores and hyphens both become spaces, so "Top_Love-Songs" shows as "Top Love
        // Songs".
        holder.categoryName.setText("" + category.replace("_", " ").replace("-", " "));
        // A new inner adapter is made on every bind, so a recycled row never keeps the previous
        // category's videos.
        holder.itemRecycler.setAdapter(new VideoItemAdapter(videosData.get(category), activity, listener));
        // The listener keeps the category key as it is, not the display text with spaces.
        holder.seeAllButton.setOnClickListener(new CategoryClickListener(this, category));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hello_item_cat_data, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount()
    {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder
    {
        TextView seeAllButton;
        TextView categoryName;
        public final RecyclerView itemRecycler;

        public CategoryViewHolder(View itemView)
        {
            super(itemView);
            this.seeAllButton = itemView.findViewById(R.id.btn_see_all);
            this.categoryName = itemView.findViewById(R.id.txt_category);
            this.itemRecycler = itemView.findViewById(R.id.item_recycler);
            // This inner class reads the outer adapter's activity here, and each row scrolls its
            // videos sideways.
            this.itemRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
