/*
 * Reads a byte block of the inherited size from the byte source, parses it with BookParser at the
 * inherited offset, and keeps the first parsed result as the Book before marking itself loaded.
 */
package unnamed;

public final class MetadataLoader
extends BaseLoader {
    public Book parsedBook;

    public MetadataLoader(InputSource inputSource) {
        super(inputSource);
    }

    @Override
    public final void load(InputSource inputSource, ByteSource byteSource) {
        byte[] byArray = byteSource.readBytes((int) this.size);
        this.parsedBook = (Book) new BookParser(0).parse(byArray, new NodeProviderCompat(15, this.offset)).get(0);
        this.loaded = true;
    }
}
