/*
 * Mutable pair of an Android Handler and a HandlerListener, both null until assigned.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
    public HandlerListener listener;

    public HandlerHolder() {
    }
}
