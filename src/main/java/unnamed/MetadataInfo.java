/*
 * EMPTY is the very object ItemMetadata.EMPTY holds, read under this class's name.
 */
package unnamed;

/** Media metadata under the name the session code reads EMPTY from: another name for ItemMetadata. */
public final class MetadataInfo {
    public static final ItemMetadata EMPTY = ItemMetadata.EMPTY;

    private MetadataInfo() {
    }
}
