/*
 * Holds one shelf search hit as immutable fields, all filled once in the constructor. The same
 * three values are exposed again under several names, so book, item and first always refer to the
 * same object.
 */
package unnamed;

/**
 * A shelf search hit: the book, the folder it sits in and the subtitle showing the field that
 * matched. item/first/second/third are the same values under their readers' names (the result
 * is also passed around as a triple).
 */
public final class SearchResult {
    public final HomeBookUiModel book;
    public final String folderName;
    public final String subtitle;
    public final String title;
    public final HomeBookUiModel item;
    public final Object first;
    public final Object second;
    public final Object third;

    public SearchResult(HomeBookUiModel book, String folderName, String subtitle) {
        this.book = book;
        this.folderName = folderName;
        this.subtitle = subtitle;
        // title is read from book here, so a null book throws at construction.
        this.title = book.title;
        this.item = book;
        this.first = book;
        this.second = folderName;
        this.third = subtitle;
    }
}
