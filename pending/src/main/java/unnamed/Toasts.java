package unnamed;

import android.content.Context;

/** Shows a toast (ToastUtils.show). */
public final class Toasts {
    private Toasts() {
    }

    public static void show(Context context, CharSequence message, int duration) {
        ToastUtils.show(context, message, duration);
    }
}
