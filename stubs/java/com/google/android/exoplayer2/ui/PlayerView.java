/* Stand-in for ExoPlayer's PlayerView: an empty FrameLayout that holds the player it is given. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.d.b.b.xa;

public class PlayerView extends FrameLayout {
    private xa player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(xa player) {
        this.player = player;
    }

    public xa getPlayer() {
        return player;
    }
}
