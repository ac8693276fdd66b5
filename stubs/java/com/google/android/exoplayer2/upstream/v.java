/* Stand-in for ExoPlayer's DefaultDataSourceFactory under the shrunk name the app calls (upstream.v): keeps what it was made with. */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class v {
    private final Context context;
    private final String userAgent;

    public v(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
