/*
 * Exists for its class loader; the private constructor keeps anyone from creating one.
 */
package unnamed;

/**
 * Anchor class of the media-session helpers: the service message handler reads bundles with its
 * class loader (the app's), so parcelables of the app unparcel.
 */
public final class SessionHelper {
    private SessionHelper() {
    }
}
