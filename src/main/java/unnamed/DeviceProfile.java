/*
 * Abstract base for the device profile kinds, exposing one static Companion whose private
 * constructor makes it the only instance.
 */
package unnamed;

/**
 * The kind of device the UI adapts to: the standard profile, or the TV one when the system has
 * the leanback feature. Companion is the shared handle its factory is reached through.
 */
public abstract class DeviceProfile {
    public static final Companion Companion = new Companion();

    /** Access point of the profile instances. */
    public static final class Companion {
        private Companion() {}
    }
}
