/*
 * Adds nothing of its own; it passes the activity, book id and title to CoverDownloadLambda.
 */
package unnamed;

import com.dalbevex.readerzen.ui.home.CoverDownloadActivity;

/**
 * The content of CoverDownloadActivity: another name for CoverDownloadLambda's kind 0,
 * the themed cover download screen for the book with this id and title.
 */
public final class CoverDownloadContent extends CoverDownloadLambda {
    public CoverDownloadContent(CoverDownloadActivity activity, String bookId, String bookTitle) {
        super(activity, bookId, bookTitle);
    }
}
