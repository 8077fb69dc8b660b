/*
 * Marker value whose instances all equal each other, with a constant hash of 1 to match.
 */
package unnamed;

public final class EqualityMarker {
   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof EqualityMarker)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return 1;
   }
}
