/*
 * Adapts any key handler to a static call that returns its answer as a boxed Boolean.
 */
package unnamed;

import android.view.KeyEvent;

/** Something that takes hardware key events; dispatchKeyEvent hands one over and returns whether it was used. */
public interface KeyInputHost {
    boolean onKeyEvent(KeyEvent event);

    static Boolean dispatchKeyEvent(KeyInputHost host, KeyEvent event) {
        return host.onKeyEvent(event);
    }
}
