/* Stand-in for ExoPlayer's MediaSource: holds the media Uri. */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * A class here; ExoPlayer's MediaSource is an interface.
 */
public class MediaSource {
    private final Uri uri;
    private final DefaultDataSourceFactory dataSourceFactory;

    public MediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public Uri getUri() {
        return uri;
    }
}
