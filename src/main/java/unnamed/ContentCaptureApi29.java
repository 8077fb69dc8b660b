/*
 * Isolates View.getContentCaptureSession, a method that exists only from API 29; a caller must
 * check the platform level before calling, or it fails on older releases.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** The content-capture call added in Android 10 (API 29), kept apart so older releases never load it. */
public final class ContentCaptureApi29 {
    private ContentCaptureApi29() {
    }

    /** The view's content capture session, or null when capture is off for it. */
    public static ContentCaptureSession getSession(View view) {
        // It returns the session exactly as the platform gives it.
        return view.getContentCaptureSession();
    }
}
