/*
 * Each trigger holds a distinct power-of-two bit, so any set of triggers fits in one int: all four
 * together give 15.
 */
package unnamed;

/** Events that can start an automatic WebDAV sync. */
public enum SyncTrigger {
    APP_LAUNCH(1),
    FILE_OPEN(2),
    BOOK_EXIT(4),
    PULL_TO_REFRESH(8);

    /** Bit of this trigger in WebDavAutoSyncConfig.triggerMask. */
    public final int mask;

    SyncTrigger(int mask) {
        this.mask = mask;
    }
}
