/*
 * Holds one shared KeyedLocks built with argument 3; the private constructor allows no NoOpLocks
 * instances.
 */
package unnamed;

/**
 * The shared marker passed for scrolling when motion is not reduced (null stands for reduced
 * motion); it is a KeyedLocks of its own version, so it compares unequal to every other one.
 */
public final class NoOpLocks {
    public static final KeyedLocks INSTANCE = new KeyedLocks(3);

    private NoOpLocks() {}
}
