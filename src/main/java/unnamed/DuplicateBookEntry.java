/*
 * Keeps the grouping inputs both as its own fields and in SortableItem, so sorting and display
 * read the same values.
 */
package unnamed;

/**
 * One book as the duplicate check groups it (SwitchFunction 117): the record, its file name, the
 * title of the shelf group it sits in, its reading progress and the number parsed from its title
 * (null when it has none). As a SortableItem it sorts by file name and number, sits under its
 * shelf title, has the record's file path, and carries the record as its own metadata.
 */
public final class DuplicateBookEntry extends SortableItem {
    public final BookRecord book;
    public final String fileName;
    public final String shelfTitle;
    public final double progress;
    public final Integer number;

    public DuplicateBookEntry(BookRecord book, String fileName, String shelfTitle, double progress, Integer number) {
        // book.filePath is read here, so a null book fails at construction; the same book is also
        // passed in as the metadata argument.
        super(fileName, number, shelfTitle, book.filePath, book);
        this.book = book;
        this.fileName = fileName;
        this.shelfTitle = shelfTitle;
        this.progress = progress;
        this.number = number;
    }
}
