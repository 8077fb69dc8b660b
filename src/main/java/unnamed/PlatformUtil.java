/*
 * Exposes the media device description, copied from MediaPlatformInfo when this class initializes.
 */
package unnamed;

/**
 * Another name for the media utilities in MediaPlatformInfo: deviceInfo is MediaPlatformInfo.DEVICE_DEBUG_INFO, the device description.
 */
public abstract class PlatformUtil {
    public static final String deviceInfo = MediaPlatformInfo.DEVICE_DEBUG_INFO;
}
