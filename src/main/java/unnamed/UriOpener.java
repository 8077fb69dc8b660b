/*
 * Contract for handing an address to something outside the app through openUri.
 */
package unnamed;

/**
 * Opens a URI outside the app (Compose's UriHandler), as CompositionLocals.LOCAL_URI_OPENER
 * provides it to composables: openUri hands the address to the system (a browser for web links).
 */
public interface UriOpener {
    void openUri(String uri);
}
