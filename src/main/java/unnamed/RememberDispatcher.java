/*
 * observers starts null and pending starts empty; of what this class holds, only forget acts at
 * once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a composition that is deactivated tells about the slots it drops (DispatchLambda5 7): the
 * node callbacks being deactivated (kept once in observers, in order in pending) and the
 * remembered values being forgotten, which forget tells at once. The first commit named it
 * ListenerHolder, a name the other files give a holder of one listener.
 */
public final class RememberDispatcher {
    public ObjectSet observers;
    public final List<ObserverCallback> pending = new ArrayList<>();

    /** The cell's remembered value is forgotten: a RememberObserver is told so. */
    public void forget(ObserverRecord record) {
        Object value = record.wrapped;
        if (value instanceof ComposerBase.RememberObserver) {
            ((ComposerBase.RememberObserver) value).onForgotten();
        }
    }
}
