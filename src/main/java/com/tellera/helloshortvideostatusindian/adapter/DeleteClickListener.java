/*
 * Opens a Yes/No confirmation when a row's delete icon is tapped. Yes goes to VideoDeleteListener
 * with the row's position, and No goes to CancelDialogListener.
 */
package com.tellera.helloshortvideostatusindian.adapter;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener
{
    final VideoAdapter adapter;
    final VideoAdapter.VideoViewHolder holder;

    DeleteClickListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        // The position is read when the icon is tapped, not when the row was bound, so it matches
        // the row's current place after earlier removals have shifted it.
        final int position = holder.getAdapterPosition();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(adapter.activity);
        alertDialog.setTitle("Delete Video");
        alertDialog.setMessage("Do you want to delete?");
        alertDialog.setPositiveButton("Yes", new VideoDeleteListener(this, position));
        alertDialog.setNegativeButton("No", new CancelDialogListener(this));
        alertDialog.show();
    }
}
