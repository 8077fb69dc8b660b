/*
 * One process-wide flag. It is volatile, so a write from any thread is seen by later reads on
 * other threads.
 */
package unnamed;

/**
 * Global switches of the UI runtime. enabled turns on the optional action modifiers that
 * conditionalModifier attaches; it is on unless a host switches it off.
 */
public final class FeatureFlags {
    public static volatile boolean enabled = true;

    private FeatureFlags() {
    }
}
