/*
 * A value object holding a length, a modification time and a BookManifest, with data-style
 * equality, hashing and text form. The manifest must be non-null, because equals and hashCode call
 * methods on it.
 */
package unnamed;

public final class CacheEntry2 {
   public final long length;
   public final long modified;
   public final BookManifest manifest;

   public CacheEntry2(long length, long modified, BookManifest manifest) {
      this.length = length;
      this.modified = modified;
      this.manifest = manifest;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CacheEntry2) {
            CacheEntry2 entry = (CacheEntry2) other;
            if (this.length == entry.length && this.modified == entry.modified && this.manifest.equals(entry.manifest)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The length hash times 31 is folded with modified through the helper, and then the
      // manifest's hash is added.
      int hash = Long.hashCode(this.length) * 31;
      int combined = StringHashHelpers.hashLong(this.modified, hash, 31);
      return this.manifest.hashCode() + combined;
   }

   @Override
   public final String toString() {
      // This produces text shaped like "CacheEntry(length=…, modified=…, manifest=…)".
      return StringHashHelpers.appendLong(this.length, "CacheEntry(length=", ", modified=").append(this.modified).append(", manifest=").append(this.manifest).append(')').toString();
   }
}
