/*
 * Copies title and text out of the content when constructed; a null content throws.
 */
package unnamed;

/**
 * Title and text of the chapter open in the chapter editor (from its TxtChapterContent).
 */
public final class ChapterTitle {
    public final String title;
    public final String text;

    public ChapterTitle(TxtChapterContent content) {
        this.title = content.title;
        this.text = content.text;
    }
}
