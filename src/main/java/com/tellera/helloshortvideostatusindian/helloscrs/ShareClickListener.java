/*
 * The local file is found from the video link through getLocalFile, and whether it exists decides
 * between sharing now and downloading first.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import android.view.View;

import java.io.File;

/**
 * Share button handler for the video screen. A video not yet downloaded is downloaded first and
 * shared when the copy ends.
 */
class ShareClickListener implements View.OnClickListener {
    final HelloVideoViewActivity activity;

    ShareClickListener(HelloVideoViewActivity root) {
        this.activity = root;
    }

    @Override
    public void onClick(View view) {
        File file = activity.getLocalFile(activity.video.getLink());
        if (file.exists()) {
            activity.shareVideo(file);
        } else {
            // Set before the task starts, so the task's completion knows to share the copy.
            activity.shareAfterDownload = true;
            // DownloadTask is an inner class of the activity, so it is created on that instance
            // with activity.new.
            activity.new DownloadTask(activity.video.getLink(), file.getAbsolutePath(), activity.video.getSize(), activity.video.getName()).execute(new String[0]);
        }
    }
}
