/* Stand-in for the video thumbnail loader the app calls under its shrunk name (i.a.a.b_2): makes a local video's thumbnail off the main thread and shows it. */
package i.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    private static final String TAG = "b_2";
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "video-thumbnail");
        thread.setDaemon(true);
        return thread;
    });

    private Context context;
    private String path;
    private ImageView target;
    private int kind = MediaStore.Images.Thumbnails.MINI_KIND;

    public void a(Context context) {
        this.context = context;
    }

    public void a(String path) {
        this.path = path;
    }

    public void a(ImageView target) {
        this.target = target;
    }

    /** "micro" for MICRO_KIND; anything else ("mini") for MINI_KIND. */
    public void b(String kind) {
        this.kind = "micro".equals(kind)
                ? MediaStore.Images.Thumbnails.MICRO_KIND
                : MediaStore.Images.Thumbnails.MINI_KIND;
    }

    /** Starts making the thumbnail. */
    public void b() {
        final String source = path;
        final ImageView view = target;
        final int thumbKind = kind;
        if (source == null || view == null) {
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = ThumbnailUtils.createVideoThumbnail(source, thumbKind);
            } catch (RuntimeException e) {
                Log.w(TAG, "Thumbnail failed: " + source, e);
            }
            if (bitmap != null) {
                final Bitmap thumbnail = bitmap;
                new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(thumbnail));
            }
        });
    }
}
