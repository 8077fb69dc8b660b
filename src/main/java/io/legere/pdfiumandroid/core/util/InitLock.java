/*
 * One-shot readiness gate on a CountDownLatch: waitForReady blocks until markReady counts the
 * latch down, and reset installs a fresh unreleased latch for another cycle.
 */
package io.legere.pdfiumandroid.core.util;

import java.util.concurrent.CountDownLatch;

public final class InitLock {
    private CountDownLatch latch = new CountDownLatch(1);

    public final void markReady() {
        latch.countDown();
    }

    public final synchronized void reset() {
        latch = new CountDownLatch(1);
    }

    public final synchronized void waitForReady() throws InterruptedException {
        latch.await();
    }
}
