/*
 * A plain mutable record of one directory entry, filled by the reader and handed to
 * ZipEntryStream. That stream reads its method, flags, dosTime, crc, compressedSize and extra
 * fields.
 */
package unnamed;

import java.util.List;

/**
 * One entry of a ZIP central directory. name is decoded as UTF-8 when isUtf8 (general flag bit
 * 11) is set, else with ArchiveImporter.primaryCharset, so its raw bytes can be recovered.
 */
public final class ZipFileEntry {
    public String name;
    public boolean isUtf8;
    public boolean isDirectoryFlag;
    public boolean encrypted;
    public int flags;
    public int method;
    public int dosTime;
    public long crc;
    public long compressedSize;
    public long size;
    public long localHeaderOffset;
    public List<ZipExtraField> extraFields;

    /**
     * Returns the first field whose id matches, or null when there is no list or no match. The int
     * id is widened to long for the comparison.
     */
    public ZipExtraField extraField(int id) {
        if (extraFields != null) {
            for (ZipExtraField field : extraFields) {
                if (field.id == id) return field;
            }
        }
        return null;
    }
}
