/*
 * Adds no behaviour: the vector goes to Asn1Sequence unchanged, and only the type marks the DL
 * form.
 */
package unnamed;

/**
 * A SEQUENCE read in DL form (definite lengths, elements kept in the order and form they were
 * read): the parsers' result for a definite-length sequence.
 */
public class DlVectorObject extends Asn1Sequence {

    public DlVectorObject(Asn1EncodableVector vector) {
        super(vector);
    }
}
