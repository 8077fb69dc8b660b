/*
 * Holds a dex name and its checksum as a pair, both fixed at construction.
 */
package unnamed;

/**
 * One profile entry that AssetFdReader still has to read: the dex name and its checksum.
 */
public final class PendingRead {
    public final String dexName;
    public final long checksum;

    public PendingRead(String dexName, long checksum) {
        this.dexName = dexName;
        this.checksum = checksum;
    }
}
