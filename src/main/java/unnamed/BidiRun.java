/*
 * Immutable value for a span from start to end with a right-to-left flag; equality, hashing and
 * text output all use just these three fields.
 */
package unnamed;

public final class BidiRun {

   public final int start;
   public final int end;
   public final boolean isRtl;

   public BidiRun(int start, int end, boolean isRtl) {
      this.start = start;
      this.end = end;
      this.isRtl = isRtl;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BidiRun)) {
         return false;
      } else {
         BidiRun that = (BidiRun)other;
         if(this.start != that.start) {
            return false;
         } else if(this.end != that.end) {
            return false;
         } else {
            return this.isRtl == that.isRtl;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Every step of the hash reads only start, end and isRtl, the same fields equals compares,
      // so equal runs always hash alike.
      int result = Integer.hashCode(this.start) * 31;
      int combined = FloatHashing.addHash(this.end, result, 31);
      return Boolean.hashCode(this.isRtl) + combined;
   }

   @Override
   public final String toString() {
      // Each label goes in front of its field value, and the closing parenthesis is appended after
      // isRtl to finish the text.
      return FloatHashing.appendTwoInts(this.start, this.end, "BidiRun(start=", ", end=", ", isRtl=")
         .append(this.isRtl)
         .append(")")
         .toString();
   }
}
