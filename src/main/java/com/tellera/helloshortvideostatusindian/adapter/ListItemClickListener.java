package com.tellera.helloshortvideostatusindian.adapter;

import android.view.View;

/**
 * Reports the tapped view and the value of holder.getLayoutPosition() read when the tap happens,
 * not at bind time.
 */
class ListItemClickListener implements View.OnClickListener {

    final VideoAdapter.VideoViewHolder holder;

    final VideoAdapter owner;

    ListItemClickListener(VideoAdapter owner, final VideoAdapter.VideoViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onItemClick(v, holder.getLayoutPosition());
    }
}
