package unnamed;

/**
 * Another name for the media utilities in is5: deviceInfo is is5.a, the device description.
 */
public abstract class PlatformUtil {
    public static final String deviceInfo = is5.a;
}
