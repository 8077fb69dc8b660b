package unnamed;

/**
 * A part of a file that is read on demand (as MetadataLoader): the source it belongs to, where the
 * part starts (offset) and how many bytes it has (size); load reads it from the byte source and
 * sets loaded.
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
