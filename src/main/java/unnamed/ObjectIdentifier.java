/*
 * Checks an identifier's dotted text on construction and keeps that text as its value. The encoded
 * contents are derived from it on first use and cached for encode and encodedLength. Equality,
 * hashing, pooling and toString all go through name, so they agree on what counts as the same
 * identifier.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An ASN.1 object identifier (tag 6) in dotted form, e.g. "2.5.4.3". A branch appends to a base
 * identifier. intern returns the one shared instance per identifier. Two identifiers are equal
 * when their dotted forms are.
 */
public final class ObjectIdentifier extends Asn1Object {
    private static final ConcurrentHashMap<String, ObjectIdentifier> POOL = new ConcurrentHashMap<>();
    public final String name;
    private byte[] body;

    public ObjectIdentifier(String id) {
        if (!isValid(id, 2)) {
            throw new IllegalArgumentException("string " + id + " not an OID");
        }
        this.name = id;
    }

    public ObjectIdentifier(ObjectIdentifier base, String branch) {
        if (!isValid(branch, 0)) {
            throw new IllegalArgumentException("string " + branch + " not a valid OID branch");
        }
        this.name = base.name + "." + branch;
    }

    /** Dotted decimal arcs; a full identifier starts with 0, 1 or 2 and has at least two arcs. */
    private static boolean isValid(String id, int minArcs) {
        // Leading, trailing and doubled dots are refused up front because split drops trailing
        // empty strings, so "1.2." would otherwise pass.
        if (id == null || id.isEmpty() || id.startsWith(".") || id.endsWith(".") || id.contains("..")) {
            return false;
        }
        String[] arcs = id.split("\\.");
        for (String arc : arcs) {
            for (int i = 0; i < arc.length(); i++) {
                if (arc.charAt(i) < '0' || arc.charAt(i) > '9') {
                    return false;
                }
            }
            // Leading zeros are refused so that each arc has one spelling; a lone "0" is allowed.
            if (arc.length() > 1 && arc.charAt(0) == '0') {
                return false;
            }
        }
        return arcs.length >= minArcs && (minArcs == 0 || arcs[0].length() == 1 && arcs[0].charAt(0) <= '2');
    }

    public final String getId() {
        return this.name;
    }

    public final ObjectIdentifier intern() {
        // Of callers racing with the same name, all get whichever instance putIfAbsent stored
        // first.
        ObjectIdentifier existing = POOL.putIfAbsent(this.name, this);
        return existing != null ? existing : this;
    }

    /** The encoded contents: the first two arcs combined, then each arc in base-128. */
    private synchronized byte[] body() {
        // Synchronized, so one thread builds the bytes and every thread then sees the finished
        // cache.
        if (this.body == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            String[] arcs = this.name.split("\\.");
            BigInteger first = new BigInteger(arcs[0]).multiply(BigInteger.valueOf(40)).add(new BigInteger(arcs[1]));
            writeArc(out, first);
            for (int i = 2; i < arcs.length; i++) {
                writeArc(out, new BigInteger(arcs[i]));
            }
            this.body = out.toByteArray();
        }
        return this.body;
    }

    private static void writeArc(ByteArrayOutputStream out, BigInteger arc) {
        // Writes seven bits per byte, most significant group first, with the top bit set on every
        // byte but the last: 840 gives 0x86 0x48, and zero still writes one byte, 0x00.
        int groups = Math.max(1, (arc.bitLength() + 6) / 7);
        for (int i = groups - 1; i >= 0; i--) {
            int bits = arc.shiftRight(i * 7).intValue() & 0x7F;
            out.write(i > 0 ? bits | 0x80 : bits);
        }
    }

    @Override
    public final void encode(ThemeBinaryWriter writer, boolean withTag) throws IOException {
        writer.writeEncoded(6, withTag, body());
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return ThemeBinaryWriter.lengthOfEncoding(body().length, withTag);
    }

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        return other == this || other instanceof ObjectIdentifier && this.name.equals(((ObjectIdentifier) other).name);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
