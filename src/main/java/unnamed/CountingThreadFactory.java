package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Names each new thread after the shared counter: "pool-thread-1", "pool-thread-2", ...
public final class CountingThreadFactory implements ThreadFactory {
    public final AtomicInteger counter;

    // kind picks the merged factory's variant; 0, the only one used, numbers the threads.
    public CountingThreadFactory(AtomicInteger counter, int kind) {
        this.counter = counter;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "pool-thread-" + this.counter.incrementAndGet());
    }
}
