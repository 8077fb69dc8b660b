/*
 * Adds one final field to HomeBookUiModel and fills it from the same progressValue the superclass
 * constructor receives; no other behaviour is added.
 */
package unnamed;

/**
 * The book that the reader screen shows, as the screen's bottom bar reads it: another name for
 * HomeBookUiModel (which it extends), with its reading progress in percent (progressPercent,
 * the book's progress value) for when no chapter is loaded yet.
 */
public class ReaderScreenKt extends HomeBookUiModel {
    public final float progressPercent;

    public ReaderScreenKt(String id, boolean removed, String fileType, float progressValue, String title, String status,
            long tint) {
        super(id, removed, fileType, progressValue, title, status, tint);
        this.progressPercent = progressValue;
    }
}
