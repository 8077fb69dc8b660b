/*
 * check throws IllegalStateException with a fixed message when given null. For any other value it
 * returns and changes nothing.
 */
package unnamed;

/**
 * The guard a WebDAV restore runs before it starts (WebDavRestorer): the manager's sync store must
 * be there, since the restore clears and records conflicts in it. Inferred from the call shape.
 */
public final class SyncChecks {
    private SyncChecks() {
    }

    public static void check(Object value) {
        if (value == null) {
            throw new IllegalStateException("WebDAV sync store missing");
        }
    }
}
