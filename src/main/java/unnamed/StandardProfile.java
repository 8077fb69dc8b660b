/*
 * The private constructor leaves instance as the only object, so comparing by identity is enough.
 */
package unnamed;

/** The device profile of phones and tablets (no leanback feature). */
public final class StandardProfile extends DeviceProfile {
    public static final StandardProfile instance = new StandardProfile();

    private StandardProfile() {
    }

    @Override
    public String toString() {
        return "StandardProfile";
    }
}
