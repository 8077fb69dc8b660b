/*
 * An immutable pair of a header id and raw bytes; ZipFileEntry.extraField looks fields up by this
 * id.
 */
package unnamed;

/** One extra field of a ZIP entry: its header id and its data bytes. */
public final class ZipExtraField {
    public final long id;
    public final byte[] data;

    public ZipExtraField(long id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
