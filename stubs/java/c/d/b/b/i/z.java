/* Stand-in for ExoPlayer's MediaSource under the shrunk name the app uses (c.d.b.b.i.z): holds the media Uri. */
package c.d.b.b.i;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.v;

public class z {
    private final Uri uri;
    private final v dataSourceFactory;

    public z(Uri uri, v dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public Uri getUri() {
        return uri;
    }
}
