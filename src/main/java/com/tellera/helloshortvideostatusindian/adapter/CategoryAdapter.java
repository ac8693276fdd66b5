/*
 * Shows a list of categories, each as a Glide-loaded thumbnail and a display name, and reports
 * taps through CategorySelectListener. onCreateViewHolder inflates a row and caches its views in
 * CategoryViewHolder. onBindViewHolder fills those views from the category at that position and
 * attaches a CategoryItemClickListener holding the bound Category, so a tap reports that
 * category's name. The adapter reads the list it was given directly and never modifies it.
 */
package com.tellera.helloshortvideostatusindian.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.d.Category;
import com.tellera.helloshortvideostatusindian.e.CategorySelectListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    Activity activity;
    CategorySelectListener listener;
    List<Category> categories = new ArrayList<>();

    /**
     * Keeps the caller's list reference in place of the field's initial empty list; it must be
     * non-null because getItemCount reads its size.
     */
    public CategoryAdapter(List<Category> categories, Activity activity, CategorySelectListener listener) {
        this.categories = categories;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {
        // Any exception while binding, such as from a category with a null name, is printed and
        // swallowed, leaving the holder with whatever the earlier steps had already set.
        try {
            Log.d("12345", "onBindViewHolder: " + new Gson().toJson(categories));
            final Category category = categories.get(position);
            Log.d("TAG12345", "onBindViewHolder: " + category.getThumbnail());
            Glide.with(activity)
                    .load(category.getThumbnail())
                    .into(holder.icon);
            // Underscores and hyphens both become spaces, so "love_status-new" is shown as "love
            // status new".
            holder.nameView.setText("" + category.getName().replace("_", " ").replace("-", " "));

            holder.container.setOnClickListener(new CategoryItemClickListener(this, category));

        } catch (Exception nfe) {
            nfe.printStackTrace();
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hello_item_category, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        RelativeLayout container;
        RoundedImageView icon;

        public CategoryViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.main_view);
            icon = view.findViewById(R.id.img_cat_icons);
            nameView = view.findViewById(R.id.txt_vid_name);
        }
    }

}
