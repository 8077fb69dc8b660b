/*
 * Holds no state: callers own the table and the entry arrays and pass them in. A key's bucket is
 * hash & mask, and each hashes[i] stores the hash bits outside mask plus, inside it, the next
 * entry's index + 1, with 0 ending the chain.
 */
package unnamed;

import java.util.Objects;

/**
 * The open hash table behind CompactHashMap: an array of buckets, each holding entryIndex + 1 of
 * the first entry of its chain (0 for an empty bucket). Tables of up to 256 buckets are byte[],
 * up to 65536 short[], larger ones int[]; slots are read unsigned. maskCombine packs a hash prefix
 * (bits outside the mask) with a chain link (bits inside it).
 */
public final class HashTableSupport {
   /**
    * Bucket-count limits for each array width; the masks turn a stored byte or short back into its
    * unsigned value.
    */
   private static final int BYTE_MAX_SIZE = 1 << 8;
   private static final int BYTE_MASK = (1 << 8) - 1;
   private static final int SHORT_MAX_SIZE = 1 << 16;
   private static final int SHORT_MASK = (1 << 16) - 1;

   private HashTableSupport() {
   }

   public static java.lang.Object createTable(int buckets) {
      // Only powers of two from 2 to 2^30 pass, so buckets - 1 works as a bit mask.
      if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
         throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
      }
      // Example: 256 buckets give a byte[], 512 a short[], and 131072 an int[].
      if (buckets <= BYTE_MAX_SIZE) {
         return new byte[buckets];
      } else if (buckets <= SHORT_MAX_SIZE) {
         return new short[buckets];
      } else {
         return new int[buckets];
      }
   }

   public static int getSlot(int index, java.lang.Object table) {
      if (table instanceof byte[]) {
         // Masking reads a stored byte -1 as 255 rather than as a negative link.
         return ((byte[]) table)[index] & BYTE_MASK;
      } else if (table instanceof short[]) {
         return ((short[]) table)[index] & SHORT_MASK;
      } else {
         return ((int[]) table)[index];
      }
   }

   public static void setSlot(int index, java.lang.Object table, int entry) {
      // The narrowing casts keep only the low bits, so a value too large for the width is
      // truncated without error.
      if (table instanceof byte[]) {
         ((byte[]) table)[index] = (byte) entry;
      } else if (table instanceof short[]) {
         ((short[]) table)[index] = (short) entry;
      } else {
         ((int[]) table)[index] = entry;
      }
   }

   /** The bits of prefix outside mask with the bits of suffix inside it. */
   public static int maskCombine(int prefix, int suffix, int mask) {
      return (prefix & ~mask) | (suffix & mask);
   }

   /**
    * Unlinks the entry for key (and, when values is not null, for value too) from its bucket chain
    * and returns its index, or -1 if there is none. The entry's arrays are left for the caller to
    * clear or refill.
    */
   public static int removeEntry(java.lang.Object key, java.lang.Object value, int mask, java.lang.Object table,
         int[] hashes, java.lang.Object[] keys, java.lang.Object[] values) {
      // The hash is computed through HashMixer; it must match the one used on insertion, or the
      // wrong chain is searched.
      int hash = HashMixer.hashOrZero(key);
      int tableIndex = hash & mask;
      int next = getSlot(tableIndex, table);
      if (next == 0) {
         return -1;
      }
      // Example: mask 7 and hash 0x2B give bucket 3 and prefix 0x28; only entries whose stored
      // bits outside 7 equal 0x28 can match.
      int hashPrefix = hash & ~mask;
      int lastEntryIndex = -1;
      do {
         int entryIndex = next - 1;
         int entry = hashes[entryIndex];
         // The cheap prefix test runs before equals; when values is null, only the key has to
         // match.
         if ((entry & ~mask) == hashPrefix && Objects.equals(key, keys[entryIndex])
               && (values == null || Objects.equals(value, values[entryIndex]))) {
            int newNext = entry & mask;
            // Removing the chain head rewrites the bucket; a later entry is skipped by relinking
            // its predecessor, whose prefix bits are kept.
            if (lastEntryIndex == -1) {
               setSlot(tableIndex, table, newNext);
            } else {
               hashes[lastEntryIndex] = maskCombine(hashes[lastEntryIndex], newNext, mask);
            }
            return entryIndex;
         }
         lastEntryIndex = entryIndex;
         next = entry & mask;
      } while (next != 0);
      return -1;
   }
}
