/*
 * Immutable pair of a custom action name and its Bundle of extras, sent from a session to its
 * controllers.
 */
package unnamed;

import android.os.Bundle;

/** A custom event a session sends to its controllers: an action name and its extras. */
public final class SessionEvent {
    public final String action;
    public final Bundle extras;

    public SessionEvent(String action, Bundle extras) {
        this.action = action;
        this.extras = extras;
    }
}
