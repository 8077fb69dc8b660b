/*
 * Pairs a fixed controller with an atomic reference to its snapshot, so the snapshot can be
 * swapped or cleared from any thread while the controller stays the same.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Binds a started/stopped controller to the snapshot it follows: current holds the snapshot
 * (null when there is none); StateHolderDelegate starts the controller only while one is present.
 */
public final class StateBinding {
    public final TimedOperation controller;
    public final AtomicReference<StateSnapshot> current;

    public StateBinding(TimedOperation controller, StateSnapshot snapshot) {
        this.controller = controller;
        this.current = new AtomicReference<>(snapshot);
    }
}
