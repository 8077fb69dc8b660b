/*
 * Stateless static functions: smear mixes an int, and hashOrZero applies smear to a possibly null
 * key's hashCode.
 */
package unnamed;

/**
 * Spreads a key's hashCode over all bits (a multiply-rotate-multiply mix), so that the low bits
 * that pick a CompactHashMap bucket depend on the whole hash. A null key hashes to 0.
 */
public final class HashMixer {
   private static final int C1 = 0xcc9e2d51;
   private static final int C2 = 0x1b873593;

   private HashMixer() {
   }

   public static int smear(int hashCode) {
      return C2 * Integer.rotateLeft(hashCode * C1, 15);
   }

   public static int hashOrZero(java.lang.Object key) {
      // Since smear(0) is 0, a null key ends up with hash 0.
      return smear(key == null ? 0 : key.hashCode());
   }
}
