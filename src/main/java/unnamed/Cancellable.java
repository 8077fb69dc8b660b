/*
 * Implementers must supply start and cancel; isActive and the overload that takes a cause are
 * optional, and by default the cause is dropped.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Work that can be started and cancelled. Implementations that track no running state report
 * themselves inactive; cancelling with a cause defaults to a plain cancel.
 */
public interface Cancellable {
    void start();

    void cancel();

    default boolean isActive() {
        return false;
    }

    default void cancel(CancellationException cause) {
        cancel();
    }
}
