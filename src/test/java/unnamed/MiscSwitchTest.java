package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.velvovik.internal.content.ActionRunnable;
import com.zmaticoo.sdk.base.common.webview.o;
import com.zmaticoo.sdk.flow.components.video.template.hybrid.e;
import com.zmaticoo.sdk.flow.components.video.template.hybrid.g;
import com.zmaticoo.sdk.flow.model.ComponentError;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 9, job 7: the forward-only switch cases reach the SDK call they name. */
@RunWith(RobolectricTestRunner.class)
public class MiscSwitchTest {
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void taskRunnableForwardsFileAndUrlLoads() {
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
        new TaskRunnable(loader, new File("t.html"), (o) null, (e) null, 17).run();
        new TaskRunnable(loader, "https://t", (o) null, (e) null, 18).run();
        assertEquals(Arrays.asList("file t.html", "url https://t"), calls);
    }

    @Test
    public void actionRunnableForwardsMolocoAndMaticooCalls() {
        MolocoUnityLoadCallback callback = (unit, reason) -> calls.add(unit + " " + reason);
        new ActionRunnable(3, callback, "u1", MolocoAdError.AdCreateError.SDK_NOT_INITIALIZED).run();
        ComponentError error = new ComponentError(1, "m");
        com.zmaticoo.sdk.flow.i step = new com.zmaticoo.sdk.flow.i() {
            @Override
            public void a(String message, ComponentError componentError) {
                calls.add(message);
                calls.add(componentError);
            }
        };
        new ActionRunnable(18, step, "failed", error).run();
        assertEquals(Arrays.asList("u1 SDK_NOT_INITIALIZED", "failed", error), calls);
    }

    @Test
    public void callbackRunnablePostsThePositionToItsListener() {
        new CallbackRunnable(new yads.cm() {
            @Override
            public void a(long positionMs) {
                calls.add("yandex " + positionMs);
            }
        }, 5, 0).run();
        new CallbackRunnable(new com.zmaticoo.sdk.video.exo.audio.v() {
            @Override
            public void a(long positionUs) {
                calls.add("maticoo " + positionUs);
            }
        }, 7, 1).run();
        assertEquals(Arrays.asList("yandex 5", "maticoo 7"), calls);
    }

    @Test
    public void adMapperAppliesTheChosenGetter() {
        com.applovin.impl.sdk.ad.b ad = new com.applovin.impl.sdk.ad.b();
        JSONArray items = new JSONArray();
        com.applovin.impl.m5 source = new com.applovin.impl.m5();
        assertSame(items, new AdMapper(ad, 8).apply(items));
        assertSame(source, new AdMapper(ad, 0).apply(source));
        assertThrows(ClassCastException.class, () -> new AdMapper(ad, 8).apply(source));
    }
}
