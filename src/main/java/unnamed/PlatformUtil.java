package unnamed;

/**
 * Another name for the media utilities in MediaPlatformInfo: deviceInfo is MediaPlatformInfo.a, the device description.
 */
public abstract class PlatformUtil {
    public static final String deviceInfo = MediaPlatformInfo.a;
}
