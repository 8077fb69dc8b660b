/*
 * Probes once, at class initialization, whether the provider class can be loaded, and publishes
 * the answer as a constant.
 */
package unnamed;

/**
 * Whether the Bouncy Castle JSSE provider is on the class path, checked once.
 */
public final class BcPlatformInfo {
    public static final boolean supported;

    static {
        boolean found;
        try {
            // Passing false loads the class without running its static initializers.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false,
                    BcPlatformInfo.class.getClassLoader());
            found = true;
        } catch (ClassNotFoundException | LinkageError e) {
            found = false;
        }
        supported = found;
    }

    private BcPlatformInfo() {
    }
}
