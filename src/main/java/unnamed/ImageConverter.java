/*
 * Holds constant metrics for icon buttons and two small static utilities. One waits on a Future
 * through any number of thread interrupts. The other formats an object's identity hash code as
 * hexadecimal.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Helpers of the futures and the button metrics: awaitResult waits for a future without giving up
 * on interrupts (the interrupt is restored after), identityHash is an object's identity hash in
 * hex; padding and iconSize (dp) and defaultCornerSize (a shape token) size the icon buttons.
 */
public final class ImageConverter {
    public static final float padding = 8.0f;
    public static final float iconSize = 24.0f;
    public static final ShapeToken defaultCornerSize = ShapeToken.CornerFull;

    private ImageConverter() {
    }

    /**
     * A failed task surfaces as ExecutionException, and a cancelled one as the unchecked
     * CancellationException; only interrupts are swallowed and retried.
     */
    public static Object awaitResult(Future<?> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // Records the interrupt and loops back to get, so the method returns only once
                    // the future completes, however many interrupts arrive.
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                // Runs in finally, so the interrupt flag is restored even when get throws, leaving
                // callers able to see that an interrupt happened.
                Thread.currentThread().interrupt();
            }
        }
    }

    public static String identityHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
