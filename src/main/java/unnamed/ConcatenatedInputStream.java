/*
 * Presents a run of ASN.1 octet-string segments as one continuous byte stream. nextSegment reads a
 * tag byte from the reader's input and parses the next object, giving null at end of input. Both
 * read methods open the first segment on their first call, move to the next segment when the
 * current one ends, and return -1 once none remains. pendingStart makes the first segment get
 * fetched only once; after the end, current is null and pendingStart is false, so later reads
 * return -1 at once.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ConcatenatedInputStream extends InputStream
{
    public InputStream current;
    public boolean pendingStart;
    public final Asn1InputStream reader;
    
    public ConcatenatedInputStream(final Asn1InputStream reader) {
        super();
        this.pendingStart = true;
        this.reader = reader;
    }
    
    /**
     * Returns null when the tag byte is negative (end of input) or when readObject gives null; any
     * other object that is not an OctetStreamSource is passed to Failures.unexpectedType.
     */
    public final OctetStreamSource nextSegment() throws IOException {
        final Asn1InputStream reader = this.reader;
        final int tag = ((ByteSource)reader.input).read();
        Asn1Object readObject;
        if (tag < 0) {
            readObject = null;
        }
        else {
            readObject = reader.readObject(tag);
        }
        if (readObject == null) {
            return null;
        }
        if (readObject instanceof OctetStreamSource) {
            return (OctetStreamSource)readObject;
        }
        Failures.unexpectedType(readObject.getClass(), "unknown object encountered: ");
        return null;
    }
    
    @Override
    public final int read(final byte[] array, final int offset, final int length) throws IOException {
        int total = 0;
        if (this.current == null) {
            if (!this.pendingStart) {
                return -1;
            }
            final OctetStreamSource nextSegment = this.nextSegment();
            if (nextSegment == null) {
                return -1;
            }
            this.pendingStart = false;
            this.current = nextSegment.openStream();
        }
        while (true) {
            // Each pass asks the current segment only for the space still left in the caller's
            // range.
            final int read = this.current.read(array, offset + total, length - total);
            if (read >= 0) {
                total += read;
                // Returns only once the range is full; a zero-length request returns 0 on the
                // first pass.
                if (total == length) {
                    return total;
                }
                continue;
            }
            final OctetStreamSource nextSegment2 = this.nextSegment();
            if (nextSegment2 == null) {
                this.current = null;
                // A short count is returned when segments run out: with length 10 and a last
                // segment of 4 bytes, this call returns 4 and the next returns -1.
                if (total < 1) {
                    return -1;
                }
                return total;
            }
            this.current = nextSegment2.openStream();
        }
    }
    
    @Override
    public final int read() throws IOException {
        if (this.current == null) {
            if (!this.pendingStart) {
                return -1;
            }
            final OctetStreamSource nextSegment = this.nextSegment();
            if (nextSegment == null) {
                return -1;
            }
            this.pendingStart = false;
            this.current = nextSegment.openStream();
        }
        int read;
        // Loops so that empty segments are skipped before a byte is returned.
        while ((read = this.current.read()) < 0) {
            final OctetStreamSource nextSegment2 = this.nextSegment();
            if (nextSegment2 == null) {
                this.current = null;
                return -1;
            }
            this.current = nextSegment2.openStream();
        }
        return read;
    }
}
