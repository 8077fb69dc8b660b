/*
 * Isolates View.setImportantForContentCapture, a method that exists only from API 30; a caller
 * must check the platform level first.
 */
package unnamed;

import android.view.View;

/** The content-capture call added in Android 11 (API 30), kept apart so older releases never load it. */
public final class ContentCaptureApi30 {
    private ContentCaptureApi30() {
    }

    /** Marks the view as important for content capture, so the system captures what it shows. */
    public static void prepareView(View view) {
        // The YES value sets only this view's own importance; it does not exclude or include its
        // descendants.
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
