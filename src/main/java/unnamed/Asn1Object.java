/*
 * Abstract base for ASN.1 values. Subclasses supply encoding, encoded length, content equality,
 * hash code and the constructed flag. This class fixes equals so that any Asn1Source is compared
 * by the object its getIcon returns. fromByteArray parses exactly one object from a byte array,
 * and the DER and DL conversions return the object itself unless a subclass overrides them.
 */
package unnamed;

import java.io.IOException;

public abstract class Asn1Object extends AbstractSerializable {
    public abstract void encode(ThemeBinaryWriter themeBinaryWriter, boolean z) throws IOException;

    public abstract int encodedLength(boolean z);

    @Override
    public final Asn1Object getIcon() {
        return this;
    }

    /**
     * Reads one object. Leftover bytes after it raise an IOException, which sneakyThrow rethrows
     * unchanged without a throws clause. A ClassCastException only logs a warning and returns
     * null.
     */
    public static Asn1Object fromByteArray(byte[] data) {
        try {
            Asn1InputStream aSN1InputStream = new Asn1InputStream(data);
            try {
                Asn1Object obj = aSN1InputStream.readObject();
                if (aSN1InputStream.available() != 0) {
                    throw new IOException("Extra data detected in stream");
                }
                return obj;
            } catch (ClassCastException e) {
                StreamErrors.warn("cannot recognise object in stream");
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // For an Asn1Object argument, getIcon returns the argument itself, so two Asn1Objects
        // compare directly through asn1Equals.
        if ((o instanceof Asn1Source) && asn1Equals(((Asn1Source) o).getIcon())) {
            return true;
        }
        return false;
    }

    @Override
    public abstract int hashCode();

    public abstract boolean asn1Equals(Asn1Object o);

    public abstract boolean isConstructed();

    public final boolean equalsCanonical(Asn1Object o) {
        return this == o || asn1Equals(o);
    }

    /** equalsCanonical under the encodable wrapper's name. */
    public final boolean primitiveEquals(Asn1Object o) {
        return equalsCanonical(o);
    }

    /** The DER form; a type with a canonical encoding overrides toDerObject. */
    public Asn1Object toDERObject() {
        return toDerObject();
    }

    /**
     * Default DER form is the object itself; toDERObject routes through this method, so an
     * override here changes both.
     */
    public Asn1Object toDerObject() {
        return this;
    }

    public Asn1Object toDLObject() {
        return this;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is,
        // checked or not.
        throw (T) thrown;
    }
}
