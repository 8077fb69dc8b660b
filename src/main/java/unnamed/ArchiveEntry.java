/*
 * A plain mutable record whose public fields are set by whatever reads the archive. folderIndex
 * starts at -1 rather than 0, so an entry that is never given a folder cannot be mistaken for one
 * in folder 0.
 */
package unnamed;

/**
 * One entry of a 7z archive: its name, whether it is a directory, whether it has data
 * (hasStream; empty files and directories have none), its size and CRC, and where its data lies:
 * the folder that holds it and its position among that folder's files.
 */
public final class ArchiveEntry {
    public String name;
    public boolean isDirectory;
    public boolean hasStream;
    public boolean isAntiItem;
    public long size;
    public long crc;
    public boolean hasCrc;
    public int folderIndex = -1;
    public long offsetInFolder;
}
