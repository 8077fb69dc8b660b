/*
 * pruneEnabled just negates WebDavModes.isRequestLimited, so its answer changes whenever that
 * check's answer does.
 */
package unnamed;

/** Sync options derived from a WebDAV account. */
public final class SyncOptions {
    private SyncOptions() {}

    /** Old snapshots are pruned remotely and locally only where extra requests cost no quota. */
    public static boolean pruneEnabled(WebDavConfig config) {
        return !WebDavModes.isRequestLimited(config);
    }
}
