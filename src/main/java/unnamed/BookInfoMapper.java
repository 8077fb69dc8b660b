/*
 * Three static forwarders. toBook calls createSingleItem, which casts BookListBuilder's result to
 * Book; toListItems reads the chapter list by the record's filePath and displayName.
 */
package unnamed;

/**
 * Maps a database book record to the reader's Book (the shelf model plus the record's
 * last-read date). The model itself comes from BookListBuilder.createSingleItem, whose work this
 * is under another name (it builds a Book); the builder's method is final, so this forwards to it.
 */
public final class BookInfoMapper {
    private BookInfoMapper() {
    }

    public static Book createSingleItem(BookRecord record) {
        // The cast throws ClassCastException if the builder ever returns something other than a
        // Book.
        return (Book) BookListBuilder.createSingleItem(record);
    }

    public static Book toBook(BookRecord record) {
        return createSingleItem(record);
    }

    /** The list a record's book shows: its chapters, read from the parsed-book cache. */
    public static java.util.List toListItems(BookRecord record) {
        return BookRepository.chapterList(record.filePath, record.displayName, false);
    }
}
