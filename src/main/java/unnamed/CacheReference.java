/*
 * Adds nothing to KeyedReference; its constructor forwards all four arguments unchanged.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class CacheReference extends KeyedReference {
   public CacheReference(ReferenceQueue queue, Object referent, int hash, ReferenceOwner owner) {
      super(queue, referent, hash, owner);
   }
}
