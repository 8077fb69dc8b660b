/*
 * Reads and writes a two-element ASN.1 sequence: an ObjectIdentifier header followed by a body of
 * any type. getInstance parses it from a source, and toASN1Primitive encodes it again in the same
 * order.
 */
package unnamed;

public final class AsnSequence extends AsnObject {

   public ObjectIdentifier header;
   public Asn1Source body;

   public static AsnSequence getInstance(Asn1Source source) {
      if(source instanceof AsnSequence) {
         return (AsnSequence)source;
      } else if(source != null) {
         SequenceObject seq = SequenceObject.fromSource(source);
         AsnSequence result = new AsnSequence();
         // Element 0 must be an ObjectIdentifier, or the cast throws ClassCastException; anything
         // past index 1 is not read.
         result.header = (ObjectIdentifier)seq.elementAt(0);
         result.body = seq.elementAt(1);
         return result;
      } else {
         return null;
      }
   }

   @Override
   public final AsnPrimitive toASN1Primitive() {
      // The header is added before the body, matching the indices getInstance reads.
      EncodableList vector = new EncodableList(2);
      vector.add(header);
      vector.add(body);
      DefiniteSequence primitive = new DefiniteSequence(vector, 0);
      primitive.cachedLength = -1;
      return primitive;
   }
}
