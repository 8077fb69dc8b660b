/*
 * Subclass that adds no state or behaviour; its constructor hands the task activity and variant
 * unchanged to ImportTaskScreenContent, which does all the work.
 */
package unnamed;

import com.dalbevex.readerzen.ui.settings.BookImportTaskActivity;

/**
 * The content of BookImportTaskActivity: another name for ImportTaskScreenContent, whose
 * variant 0 is the themed import task screen.
 */
public final class BookImportContent extends ImportTaskScreenContent {
    public BookImportContent(BookImportTaskActivity activity, int variant) {
        super(activity, variant);
    }
}
