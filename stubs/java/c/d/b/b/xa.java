/*
 * Stand-in for ExoPlayer's SimpleExoPlayer under the shrunk name the app calls (c.d.b.b.xa).
 * Not a player: it keeps the state it is given so the app runs and tests can see it.
 */
package c.d.b.b;

import android.content.Context;

import c.d.b.b.i.z;

public class xa {
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;

    /** SimpleExoPlayer.Builder */
    public static class a_2 {
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** build */
        public xa a() {
            return new xa(context);
        }
    }

    private final Context context;
    private boolean playWhenReady;
    private int windowIndex;
    private long positionMs;
    private z mediaSource;
    private int state = STATE_IDLE;

    private xa(Context context) {
        this.context = context;
    }

    /** setPlayWhenReady */
    public void a(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** getPlayWhenReady */
    public boolean I() {
        return playWhenReady;
    }

    /** seekTo */
    public void a(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    /** getCurrentWindowIndex */
    public int y() {
        return windowIndex;
    }

    /** prepare */
    public void a(z source, boolean resetPosition, boolean resetState) {
        mediaSource = source;
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
        state = STATE_READY;
    }

    public z getMediaSource() {
        return mediaSource;
    }

    /** getPlaybackState */
    public int s() {
        return state;
    }

    /** stop */
    public void c() {
        state = STATE_IDLE;
    }

    /** release */
    public void f() {
        state = STATE_IDLE;
    }
}
