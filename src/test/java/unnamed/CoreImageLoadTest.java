/*
 * Tests image loading for native ads: decoding runs on a worker through ImageLoadTask
 * (ActionRunnable 14), and delivery to the view runs on the UI thread (ActionRunnable 19). One
 * test serves a PNG from a local HttpServer and waits until the media view shows it. The others
 * run the delivery runnable directly, to check that a stale request is ignored and that a fade is
 * used only when asked, and give ImageLoadTask decoders that throw or return null. All of them
 * share one ImageDisplay and one 2x2 bitmap.
 */
package unnamed;

import static com.velvovik.TestSupport.await;
import static com.velvovik.TestSupport.reply;
import static com.velvovik.TestSupport.url;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.velvovik.TestSupport;
import com.velvovik.internal.content.ActionRunnable;
import com.velvovik.mediation.MediationNativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Images load on the worker (ActionRunnable 14) and show on the UI thread (ActionRunnable 19). */
@RunWith(RobolectricTestRunner.class)
public class CoreImageLoadTest {

    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by every runnable and task in a test.
     */
    final ImageDisplay display = new ImageDisplay(context);
    /**
     * The bitmap that delivery and the marker load hand to views.
     */
    final Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    HttpServer server;

    @After
    public void stopServer() {
        // Only the first test starts a server; stop(0) shuts it down without waiting.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void nativeMediaImageFromTheWebIsLoadedIntoItsView() throws Exception {
        server = TestSupport.server();
        // Every request for the path gets status 200 and the PNG bytes.
        server.createContext("/media.png", exchange -> reply(exchange, 200, PNG));
        MediationNativeAd ad = new MediationNativeAd() {};
        ad.setMediaImageUri(Uri.parse(url(server, "/media.png")));

        // The media view comes back before the image does, so the test waits for a drawable.
        ImageView view = (ImageView) ad.createMediaContentView(context);
        await(() -> view.getDrawable() != null);

        assertTrue(view.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void onlyAViewStillWaitingForTheUrlGetsTheImageAndFadesOnlyWhenAsked() {
        ImageView stale = new ImageView(context);
        ImageRequest old = new ImageRequest(stale, "https://img.test/old", false);
        // A newer request on the same view replaces the old one, so delivering the old URL's
        // bitmap leaves the view empty.
        new ImageRequest(stale, "https://img.test/new", false);
        new ActionRunnable(19, old, display, bitmap).run();
        assertNull(stale.getDrawable());

        ImageView plain = new ImageView(context);
        plain.setImageDrawable(new ColorDrawable());
        // Without fade the bitmap drawable replaces the current drawable directly.
        new ActionRunnable(19, new ImageRequest(plain, "https://img.test/a", false), display, bitmap).run();
        assertSame(bitmap, ((BitmapDrawable) plain.getDrawable()).getBitmap());

        ImageView fading = new ImageView(context);
        fading.setImageDrawable(new ColorDrawable());
        // With fade the view gets a TransitionDrawable whose layer 1 holds the bitmap. Afterwards
        // the view's tag under key -10001 is null.
        new ActionRunnable(19, new ImageRequest(fading, "https://img.test/b", true), display, bitmap).run();
        TransitionDrawable transition = (TransitionDrawable) fading.getDrawable();
        assertSame(bitmap, ((BitmapDrawable) transition.getDrawable(1)).getBitmap());
        assertNull(fading.getTag(-10001));
    }

    @Test
    public void failedLoadCallsTheFailureCallbackAndAnEmptyOneNothing() throws Exception {
        List<String> failures = new CopyOnWriteArrayList<>();
        ImageView view = new ImageView(context);
        // A decoder that throws leads to the failure callback with the request's URL.
        ImageLoadTask failing = new ImageLoadTask((url, options) -> {
            throw new IllegalStateException("no image at " + url);
        }, display, request -> failures.add(request.url));
        failing.load(new ImageRequest(view, "https://img.test/broken", false), new DecodeOptions());
        await(() -> !failures.isEmpty());

        // A decoder that returns null calls nothing and leaves the view empty.
        ImageLoadTask empty = new ImageLoadTask((url, options) -> null, display, request -> failures.add(request.url));
        empty.load(new ImageRequest(view, "https://img.test/empty", false), new DecodeOptions());
        // A later load on the same worker marks the point by which the empty one has run.
        ImageView marker = new ImageView(context);
        new ImageLoadTask((url, options) -> bitmap, display, request -> { })
                .load(new ImageRequest(marker, "https://img.test/marker", false), new DecodeOptions());
        // Once the marker shows its bitmap, the empty load has already run.
        await(() -> marker.getDrawable() != null);

        // Only the throwing load reached the failure callback.
        assertEquals(List.of("https://img.test/broken"), failures);
        assertNull(view.getDrawable());
    }
}
