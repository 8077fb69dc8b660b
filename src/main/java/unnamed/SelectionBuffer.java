/*
 * Plain holder with two final fields; lock is the monitor that guards observers.
 */
package unnamed;

/**
 * The observers of changed state keys, guarded by lock: on a change, the observers whose keys
 * changed are collected while the lock is held.
 */
public final class SelectionBuffer {
    public final Object lock = new Object();
    public final ScatterSnapshot observers = new ScatterSnapshot();
}
