/*
 * Download button handler for HelloVideoViewActivity. The local file derived from the video's link
 * decides the action: if the file exists, only an "Already Downloaded" toast appears. Otherwise
 * shareAfterDownload is cleared and a DownloadTask starts with the link, the file's absolute path,
 * the size and the name.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import android.view.View;
import android.widget.Toast;

class DownloadClickListener implements View.OnClickListener {
    final HelloVideoViewActivity activity;

    DownloadClickListener(HelloVideoViewActivity root) {
        this.activity = root;
    }

    @Override
    public void onClick(View view) {
        if (activity.getLocalFile(activity.video.getLink()).exists()) {
            Toast.makeText(activity, "Already Downloaded", Toast.LENGTH_SHORT).show();
        } else {
            activity.shareAfterDownload = false;
            activity.new DownloadTask(activity.video.getLink(), activity.getLocalFile(activity.video.getLink()).getAbsolutePath(), activity.video.getSize(), activity.video.getName()).execute(new String[0]);
        }
    }
}
