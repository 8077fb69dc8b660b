/*
 * Writes a debug message to logcat under the tag "PdfReader"; the context argument is not used.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/** Debug log of the PDF reader (logcat, tag "PdfReader"). */
public final class PdfDebug {
    private PdfDebug() {
    }

    public static void log(Context context, String message) {
        Log.d("PdfReader", message);
    }
}
