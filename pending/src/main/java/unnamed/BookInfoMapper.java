package unnamed;

/**
 * Another name for BookListBuilder (turns database book records into shelf models), as the
 * reader activities use it; thin subclass whose mappings give Book, the reader's name for the
 * shelf model.
 */
public abstract class BookInfoMapper extends BookListBuilder {
    /** The shelf model of one record, outside any folder listing. */
    public static Book createSingleItem(BookRecord record) {
        return new Book(BookListBuilder.createSingleItem(record), record);
    }

    public static Book toBook(BookRecord record) {
        return createSingleItem(record);
    }
}
