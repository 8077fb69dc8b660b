/*
 * Reads the next vector from an Asn1InputStream and turns it into an object whose kind is chosen
 * by the tag set at construction. Tags 0 and 1 wrap the vector in DL or BER vector objects. Tag 2
 * goes through parseDer, tag 3 through the DL factory, and any other tag through the BER factory.
 * getLoadedObject passes IOException up to the caller. toAsn1Primitive handles the same tags, but
 * for tags 0 and 3 it logs the failure and returns null, and for the rest it throws
 * ParseFailureException. Every branch of either method reads a vector, so each call consumes
 * input.
 */
package unnamed;

import java.io.IOException;

public final class Asn1Parser implements Asn1Source, LoadedObjectSource {

    public Asn1InputStream reader;
    /**
     * Only the values 0 to 3 have their own branches; any other value takes the default branch,
     * which uses the BER factory.
     */
    public final int tag;

    public Asn1Parser(Asn1InputStream reader) {
        // The reader-only constructor fixes tag 2, so these parsers always go through parseDer.
        this.tag = 2;
        this.reader = reader;
    }

    /**
     * This constructor leaves reader null, so toAsn1Primitive() and getLoadedObject() fail unless reader is assigned first.
     */
    public Asn1Parser(int i) {
        this.tag = i;
    }

    @Override
    public Asn1Object toAsn1Primitive() {
        // The branches build the same results as getLoadedObject; they differ only in how failures
        // are handled.
        switch (this.tag) {
            case 0:
                try {
                    return new DlVectorObject(this.reader.readVector());
                } catch (IOException e) {
                    // With tag 0 a read failure is reduced to its logged message and a null
                    // result, so callers must check for null.
                    Logger.report(e.getMessage());
                    return null;
                }

            case 1:
                try {
                    return new BerVectorObject(this.reader.readVector());
                } catch (IOException e) {
                    throw new ParseFailureException(e.getMessage(), e);
                }

            case 2:
                try {
                    return parseDer(this.reader);
                } catch (IOException e) {
                    // parseDer turns its own IllegalArgumentException into StructureException, so
                    // the second catch only sees ones raised elsewhere on this path; both catches
                    // use the same message.
                    throw new ParseFailureException("unable to get DER object", e);
                } catch (IllegalArgumentException e) {
                    throw new ParseFailureException("unable to get DER object", e);
                }

            case 3:
                try {
                    return getLoadedObject();
                } catch (IOException e) {
                    // Tag 3 behaves like tag 0: it logs the failure and returns null.
                    Logger.report(e.getMessage());
                    return null;
                }

            default:
                try {
                    return getLoadedObject();
                } catch (IOException e) {
                    throw new ParseFailureException(e.getMessage(), e);
                }
        }
    }

    /**
     * Wraps the DL factory's result in an ExternalObject; an IllegalArgumentException from
     * building it is rethrown as StructureException with the same message, the cause and 0.
     */
    public static ExternalObject parseDer(Asn1InputStream reader) throws IOException {
        try {
            ExternalObject ost = new ExternalObject(Factories.createDl(reader.readVector()));
            return ost;
        } catch (IllegalArgumentException e) {
            throw new StructureException(e.getMessage(), e, 0);
        }
    }

    @Override
    public Asn1Object getLoadedObject() throws IOException {
        switch (this.tag) {
            case 0:
                return new DlVectorObject(this.reader.readVector());

            case 1:
                return new BerVectorObject(this.reader.readVector());

            case 2:
                return parseDer(this.reader);

            case 3:
                // Unlike tag 2, the DL factory's result is returned directly, without the
                // ExternalObject wrapper.
                return Factories.createDl(this.reader.readVector());

            default:
                return Factories.createBer(this.reader.readVector());
        }
    }
}
