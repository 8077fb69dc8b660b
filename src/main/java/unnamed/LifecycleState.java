/*
 * Lifecycle stages ordered by ordinal, from DESTROYED, the lowest, to RESUMED, the highest.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;
}
