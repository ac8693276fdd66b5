package com.tellera.helloshortvideostatusindian.adapter;

import android.content.DialogInterface;
import android.widget.Toast;

import com.tellera.helloshortvideostatusindian.Apps;

import java.io.File;

/**
 * Runs when Yes is tapped: deletes the file and removes the row at the captured position once
 * the file is gone.
 */
class VideoDeleteListener implements DialogInterface.OnClickListener
{
    final DeleteClickListener parent;
    final int position;
    File file;

    VideoDeleteListener(DeleteClickListener parent, int position)
    {
        this.parent = parent;
        this.position = position;
        // The path is fixed when the dialog opens. The name is appended with no separator, so
        // appFolderPath must end with one.
        file = new File(Apps.appFolderPath + parent.adapter.names.get(position));
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // A file that is still on disk keeps its row.
        if (!file.delete() && file.exists()) {
            Toast.makeText(parent.adapter.activity,"Something Went Wrong.",Toast.LENGTH_SHORT).show();
            return;
        }
        // Remove at the same index from both lists so they stay parallel.
        parent.adapter.paths.remove(position);
        parent.adapter.names.remove(position);
        parent.adapter.notifyItemRemoved(position);
        parent.adapter.notifyItemRangeChanged(position, parent.adapter.paths.size());
        Toast.makeText(parent.adapter.activity,"Deleted Successfully",Toast.LENGTH_SHORT).show();
    }
}
