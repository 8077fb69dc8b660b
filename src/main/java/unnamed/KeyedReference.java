/*
 * Keeps the hash because once the referent is collected, get returns null and the hash can no
 * longer be computed from it.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference that remembers its key's hash and owner, so the owner can drop the entry once
 * the referent is collected and the reference shows up on the queue.
 */
public class KeyedReference extends WeakReference<Object> {
    public final int hash;
    public final ReferenceOwner owner;

    public KeyedReference(ReferenceQueue queue, Object referent, int hash, ReferenceOwner owner) {
        super(referent, queue);
        this.hash = hash;
        this.owner = owner;
    }
}
