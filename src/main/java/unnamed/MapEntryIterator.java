/*
 * Iterates a PendingRequests by index and returns itself as the Map.Entry for the current
 * position, so no entry object is allocated. Entry methods work only while entryValid is true:
 * next() sets it and remove() clears it. Otherwise they go to Logger.failUnsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
   public final PendingRequests map;
   /**
    * Last index next() may reach. It is fixed at size - 1 on creation and lowered only by this
    * iterator's own remove().
    */
   public int lastIndex;
   /**
    * Starts at -1, so the first next() moves to index 0.
    */
   public int index;
   public boolean entryValid;

   public MapEntryIterator(PendingRequests map) {
      this.map = map;
      this.lastIndex = map.size - 1;
      this.index = -1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this.entryValid) {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            return EqualityUtils.equal(entry.getKey(), this.map.keyAt(this.index)) && EqualityUtils.equal(entry.getValue(), this.map.valueAt(this.index));
         } else {
            return false;
         }
      } else {
         Logger.failUnsupported("This container does not support retaining Map.Entry objects");
         return false;
      }
   }

   @Override
   public final Object getKey() {
      if (this.entryValid) {
         return this.map.keyAt(this.index);
      } else {
         Logger.failUnsupported("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final Object getValue() {
      if (this.entryValid) {
         return this.map.valueAt(this.index);
      } else {
         Logger.failUnsupported("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final boolean hasNext() {
      // Example: size 3 gives lastIndex 2, so after next() returns index 2, hasNext is false.
      return this.index < this.lastIndex;
   }

   @Override
   public final int hashCode() {
      // Key hash XOR value hash, with null counting as 0, which is the Map.Entry hashCode formula.
      if (this.entryValid) {
         Object key = this.map.keyAt(this.index);
         Object value = this.map.valueAt(this.index);
         int hash;
         if (key == null) {
            hash = 0;
         } else {
            hash = key.hashCode();
         }

         if (value == null) {
            hash ^= 0;
         } else {
            hash ^= value.hashCode();
         }

         return hash;
      } else {
         Logger.failUnsupported("This container does not support retaining Map.Entry objects");
         return 0;
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         ++this.index;
         this.entryValid = true;
         // Returns the iterator itself, so a caller that kept an earlier entry sees it change to
         // the new position.
         return this;
      } else {
         Iteration.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      if (this.entryValid) {
         this.map.removeAt(this.index);
         // Stepping index and lastIndex back makes the next call to next() revisit the same slot.
         // Example: size 3, at index 1; remove gives index 0 and lastIndex 1, and next() returns
         // index 1 again.
         --this.index;
         --this.lastIndex;
         this.entryValid = false;
      } else {
         ErrorReporter.reportIllegalRemove();
      }
   }

   @Override
   public final Object setValue(Object value) {
      if (this.entryValid) {
         return this.map.setAt(this.index, value);
      } else {
         Logger.failUnsupported("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final String toString() {
      // Goes through getKey and getValue, so after remove() it takes their failUnsupported path.
      return this.getKey() + "=" + this.getValue();
   }
}
