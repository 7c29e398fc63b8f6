/*
 * Tests the integration page on a 600x800 dp screen at 420 dpi, which is a density of 2.625. A
 * posted job caps the results text at 300 dp and later lets it grow to the whole text. System-bar
 * insets become root padding, and while at least 600 dp of width remain they also limit the page
 * to 500 dp. A last test checks that CallbackAdapter passes a successful Play services Task result
 * to a Kotlin function.
 */
package com.velvovik.internal.integration;

import static com.velvovik.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.Tasks;
import com.velvovik.adapters.CallbackAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The integration page (insets, DeferredTaskRunner 15 and 17) and CallbackAdapter's Play-services kind. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h800dp-420dpi")
public class CoreIntegrationPageTest {

    @Test
    public void pageShowsTheChecksAndUnfoldsThemFrom300dp() throws Exception {
        IntegrationPageActivity page = Robolectric.buildActivity(IntegrationPageActivity.class).setup().get();
        // Waits for the first results, then idles five seconds so that any pending layout or
        // animation work is finished.
        await(() -> page.results.getText().toString().startsWith("SDK"));
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idleFor(Duration.ofSeconds(5));

        // Forty lines of text are taller than 300 dp, so the height cap has to apply.
        page.showResults("SDK\n".repeat(40));
        // The posted job is the first task that changes the height.
        for (int i = 0; i < 100 && page.results.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT; i++) {
            main.runOneTask();
        }
        // 300 dp at density 2.625 is 787.5 px, rounded to 788.
        assertEquals(788, page.results.getLayoutParams().height);
        // The shown height follows: 788 px on the next frame, then the whole text.
        main.runOneTask();
        assertEquals(788, page.results.getHeight());
        main.idleFor(Duration.ofSeconds(5));
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, page.results.getLayoutParams().height);
        assertTrue(page.results.getHeight() > 788);
    }

    @Test
    public void insetsBecomePaddingAndLimitThePageFrom600dp() {
        IntegrationPageActivity page = Robolectric.buildActivity(IntegrationPageActivity.class).setup().get();
        // The page root is the grandparent of the results view.
        View root = (View) page.results.getParent().getParent();

        // The top and bottom system-bar insets, 63 px and 42 px, become the root's padding.
        ViewCompat.dispatchApplyWindowInsets(root, insets(0, 63, 0, 42));
        assertEquals(63, root.getPaddingTop());
        assertEquals(42, root.getPaddingBottom());
        // 600 dp wide: the page is 500 dp, 1312.5 px rounded to 1313.
        assertEquals(1313, root.getLayoutParams().width);

        // 3 px of side insets leave 598 dp: the page fills the width again.
        ViewCompat.dispatchApplyWindowInsets(root, insets(3, 63, 0, 42));
        assertEquals(3, root.getPaddingLeft());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, root.getLayoutParams().width);
    }

    /**
     * Builds insets that hold system-bar values only.
     */
    static WindowInsetsCompat insets(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(left, top, right, bottom)).build();
    }

    @Test
    public void playServicesSuccessReachesItsHandler() {
        List<Object> results = new CopyOnWriteArrayList<>();
        // Returns Unit.INSTANCE because a Kotlin Function1 must return a value.
        Function1<Object, Unit> handler = result -> {
            results.add(result);
            return Unit.INSTANCE;
        };
        // Tasks.forResult gives a task that is already complete. A listener added without an
        // executor runs on the main thread, so the looper has to idle before the result is there.
        Tasks.forResult("referrer").addOnSuccessListener(new CallbackAdapter(handler, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("referrer"), results);
    }
}
