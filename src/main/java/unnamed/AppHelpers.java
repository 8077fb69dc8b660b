/*
 * Adds to the collection helpers a static starter for the cover download screen, which builds an
 * explicit intent carrying the book id and title.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import com.dalbevex.readerzen.ui.home.CoverDownloadActivity;

/**
 * Another name for the collection helpers (CollectionUtils2, which it extends: listOf, launch),
 * with the start of the cover download screen.
 */
public abstract class AppHelpers extends CollectionUtils2 {

    /** Opens CoverDownloadActivity for the book, passing its "book_id" and "title" extras. */
    public static void startCoverDownload(Context context, String bookId, String title) {
        Intent intent = new Intent(context, CoverDownloadActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("title", title);
        // Android throws when an activity is started from a non-activity context, such as the
        // application context, without FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
