/*
 * Wraps an encoded certificate chain. getInfo returns the chain sequence as this object's
 * encoding, and the accessors convert its elements into ContainerSequence instances: either the
 * first one only, or all of them in order.
 */
package unnamed;

public final class CertificateHolder
    extends EncodableObject
{
    public EncodedSequence certificateChain;
    /** The certificate itself and its extensions keyed by identifier (null when it has none). */
    public CertificateStructure certificate;
    public ParameterMapWrapper attributes;

    @Override
    public final EncodedPrimitive getInfo() {
        return this.certificateChain;
    }

    /**
     * An empty chain gives null rather than an index error.
     */
    public final ContainerSequence getFirstCertificate() {
        if (this.certificateChain.elements.length == 0) {
            return null;
        }
        return ContainerSequence.getInstance(this.certificateChain.elements[0]);
    }

    public final ContainerSequence[] getCertificates() {
        ContainerSequence[] result = new ContainerSequence[this.certificateChain.elements.length];
        int i = 0;
        while (i != result.length) {
            result[i] = ContainerSequence.getInstance(this.certificateChain.elements[i]);
            i++;
        }
        return result;
    }
}
