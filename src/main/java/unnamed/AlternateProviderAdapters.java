/*
 * Holds one factory, built once when the class loads by DefaultProviderAdapters.forPackage with
 * the package name given.
 */
package unnamed;

/**
 * TLS socket adapters for the Conscrypt that Google Play services installs (package
 * com.google.android.gms.org.conscrypt), made as DefaultProviderAdapters makes them.
 */
public final class AlternateProviderAdapters {
    public static final SocketAdapterFactory factory = DefaultProviderAdapters.forPackage("com.google.android.gms.org.conscrypt");

    private AlternateProviderAdapters() {
    }
}
