/* Stand-in for ExoPlayer's ProgressiveMediaSource under the shrunk name the app calls (c.d.b.b.i.G): its Factory makes a media source. */
package c.d.b.b.i;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.v;

public class G {

    /** ProgressiveMediaSource.Factory */
    public static class a_2 {
        private final v dataSourceFactory;

        public a_2(v dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** createMediaSource */
        public z a(Uri uri) {
            return new z(uri, dataSourceFactory);
        }
    }
}
