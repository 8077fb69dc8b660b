/*
 * Defines one operation that starts a content pick for a MIME type string; any result is delivered
 * elsewhere, not returned.
 */
package unnamed;

/**
 * Opens the system picker for content of a MIME type; the pick comes back to the callback the
 * launcher was registered with.
 */
public interface ImagePickerLauncher {
    void open(String mimeType);
}
