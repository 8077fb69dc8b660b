/*
 * An Android Binder subclass whose only added state is a final Callback reference.
 */
package unnamed;

import android.os.Binder;

public final class CallbackBinder extends Binder {
    public final Callback callback;

    public CallbackBinder(Callback callback) {
        this.callback = callback;
    }
}
