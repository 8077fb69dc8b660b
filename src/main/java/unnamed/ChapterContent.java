/*
 * Copies four values from a TxtChapterContent at construction. paragraphs is the same list object
 * as lines, so later changes to that list show here too.
 */
package unnamed;

import java.util.List;

/**
 * A chapter's loaded text as the listen service and scroll restore read it: the same values as
 * TxtChapterContent (index, title, text, lines as paragraphs), under those readers' names.
 */
public final class ChapterContent {
    public final int index;
    public final String title;
    public final String text;
    public final List paragraphs;

    public ChapterContent(TxtChapterContent content) {
        this.index = content.chapterIndex;
        this.title = content.title;
        this.text = content.text;
        this.paragraphs = content.lines;
    }
}
