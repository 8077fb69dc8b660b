/*
 * Open subclass that adds nothing: all eleven arguments go in the same order to TextReplacement's
 * constructor.
 */
package unnamed;

/** Another name for a text replacement draft (TextReplacement, which it extends), made from a long-press selection. */
public class SelectionDraft extends TextReplacement {
    public SelectionDraft(String id, long chapter, String chapterTitle, String text, String before, String after,
            String replacement, String lineColor, int lineType, int startIndex, int mask) {
        super(id, chapter, chapterTitle, text, before, after, replacement, lineColor, lineType, startIndex, mask);
    }
}
