/*
 * A background thread blocks in waitForReady and should still be waiting after 100 ms. After
 * markReady it should pass within two seconds. reset is then checked to block a new waiter until
 * the next markReady.
 */
package io.legere.pdfiumandroid.core.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class InitLockTest {

    private static CountDownLatch waitInBackground(InitLock lock) {
        CountDownLatch passed = new CountDownLatch(1);
        Thread waiter = new Thread(() -> {
            try {
                lock.waitForReady();
                // The latch counts down only if waitForReady returns normally; an interrupt leaves
                // it at 1.
                passed.countDown();
            } catch (InterruptedException ignored) {
            }
        });
        // A daemon thread, so a waiter stuck after a failure cannot keep the JVM running.
        waiter.setDaemon(true);
        waiter.start();
        return passed;
    }

    @Test
    public void waitersPassOnlyAfterMarkReadyAndResetBlocksAgain() throws Exception {
        InitLock lock = new InitLock();
        CountDownLatch first = waitInBackground(lock);
        // If the waiter has not passed after 100 ms, it is taken to be blocked.
        assertFalse(first.await(100, TimeUnit.MILLISECONDS));
        lock.markReady();
        assertTrue(first.await(2, TimeUnit.SECONDS));

        lock.reset();
        CountDownLatch second = waitInBackground(lock);
        assertFalse(second.await(100, TimeUnit.MILLISECONDS));
        lock.markReady();
        assertTrue(second.await(2, TimeUnit.SECONDS));
    }
}
