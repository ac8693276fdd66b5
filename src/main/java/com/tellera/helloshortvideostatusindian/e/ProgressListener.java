package com.tellera.helloshortvideostatusindian.e;

/**
 * Receives percent progress; ProgressDialog shows it and closes at 100.
 */
public interface ProgressListener {
    void updateProgress(int progress);
}
