/*
 * Pairs styled text with an offset mapping and gives them value equality. Text is compared
 * null-safely, but hashCode calls text.hashCode, so both fields must be non-null for hashing. The
 * hash is the text hash times 31 plus the mapping hash.
 */
package unnamed;

public final class TransformedText {
   public final StyledText text;
   public final IndexMapper offsetMapping;

   public TransformedText(StyledText text, IndexMapper offsetMapping) {
      this.text = text;
      this.offsetMapping = offsetMapping;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TransformedText) {
            TransformedText transformed = (TransformedText) other;
            StyledText otherText = transformed.text;
            if (ObjectChecks.areEqual(this.text, otherText) && this.offsetMapping.equals(transformed.offsetMapping)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int hash = this.text.hashCode() * 31;
      return this.offsetMapping.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
   }
}
