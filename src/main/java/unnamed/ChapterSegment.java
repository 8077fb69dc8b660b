/*
 * Immutable value holding a text with its start and end offsets, compared field by field in equals
 * and hashCode.
 */
package unnamed;

public final class ChapterSegment {
   public final int startOffset;
   public final int endOffset;
   public final String text;

   public ChapterSegment(String text, int startOffset, int endOffset) {
      super();
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ChapterSegment) {
            if(this.startOffset == ((ChapterSegment)other).startOffset && this.endOffset == ((ChapterSegment)other).endOffset && this.text.equals(((ChapterSegment)other).text)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Mixes both offsets into the text's hash: start 2 and end 5 add (2*31+5)*31 = 2077. The
      // text must be non-null for equals and hashCode.
      return this.text.hashCode() + ((this.startOffset * 31 + this.endOffset) * 31);
   }

   @Override
   public final String toString() {
      return "ListenSegment(startOffset=" + this.startOffset + ", endOffset=" + this.endOffset + ", text=" + this.text + ")";
   }
}
