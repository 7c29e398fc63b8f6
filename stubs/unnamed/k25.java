// Stand-in for RuStore pay-sheet internals (not the real SDK): a callback outcome: result (e), error (f) and its latch (c).
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class k25 {
    public final CountDownLatch c = new CountDownLatch(1);
    public Object e;
    public Throwable f;
}
