/*
 * An unmodifiable map entry that also carries next and previous links, so entries can form a
 * doubly linked chain. Only another LinkedEntry can be equal to it: keys are compared with equals,
 * but values must be the same instance. The hash XORs the key and value hashes, so neither may be
 * null.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
   public LinkedEntry next;
   public LinkedEntry previous;
   public final Object key;
   public final BoundedRenderer value;

   public LinkedEntry(EntryKey key, BoundedRenderer value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof LinkedEntry) {
         LinkedEntry entry = (LinkedEntry) other;
         if (this.key.equals(entry.key)) {
            return this.value == entry.value;
         }
      }
      return false;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode() ^ this.value.hashCode();
   }

   @Override
   public final Object setValue(Object newValue) {
      // Entries are read-only, so any attempt to change the value throws.
      throw new UnsupportedOperationException("An entry modification is not supported");
   }

   @Override
   public final String toString() {
      return this.key + "=" + this.value;
   }
}
