/*
 * Stand-in for ExoPlayer's SimpleExoPlayer.
 * Not a player: it keeps the state it is given so the app runs and tests can see it.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    private final Context context;
    private boolean playWhenReady;
    private int windowIndex;
    private long positionMs;
    private MediaSource mediaSource;
    private int state = STATE_IDLE;

    private SimpleExoPlayer(Context context) {
        this.context = context;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    /**
     * Jumps straight to ready and ignores resetState; the real player buffers the source first.
     */
    public void prepare(MediaSource source, boolean resetPosition, boolean resetState) {
        mediaSource = source;
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
        state = STATE_READY;
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public int getPlaybackState() {
        return state;
    }

    public void stop() {
        state = STATE_IDLE;
    }

    /**
     * Just goes idle; a real released player must not be used again.
     */
    public void release() {
        state = STATE_IDLE;
    }
}
