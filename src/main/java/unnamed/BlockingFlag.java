package unnamed;

/**
 * A one-shot gate. Waiters block until markReady, and reset closes it again.
 */
public final class BlockingFlag {
    public volatile boolean ready;

    public final synchronized void waitUntilReady() throws InterruptedException {
        // The loop guards against spurious wakeups.
        while (!ready) {
            wait();
        }
    }

    public final synchronized void reset() {
        ready = false;
    }

    public final synchronized void markReady() {
        boolean wasReady = ready;
        ready = true;
        if (!wasReady) {
            // Every waiter wakes, once, when the flag goes from false to true.
            notifyAll();
        }
    }
}
