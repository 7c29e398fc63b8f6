/*
 * Loads a bitmap for an image request off the UI thread and hands it to the display. load posts
 * the request and decode options to the SDK worker, and deliver posts the bitmap, request and
 * display back to the UI side. The Source decides how a url becomes a bitmap, HTTP being the
 * network one. Callback is told about a request that failed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velvovik.internal.content.ActionRunnable;
import com.velvovik.sdk.base.SdkExecutor;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Loads images on the worker thread and shows them on the UI thread (ActionRunnable 14 and 19). */
public final class ImageLoadTask {

    public interface Source {
        Bitmap load(String url, DecodeOptions options) throws Exception;
    }

    public interface Callback {
        void onFailure(ImageRequest request);
    }

    /** Reads and decodes an image over HTTP(S). */
    public static final Source HTTP = (url, options) -> {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The stream is closed by try-with-resources and the connection disconnected in finally,
        // even when decoding throws. decodeStream returns null for undecodable data rather than
        // throwing.
        try (InputStream in = connection.getInputStream()) {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            connection.disconnect();
        }
    };

    public final Source source;
    public final ImageDisplay display;
    public final Callback callback;

    public ImageLoadTask(Source source, ImageDisplay display, Callback callback) {
        this.source = source;
        this.display = display;
        this.callback = callback;
    }

    public void load(ImageRequest request, DecodeOptions options) {
        SdkExecutor.worker.post(new ActionRunnable(14, this, request, options));
    }

    public void deliver(Bitmap bitmap, ImageRequest request) {
        SdkExecutor.post(new ActionRunnable(19, request, display, bitmap));
    }
}
