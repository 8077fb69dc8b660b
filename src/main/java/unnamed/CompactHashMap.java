/*
 * A Map that keeps its entries densely in three parallel arrays (hashes, keys and values) at
 * indices 0 to size-1. The table holds buckets of 1-based entry indices, where 0 means empty. Each
 * hashes slot packs the hash bits above the mask with the 1-based index of the next entry in the
 * same bucket, so each bucket is a linked chain through the arrays. Storage is allocated on the
 * first put, from the expected size held in metadata, and grows as needed. Once a bucket chain
 * reaches nine entries, storage is handed to a LinkedHashMap and every operation forwards to it.
 * Removal keeps the arrays dense by moving the last entry into the hole.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CompactHashMap extends AbstractMap implements Serializable {
   public static final java.lang.Object NOT_FOUND = new java.lang.Object();

   // Either the open hash table (byte[], short[] or int[]) or a delegate Map once buckets grow too long.
   public transient java.lang.Object table;
   public transient int[] hashes;
   public transient java.lang.Object[] keys;
   public transient java.lang.Object[] values;
   public transient int size;
   // Low 5 bits hold the table size exponent, the rest is a modification counter.
   public transient int metadata;
   public transient MapView keySetView;
   public transient MapView entrySetView;
   public transient ValuesView valuesView;

   public static CompactHashMap create() {
      CompactHashMap map = new CompactHashMap();
      // Before allocation, metadata holds the expected size (here 3); the first put reads it and
      // then replaces it with the table exponent.
      map.metadata = Math.min(Math.max(3, 1), 1073741823);
      return map;
   }

   public static CompactHashMap createDefault() {
      CompactHashMap map = new CompactHashMap();
      map.metadata = Math.min(Math.max(8, 1), 1073741823);
      return map;
   }

   /**
    * Non-null only after the switch to a LinkedHashMap, and most methods check it first.
    */
   public final Map getDelegate() {
      return this.table instanceof Map ? (Map)this.table : null;
   }

   public final boolean isUninitialized() {
      return this.table == null;
   }

   @Override
   public final void clear() {
      if (!this.isUninitialized()) {
         // Bumps the modification counter kept above the low five bits.
         this.metadata += 32;
         Map delegate = this.getDelegate();
         if (delegate != null) {
            // In delegate mode the map returns to the unallocated state, with the old size (at
            // least 3) as the expected size, so the next put rebuilds the arrays.
            this.metadata = Math.min(Math.max(this.size(), 3), 1073741823);
            delegate.clear();
            this.table = null;
            this.size = 0;
         } else {
            // Only slots below size are in use, so only they are cleared; the table stays
            // allocated with every bucket emptied.
            Arrays.fill(this.getKeys(), 0, this.size, null);
            Arrays.fill(this.getValues(), 0, this.size, null);
            java.lang.Object currentTable = this.table;
            Objects.requireNonNull(currentTable);
            if (currentTable instanceof byte[]) {
               Arrays.fill((byte[])currentTable, (byte)0);
            } else if (currentTable instanceof short[]) {
               Arrays.fill((short[])currentTable, (short)0);
            } else {
               Arrays.fill((int[])currentTable, 0);
            }

            Arrays.fill(this.getHashes(), 0, this.size, 0);
            this.size = 0;
         }
      }
   }

   @Override
   public final boolean containsKey(java.lang.Object key) {
      Map delegate = this.getDelegate();
      boolean found;
      if (delegate != null) {
         found = delegate.containsKey(key);
      } else {
         found = this.indexOf(key) != -1;
      }

      return found;
   }

   @Override
   public final boolean containsValue(java.lang.Object value) {
      Map delegate = this.getDelegate();
      if (delegate != null) {
         return delegate.containsValue(value);
      }
      // A linear scan of the dense value array, since values are not indexed.
      for (int index = 0; index < this.size; index++) {
         if (Objects.equals(value, this.getValues()[index])) {
            return true;
         }
      }
      return false;
   }

   public final int hashMask() {
      // Valid only after allocation; for example, exponent 4 gives mask 15.
      return (1 << (this.metadata & 0x1f)) - 1;
   }

   public final int indexOf(java.lang.Object key) {
      if (this.isUninitialized()) {
         return -1;
      }
      int hash = HashMixer.hashOrZero(key);
      int mask = this.hashMask();
      java.lang.Object currentTable = this.table;
      Objects.requireNonNull(currentTable);
      int next = HashTableSupport.getSlot(hash & mask, currentTable);
      if (next == 0) {
         return -1;
      }
      // Comparing the stored high hash bits first avoids calling equals on keys that only share a
      // bucket.
      int hashPrefixMask = ~mask;
      int hashPrefix = hash & hashPrefixMask;
      do {
         next--;
         int entry = this.getHashes()[next];
         if ((entry & hashPrefixMask) == hashPrefix && Objects.equals(key, this.getKeys()[next])) {
            return next;
         }
         // The low bits of each packed entry are the 1-based index of the next entry, and 0 ends
         // the chain.
         next = entry & mask;
      } while (next != 0);
      return -1;
   }

   // Moves the last entry into the freed slot at dstIndex and relinks its bucket chain.
   public final void moveLastEntry(int dstIndex, int mask) {
      java.lang.Object currentTable = this.table;
      Objects.requireNonNull(currentTable);
      int[] hashes = this.getHashes();
      java.lang.Object[] keys = this.getKeys();
      java.lang.Object[] values = this.getValues();
      int size = this.size();
      // Uses size() before the caller decrements it, so srcIndex is the last live entry.
      int srcIndex = size - 1;
      if (dstIndex < srcIndex) {
         java.lang.Object key = keys[dstIndex] = keys[srcIndex];
         values[dstIndex] = values[srcIndex];
         keys[srcIndex] = null;
         values[srcIndex] = null;
         hashes[dstIndex] = hashes[srcIndex];
         hashes[srcIndex] = 0;
         int tableIndex = HashMixer.hashOrZero(key) & mask;
         int next = HashTableSupport.getSlot(tableIndex, currentTable);
         // Whichever link pointed at the moved entry (the 1-based value size) is rewritten to
         // dstIndex+1. For example, with size 5, removing index 1 moves entry 4 to index 1 and the
         // link holding 5 becomes 2.
         if (next == size) {
            HashTableSupport.setSlot(tableIndex, currentTable, dstIndex + 1);
            return;
         }
         while (true) {
            next--;
            int entry = hashes[next];
            int nextIndex = entry & mask;
            if (nextIndex == size) {
               hashes[next] = HashTableSupport.maskCombine(entry, dstIndex + 1, mask);
               return;
            }
            next = nextIndex;
         }
      }
      // The removed entry was itself the last one, so its slot is just cleared.
      keys[dstIndex] = null;
      values[dstIndex] = null;
      hashes[dstIndex] = 0;
   }

   @Override
   public final java.lang.Object get(java.lang.Object key) {
      Map delegate = this.getDelegate();
      if (delegate != null) {
         return delegate.get(key);
      }
      int index = this.indexOf(key);
      if (index == -1) {
         return null;
      }
      return this.getValues()[index];
   }

   public final java.lang.Object removeInternal(java.lang.Object key) {
      if (!this.isUninitialized()) {
         int mask = this.hashMask();
         java.lang.Object currentTable = this.table;
         Objects.requireNonNull(currentTable);
         // An index other than -1 is the slot refilled by moving the last entry; after that, size
         // drops and the counter is bumped.
         int index = HashTableSupport.removeEntry(key, null, mask, currentTable, this.getHashes(), this.getKeys(), null);
         if (index != -1) {
            java.lang.Object oldValue = this.getValues()[index];
            this.moveLastEntry(index, mask);
            this.size--;
            this.metadata += 32;
            return oldValue;
         }
      }
      // NOT_FOUND differs from any stored value, so a key mapped to null is still told apart from
      // a missing key.
      return NOT_FOUND;
   }

   public final int[] getHashes() {
      int[] hashes = this.hashes;
      Objects.requireNonNull(hashes);
      return hashes;
   }

   @Override
   public final boolean isEmpty() {
      return this.size() == 0;
   }

   public final java.lang.Object[] getKeys() {
      java.lang.Object[] keys = this.keys;
      Objects.requireNonNull(keys);
      return keys;
   }

   public final java.lang.Object[] getValues() {
      java.lang.Object[] values = this.values;
      Objects.requireNonNull(values);
      return values;
   }

   @Override
   public final Set keySet() {
      MapView view = this.keySetView;
      if (view == null) {
         view = new MapView(this, 1);
         this.keySetView = view;
      }

      return view;
   }

   public final int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
      java.lang.Object newTable = HashTableSupport.createTable(newCapacity);
      int newMask = newCapacity - 1;
      // The new entry is not linked anywhere yet, so when called from put it is placed in its new
      // bucket first, and rehashed entries are then pushed ahead of it.
      if (targetEntryIndex != 0) {
         HashTableSupport.setSlot(targetHash & newMask, newTable, targetEntryIndex + 1);
      }
      java.lang.Object oldTable = this.table;
      Objects.requireNonNull(oldTable);
      int[] hashes = this.getHashes();
      for (int oldTableIndex = 0; oldTableIndex <= oldMask; oldTableIndex++) {
         int entry;
         // Walks each old bucket's chain and pushes every entry onto the head of its new bucket.
         for (int next = HashTableSupport.getSlot(oldTableIndex, oldTable); next != 0; next = entry & oldMask) {
            int entryIndex = next - 1;
            entry = hashes[entryIndex];
            // The full hash is rebuilt from the stored high bits plus the old bucket index, which
            // are its low bits. For example, oldMask 3, high bits 0x14 and bucket 2 give 0x16,
            // which lands in bucket 6 of a 16-bucket table.
            int hash = ~oldMask & entry | oldTableIndex;
            int newTableIndex = hash & newMask;
            int newNext = HashTableSupport.getSlot(newTableIndex, newTable);
            HashTableSupport.setSlot(newTableIndex, newTable, next);
            hashes[entryIndex] = HashTableSupport.maskCombine(hash, newNext, newMask);
         }
      }
      this.table = newTable;
      // newMask 15 has 28 leading zeros, so 4 is stored as the exponent.
      int bits = 32 - Integer.numberOfLeadingZeros(newMask);
      this.metadata = HashTableSupport.maskCombine(this.metadata, bits, 31);
      return newMask;
   }

   @Override
   public final java.lang.Object put(java.lang.Object key, java.lang.Object value) {
      if (this.isUninitialized()) {
         Checks.checkState("Arrays already allocated", this.isUninitialized());
         int expectedSize = this.metadata;
         // For example, expected size 3 gives minSize 4, which is already a power of two. That
         // means 4 buckets (never fewer than 4), exponent 2, mask 3 and arrays 3 long.
         int minSize = Math.max(expectedSize + 1, 2);
         int tableSize = Integer.highestOneBit(minSize);
         if (minSize > (int)(1.0D * tableSize)) {
            tableSize <<= 1;
            if (tableSize <= 0) {
               tableSize = 1073741824;
            }
         }

         int buckets = Math.max(4, tableSize);
         this.table = HashTableSupport.createTable(buckets);
         int bits = 32 - Integer.numberOfLeadingZeros(buckets - 1);
         this.metadata = HashTableSupport.maskCombine(this.metadata, bits, 31);
         this.hashes = new int[expectedSize];
         this.keys = new java.lang.Object[expectedSize];
         this.values = new java.lang.Object[expectedSize];
      }

      Map delegate = this.getDelegate();
      if (delegate != null) {
         return delegate.put(key, value);
      }
      int[] hashes = this.getHashes();
      java.lang.Object[] keys = this.getKeys();
      java.lang.Object[] values = this.getValues();
      int newEntryIndex = this.size;
      int newSize = newEntryIndex + 1;
      int hash = HashMixer.hashOrZero(key);
      int mask = this.hashMask();
      int tableIndex = hash & mask;
      java.lang.Object currentTable = this.table;
      Objects.requireNonNull(currentTable);
      int next = HashTableSupport.getSlot(tableIndex, currentTable);
      if (next == 0) {
         // The table grows once entries would exceed the mask. For example, mask 3 and a fourth
         // entry give (3+1)*4 = 16 buckets, while masks of 32 and above double instead.
         if (newSize > mask) {
            mask = this.resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
         } else {
            java.lang.Object tableNow = this.table;
            Objects.requireNonNull(tableNow);
            HashTableSupport.setSlot(tableIndex, tableNow, newSize);
         }
      } else {
         int hashPrefixMask = ~mask;
         int hashPrefix = hash & hashPrefixMask;
         int bucketLength = 0;
         int entryIndex;
         int entry;
         do {
            entryIndex = next - 1;
            entry = hashes[entryIndex];
            if ((entry & hashPrefixMask) == hashPrefix && Objects.equals(key, keys[entryIndex])) {
               java.lang.Object oldValue = values[entryIndex];
               values[entryIndex] = value;
               return oldValue;
            }
            next = entry & mask;
            bucketLength++;
         } while (next != 0);

         // Too many collisions in one bucket: switch to a LinkedHashMap delegate.
         if (bucketLength >= 9) {
            int capacity = this.hashMask() + 1;
            Map newDelegate = new LinkedHashMap(capacity, 1.0F);
            int index;
            // Entries are copied in array order, which the LinkedHashMap then keeps. The arrays
            // are dropped afterwards, so getHashes, getKeys and getValues would throw from then
            // on.
            if (this.isEmpty()) {
               index = -1;
            } else {
               index = 0;
            }
            while (index >= 0) {
               newDelegate.put(this.getKeys()[index], this.getValues()[index]);
               index++;
               if (index < this.size) {
                  continue;
               }
               index = -1;
            }

            this.table = newDelegate;
            this.hashes = null;
            this.keys = null;
            this.values = null;
            this.metadata += 32;
            return newDelegate.put(key, value);
         }

         if (newSize > mask) {
            mask = this.resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
         } else {
            // Links the new entry at the tail of the chain, after the last entry scanned.
            hashes[entryIndex] = HashTableSupport.maskCombine(entry, newSize, mask);
         }
      }

      int length = this.getHashes().length;
      if (newSize > length) {
         // + binds tighter than |, so growth is about 1.5x and always odd: 3 becomes 5, and 5
         // becomes 7.
         int newCapacity = Math.min(1073741823, Math.max(1, length >>> 1) + length | 1);
         if (newCapacity != length) {
            this.hashes = Arrays.copyOf(this.getHashes(), newCapacity);
            this.keys = Arrays.copyOf(this.getKeys(), newCapacity);
            this.values = Arrays.copyOf(this.getValues(), newCapacity);
         }
      }

      // Stores the high hash bits with next index 0, since the new entry ends its chain.
      this.getHashes()[newEntryIndex] = HashTableSupport.maskCombine(hash, 0, mask);
      this.getKeys()[newEntryIndex] = key;
      this.getValues()[newEntryIndex] = value;
      this.size = newSize;
      this.metadata += 32;
      return null;
   }

   @Override
   public final java.lang.Object remove(java.lang.Object key) {
      Map delegate = this.getDelegate();
      if (delegate != null) {
         return delegate.remove(key);
      }
      java.lang.Object removed = this.removeInternal(key);
      return removed == NOT_FOUND ? null : removed;
   }

   @Override
   public final int size() {
      Map delegate = this.getDelegate();
      // Counts the delegate in delegate mode, so isEmpty stays correct there too.
      return delegate != null ? delegate.size() : this.size;
   }

   @Override
   public final Set entrySet() {
      MapView view = this.entrySetView;
      if (view == null) {
         view = new MapView(this, 0);
         this.entrySetView = view;
      }

      return view;
   }

   @Override
   public final Collection values() {
      ValuesView view = this.valuesView;
      if (view == null) {
         view = new ValuesView(2, this);
         this.valuesView = view;
      }

      return view;
   }

   private void writeObject(ObjectOutputStream out) throws IOException {
      out.defaultWriteObject();
      // Writes the count, then the key, value pairs, taken either from the delegate or from the
      // dense arrays.
      out.writeInt(this.size());
      Map delegate = this.getDelegate();
      if (delegate != null) {
         for (java.lang.Object item : delegate.entrySet()) {
            Map.Entry entry = (Map.Entry)item;
            out.writeObject(entry.getKey());
            out.writeObject(entry.getValue());
         }
      } else {
         for (int index = 0; index < this.size; index++) {
            out.writeObject(this.getKeys()[index]);
            out.writeObject(this.getValues()[index]);
         }
      }
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
      int count = in.readInt();
      // The table is transient and null after defaultReadObject, so metadata acts as the expected
      // size and the first put allocates for the whole count.
      this.metadata = Math.min(Math.max(count, 3), 1073741823);
      for (int index = 0; index < count; index++) {
         this.put(in.readObject(), in.readObject());
      }
   }
}
