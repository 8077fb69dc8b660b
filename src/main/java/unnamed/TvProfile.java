/*
 * One shared instance created at class load; the private constructor stops any more, so identity
 * comparison is enough.
 */
package unnamed;

/** The device profile of TVs (the system has the leanback feature). */
public final class TvProfile extends DeviceProfile {
    public static final TvProfile instance = new TvProfile();

    private TvProfile() {
    }

    @Override
    public String toString() {
        return "TvProfile";
    }
}
