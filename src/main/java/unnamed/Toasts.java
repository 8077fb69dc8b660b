/*
 * Shows a toast with the given text and duration at once; as with any Toast, call it on a thread
 * with a Looper, normally the main thread.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Shows short messages: show puts text in a toast for duration (0 short, 1 long). */
public final class Toasts {
    private Toasts() {
    }

    public static void show(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
