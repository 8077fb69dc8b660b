/*
 * Plain immutable record: the constructor sets every field once, and hints is stored as given.
 */
package unnamed;

import android.os.Bundle;

/**
 * A controller's request to connect to the session service (media3's ConnectionRequest): the
 * library version it was built with, the binder interface version it speaks, its package and
 * process, and its connection hints.
 */
public final class ControllerConnectRequest {
    public final int version;
    /**
     * The binder interface level, kept separately from version, which is the library version.
     */
    public final int interfaceVersion;
    public final String packageName;
    public final int pid;
    public final Bundle hints;

    public ControllerConnectRequest(int version, int interfaceVersion, String packageName, int pid, Bundle hints) {
        this.version = version;
        this.interfaceVersion = interfaceVersion;
        this.packageName = packageName;
        this.pid = pid;
        this.hints = hints;
    }
}
