/*
 * Checks that each runnable picks its call from a case number. TaskRunnable uses case 17 for a
 * file and case 18 for a URL on the loader, ActionRunnable case 3 reports the unit and error
 * reason to a load callback, and CallbackRunnable passes a position to its listener; the calls
 * must arrive in the order run.
 */
package unnamed;

import static org.junit.Assert.*;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.velvovik.internal.content.ActionRunnable;
import com.zmaticoo.sdk.base.common.webview.o;
import com.zmaticoo.sdk.flow.components.video.template.hybrid.e;
import com.zmaticoo.sdk.flow.components.video.template.hybrid.g;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The forward-only switch cases reach the SDK call they name (one case of each kind of call). */
@RunWith(RobolectricTestRunner.class)
public class MiscSwitchTest {
    /**
     * Records every forwarded call as a string so the order and arguments can be compared in one
     * assertion.
     */
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void eachSwitchForwardsItsCaseToTheSdkCall() {
        g loader = new g() {
            @Override
            public void a(String url, o webView, e callback) {
                calls.add("url " + url);
            }

            @Override
            public void a(File file, o webView, e callback) {
                calls.add("file " + file.getName());
            }
        };
        // Case 17 reaches the File overload, which records only the file name.
        new TaskRunnable(loader, new File("t.html"), (o) null, (e) null, 17).run();
        // Case 18 reaches the String overload with the URL unchanged.
        new TaskRunnable(loader, "https://t", (o) null, (e) null, 18).run();
        MolocoUnityLoadCallback callback = (unit, reason) -> calls.add(unit + " " + reason);
        new ActionRunnable(3, callback, "u1", MolocoAdError.AdCreateError.SDK_NOT_INITIALIZED).run();
        new CallbackRunnable(new yads.cm() {
            @Override
            public void a(long positionMs) {
                calls.add("yandex " + positionMs);
            }
        }, 5, 0).run();
        assertEquals(List.of("file t.html", "url https://t", "u1 SDK_NOT_INITIALIZED", "yandex 5"), calls);
    }
}
