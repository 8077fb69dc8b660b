/*
 * Routes key-down and key-up events to two replaceable callbacks, each receiving the event wrapped
 * in a KeyEventWrapper. The callback's Boolean result becomes the handler's return value, and an
 * unset callback yields false.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventDispatcher extends KeyHostView implements KeyEventHandler {
    public ValueCallback3 keyDownCallback;
    public ValueCallback3 keyUpCallback;

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        ValueCallback3 keyDownCallback = this.keyDownCallback;
        if (keyDownCallback == null) {
            return false;
        }
        Object result = keyDownCallback.invoke(new KeyEventWrapper(event));
        // The callback must return a non-null Boolean; any other result fails the cast or the
        // unboxing.
        return ((Boolean) result).booleanValue();
    }

    @Override
    public final boolean onKeyUp(KeyEvent event) {
        ValueCallback3 keyUpCallback = this.keyUpCallback;
        if (keyUpCallback == null) {
            return false;
        }
        Object result = keyUpCallback.invoke(new KeyEventWrapper(event));
        return ((Boolean) result).booleanValue();
    }
}
