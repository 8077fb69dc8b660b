/*
 * Weak reference to a KeyTarget that also holds an ordinary strong reference to an associated key.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakKeyReference extends WeakReference {
    public final Object key;

    public WeakKeyReference(KeyTarget keyTarget, Object obj) {
        super(keyTarget);
        this.key = obj;
    }
}
