/*
 * Pairs each on-demand region with one owning source fixed at construction, while its start,
 * length and load flag stay public and writable, so subclasses and callers update them directly.
 */
package unnamed;

/**
 * A part of a file that is read on demand (as MetadataLoader, a font's CFF table): the source it
 * belongs to, where the part starts (offset) and how many bytes it has (size); load reads it from
 * the byte source and sets loaded. The same shape as FontTable (font, offset, length, initialized,
 * read), under the names MetadataLoader uses.
 */
public abstract class BaseLoader {
    public final InputSource source;
    public long offset;
    public long size;
    public boolean loaded;

    public BaseLoader(InputSource source) {
        this.source = source;
    }

    public abstract void load(InputSource inputSource, ByteSource byteSource);
}
