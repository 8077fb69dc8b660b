/*
 * Static factories that build PrimaryBuffer, SecondaryBuffer, DL and BER sequence objects from an
 * Asn1EncodableVector. For the two buffer types, an empty vector yields a shared instance created
 * once in the static block, and a non-empty one yields a new buffer. Every buffer these factories
 * hand out starts with cachedLength -1.
 */
package unnamed;

public abstract class Factories {
   public static final PrimaryBuffer EMPTY_PRIMARY;
   public static final SecondaryBuffer EMPTY_SECONDARY;

   static {
      PrimaryBuffer primary = new PrimaryBuffer(1);
      primary.cachedLength = -1;
      EMPTY_PRIMARY = primary;
      SecondaryBuffer secondary = new SecondaryBuffer();
      secondary.cachedLength = -1;
      EMPTY_SECONDARY = secondary;
   }

   public static PrimaryBuffer createPrimary(Asn1EncodableVector source) {
      // An empty vector returns the same EMPTY_PRIMARY object every time, so any change made to it
      // is seen by every caller that received it.
      if (source.size() < 1) {
         return EMPTY_PRIMARY;
      } else {
         PrimaryBuffer buffer = new PrimaryBuffer(source, 1);
         buffer.cachedLength = -1;
         return buffer;
      }
   }

   /** A definite-length (DL) SEQUENCE of the elements read. */
   public static DlVectorObject createDl(Asn1EncodableVector vector) {
      return new DlVectorObject(vector);
   }

   /** An indefinite-length (BER) SEQUENCE of the elements read. */
   public static BerVectorObject createBer(Asn1EncodableVector vector) {
      return new BerVectorObject(vector);
   }

   public static SecondaryBuffer createSecondary(Asn1EncodableVector source) {
      // Same sharing rule as createPrimary: empty input returns the single EMPTY_SECONDARY.
      if (source.size() < 1) {
         return EMPTY_SECONDARY;
      } else {
         SecondaryBuffer buffer = new SecondaryBuffer(source);
         buffer.cachedLength = -1;
         return buffer;
      }
   }
}
