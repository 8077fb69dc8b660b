/*
 * Bundles four unrelated behaviours in one class; the constructor picks one and records it in
 * role. No method checks role, so each method assumes its own role's fields are set, and a reader
 * method called on a map builder fails on its null input. The reader runs identifier, then tag
 * number, then length, then either collects elements up to an end-of-contents marker or reads a
 * bounded body. A constructed definite body is parsed by a new reader over those bytes, so
 * recursion depth follows the nesting depth. The interval list only appends, which keeps intervals
 * ordered for the binary search in get.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

/**
 * One name that R8 gave several unrelated classes; each constructor shape is one of them and role
 * says which. Every role fills and uses only its own fields.
 * - READER (byte[]) and (flags, byte[]): an ASN.1 BER/DER stream reader over encoded bytes.
 *   readObject() gives the next object or null at the end; readObject(tag) the object whose
 *   identifier octet was already read from input (the ByteSource the reader reads through); readVector()
 *   reads the rest into a vector (a parser reads a constructed value's contents so). Definite
 *   sequences come back as DlVectorObject, indefinite ones as BerVectorObject, an EXTERNAL as
 *   ExternalObject, and the universal primitives as the value classes of this program (BOOLEAN,
 *   INTEGER, BIT STRING, OID, UTF8String, NumericString, PrintableString, GeneralizedTime,
 *   GraphicString), OCTET STRING (Asn1OctetString) and SET (Asn1Set); constructed OCTET and BIT
 *   STRINGs come back joined. Other universal tags (NULL among them) and tagged values have no
 *   class here; reading one fails with an IOException naming the tag.
 * - MAP_BUILDER (expectedSize, 5): an immutable-map builder (put, putAll, build).
 * - INTERVALS (byte, 10): the interval list of lazy-layout content: addInterval appends a run of
 *   size items that share one value (a SlotEntry); itemCount is the total item count; get finds the
 *   interval holding an item, getKey its key and getIndex the item of a key.
 * - EVENTS: the event poster of a media stream: post runs a listener event on the main thread.
 */
public final class Asn1InputStream implements Asn1Reader {
    /**
     * The values role can take; each constructor sets exactly one of them.
     */
    public static final int ROLE_READER = 0;
    public static final int ROLE_MAP_BUILDER = 1;
    public static final int ROLE_INTERVALS = 2;
    public static final int ROLE_EVENTS = 3;

    public final int role;
    /** The compiled constructor's extra argument (5 for a map builder, 10 for an interval list). */
    public final int variant;

    // READER
    public Object input;
    /**
     * Handed unchanged to the nested readers made for constructed contents; no reading step here
     * looks at it.
     */
    public int flags;

    // MAP_BUILDER
    private Object[] alternating;
    /**
     * Number of pairs stored; slots from 2 * entryCount onward are spare capacity.
     */
    private int entryCount;

    // INTERVALS
    public int itemCount;
    /**
     * Only appended, so startIndex strictly increases from one interval to the next and every
     * interval holds at least one item; get depends on both.
     */
    private final ArrayList<Interval> intervals = new ArrayList<>();

    // EVENTS
    public Object handler;

    /** READER over data. */
    public Asn1InputStream(byte[] data) {
        this(0, data);
    }

    /** READER over data; flags is the compiled constructor's extra argument (callers pass 0). */
    public Asn1InputStream(int flags, byte[] data) {
        this.role = ROLE_READER;
        this.variant = 0;
        this.flags = flags;
        // The source is given data.length as its bound, and its remaining count is what
        // readObject(tag) checks declared lengths against before allocating.
        this.input = new ByteSource(new ByteArrayInputStream(data), data.length);
    }

    /** MAP_BUILDER with room for expectedSize entries. */
    public Asn1InputStream(int expectedSize, int variant) {
        this.role = ROLE_MAP_BUILDER;
        this.variant = variant;
        // Two slots per entry, and room for at least one pair even when expectedSize is 0 or
        // negative.
        this.alternating = new Object[2 * Math.max(expectedSize, 1)];
    }

    /** INTERVALS, empty. */
    public Asn1InputStream(byte unused, int variant) {
        this.role = ROLE_INTERVALS;
        this.variant = variant;
    }

    // ---- READER ----

    /** The next object, or null at the end of the data. */
    public Asn1Object readObject() throws IOException {
        // read gives -1 at the end of the data, so a non-positive octet is either the end (null)
        // or a lone 0x00 end-of-contents octet; that octet is valid only inside an indefinite
        // value, where readUntilEndOfContents consumes it.
        int tag = ((ByteSource) this.input).read();
        if (tag <= 0) {
            if (tag == 0) {
                throw new IOException("unexpected end-of-contents marker");
            }
            return null;
        }
        return readObject(tag);
    }

    /** The object whose identifier octet tag was just read. */
    public Asn1Object readObject(int tag) throws IOException {
        int tagNo = readTagNumber(tag);
        int length = readLength();
        // Bit 0x20 marks a constructed value and bits 0xC0 give the class; for example 0x30 is
        // universal, constructed, tag 16, a SEQUENCE.
        boolean constructed = (tag & 0x20) != 0;
        boolean universal = (tag & 0xC0) == 0;
        // readLength returns -1 only for the 0x80 indefinite form, which is allowed only for
        // constructed values; their elements are collected until the 00 00 marker.
        if (length < 0) {
            if (!constructed) {
                throw new IOException("indefinite-length primitive encoding encountered");
            }
            // Reads from this same input rather than from a bounded body, because the value's end
            // is known only once its end-of-contents marker is found.
            Asn1EncodableVector vector = readUntilEndOfContents();
            if (universal && tagNo == 16) {
                return new BerVectorObject(vector);
            }
            if (universal && tagNo == 8) {
                // An EXTERNAL's contents form a sequence, so they are first wrapped as a definite
                // sequence.
                return new ExternalObject(new DlVectorObject(vector));
            }
            if (universal && tagNo == 17) {
                return new Asn1Set(vector);
            }
            if (universal && tagNo == 4) {
                return octetStringOf(vector);
            }
            if (universal && tagNo == 3) {
                return bitStringOf(vector);
            }
            // Indefinite values of a non-universal class also end here, because every branch above
            // requires the universal class.
            throw new IOException("unknown BER object encountered: 0x" + Integer.toHexString(tag));
        }
        ByteSource source = (ByteSource) this.input;
        // Checked before readFully, so a declared length such as 0x7FFFFFFF fails here instead of
        // allocating that many bytes.
        if (length > source.remaining) {
            throw new IOException("corrupted stream - out of bounds length found: " + length + " >= "
                    + source.remaining);
        }
        byte[] body = readFully(length);
        if (!universal) {
            throw new IOException("tagged object encountered (class 0x" + Integer.toHexString(tag & 0xC0)
                    + ", tag " + tagNo + ")");
        }
        if (constructed) {
            // The body gets its own reader bounded by body.length, so an inner length cannot run
            // past the end of the outer value.
            Asn1InputStream contents = new Asn1InputStream(this.flags, body);
            switch (tagNo) {
                case 16:
                    // A definite SEQUENCE becomes a DlVectorObject, while the indefinite branch
                    // above gives a BerVectorObject.
                    return new DlVectorObject(contents.readVector());
                case 8:
                    return new ExternalObject(new DlVectorObject(contents.readVector()));
                case 17:
                    return new Asn1Set(contents.readVector());
                case 4:
                    return octetStringOf(contents.readVector());
                case 3:
                    return bitStringOf(contents.readVector());
                default:
                    throw new IOException("unknown tag " + tagNo + " encountered");
            }
        }
        switch (tagNo) {
            case 1: {
                // fromContents returns null for contents it does not accept, and that null becomes
                // an IOException here.
                BooleanValue value = BooleanValue.fromContents(body);
                if (value == null) {
                    throw new IOException("malformed BOOLEAN of " + body.length + " bytes");
                }
                return value;
            }
            case 2:
                return new ASN1Integer(body);
            case 3:
                // The true flag makes the constructor check the pad-bit octet; its
                // IllegalArgumentException is rethrown as an IOException, so callers see a single
                // failure type.
                try {
                    return new DERBitString(body, true);
                } catch (IllegalArgumentException e) {
                    throw new IOException(e.getMessage(), e);
                }
            case 4:
                return new Asn1OctetString(body);
            case 6:
                // For example, contents 2A 86 48 give "1.2.840": 42 splits into 1 and 2, then (6
                // << 7) | 72 = 840.
                return new ObjectIdentifier(objectIdentifier(body));
            case 12:
                return new ByteStringValue(body);
            case 18:
                return new OctetStringValue3(body);
            case 19:
                return new ByteArrayValue(body);
            case 24:
                return new ZuluTimeValue(body);
            case 25:
                return new OctetStringValue(body);
            // Universal tags with no class here, such as NULL (5), stop reading at this point.
            default:
                throw new IOException("unknown tag " + tagNo + " encountered");
        }
    }

    /** A constructed OCTET STRING: its segments' octets joined. */
    private static Asn1OctetString octetStringOf(Asn1EncodableVector segments) throws IOException {
        try {
            // The segments are joined through a temporary definite sequence whose toOctetString
            // checks each segment; a segment of the wrong type throws IllegalArgumentException,
            // which is turned into an IOException.
            return new DlVectorObject(segments).toOctetString();
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /** A constructed BIT STRING: its segments' data joined. */
    private static Asn1BitString bitStringOf(Asn1EncodableVector segments) throws IOException {
        try {
            // Same pattern as octetStringOf: toBitString's pad-bit and segment-type checks surface
            // as an IOException.
            return new DlVectorObject(segments).toBitString();
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /** All remaining objects. */
    public Asn1EncodableVector readVector() throws IOException {
        // readObject returns null only at the end of the data, so this loop drains the whole
        // input; a 00 octet at the top level fails instead of stopping the loop.
        Asn1EncodableVector vector = new Asn1EncodableVector(0, false);
        Asn1Object object;
        while ((object = readObject()) != null) {
            vector.add(object);
        }
        return vector;
    }

    /** The bytes not read yet. */
    public int available() {
        // Clamped so that callers never see a count below 0.
        return Math.max(((ByteSource) this.input).remaining, 0);
    }

    public void close() throws IOException {
        ((ByteSource) this.input).close();
    }

    private int readTagNumber(int tag) throws IOException {
        // The low five bits hold the tag number; 31 (0x1f) means the number follows in further
        // octets.
        int tagNo = tag & 0x1f;
        if (tagNo != 0x1f) {
            return tagNo;
        }
        ByteSource source = (ByteSource) this.input;
        int b = source.read();
        // A first octet below 31 would carry no continuation bit and a number the single-octet
        // form should have used, so it is refused; -1 means the data ended.
        if (b < 31) {
            if (b < 0) {
                throw new EOFException("EOF found inside tag value.");
            }
            throw new IOException("corrupted stream - high tag number < 31 found");
        }
        // The high-tag-number form: base-128 digits, the last without bit 8.
        if ((b & 0x7f) == 0) {
            throw new IOException("corrupted stream - invalid high tag number found");
        }
        tagNo = 0;
        while ((b & 0x80) != 0) {
            // Stops before the next shift by 7 could push bits out of the int.
            if ((tagNo >>> 24) != 0) {
                throw new IOException("Tag number more than 31 bits");
            }
            // For example, octets 0x81 0x00 give (0 | 1) << 7 = 128, then 128 | 0 = 128.
            tagNo = (tagNo | (b & 0x7f)) << 7;
            b = source.read();
            if (b < 0) {
                throw new EOFException("EOF found inside tag value.");
            }
        }
        return tagNo | (b & 0x7f);
    }

    /** The definite length that follows, or -1 for the indefinite form (0x80). */
    private int readLength() throws IOException {
        ByteSource source = (ByteSource) this.input;
        int length = source.read();
        if (length < 0) {
            throw new EOFException("EOF found when length expected");
        }
        if (length == 0x80) {
            return -1;
        }
        // Above 127, the low seven bits count the length octets that follow, big-endian; for
        // example 0x82 0x01 0x00 gives 256.
        if (length > 127) {
            int size = length & 0x7f;
            // At most four octets, so the value fits in an int; a set top bit makes it negative,
            // which the check below catches.
            if (size > 4) {
                throw new IOException("DER length more than 4 bytes: " + size);
            }
            length = 0;
            for (int i = 0; i < size; i++) {
                int next = source.read();
                if (next < 0) {
                    throw new EOFException("EOF found reading length");
                }
                length = (length << 8) + next;
            }
            if (length < 0) {
                throw new IOException("corrupted stream - negative length found");
            }
        }
        return length;
    }

    /**
     * Loops because a single read may return fewer bytes than asked for; -1 before all bytes
     * arrive means the data was cut short.
     */
    private byte[] readFully(int length) throws IOException {
        byte[] bytes = new byte[length];
        ByteSource source = (ByteSource) this.input;
        int done = 0;
        while (done < length) {
            int read = source.read(bytes, done, length - done);
            if (read < 0) {
                throw new EOFException("EOF encountered in middle of object");
            }
            done += read;
        }
        return bytes;
    }

    /** The elements of an indefinite-length value, up to and including its end-of-contents. */
    private Asn1EncodableVector readUntilEndOfContents() throws IOException {
        // Elements are read straight from this input with readObject(tag), so a nested indefinite
        // value consumes its own marker before this loop reads the next octet.
        Asn1EncodableVector vector = new Asn1EncodableVector(0, false);
        ByteSource source = (ByteSource) this.input;
        while (true) {
            int tag = source.read();
            if (tag < 0) {
                throw new EOFException("EOF found before end-of-contents");
            }
            if (tag == 0) {
                // End-of-contents is two zero octets; a zero identifier followed by anything else
                // is malformed.
                if (source.read() != 0) {
                    throw new IOException("malformed end-of-contents marker");
                }
                return vector;
            }
            vector.add(readObject(tag));
        }
    }

    /** The dotted form of an OBJECT IDENTIFIER's contents (the first two arcs share one number). */
    static String objectIdentifier(byte[] body) throws IOException {
        if (body.length == 0) {
            throw new IOException("empty OBJECT IDENTIFIER");
        }
        StringBuilder sb = new StringBuilder();
        long value = 0;
        boolean first = true;
        for (int i = 0; i < body.length; i++) {
            int b = body[i] & 0xff;
            // Refuses the next 7-bit shift before it could overflow the long.
            if (value > (Long.MAX_VALUE >>> 7)) {
                throw new IOException("OBJECT IDENTIFIER arc too large");
            }
            value = (value << 7) | (b & 0x7f);
            if ((b & 0x80) != 0) {
                // A continuation bit on the last octet means the arc never ended.
                if (i == body.length - 1) {
                    throw new IOException("truncated OBJECT IDENTIFIER");
                }
                continue;
            }
            // The first number packs two arcs as 40 * X + Y with X at most 2, so every value of 80
            // and above is X = 2; for example 88 gives "2.8".
            if (first) {
                if (value < 40) {
                    sb.append('0');
                } else if (value < 80) {
                    sb.append('1');
                    value -= 40;
                } else {
                    sb.append('2');
                    value -= 80;
                }
                first = false;
            }
            sb.append('.').append(value);
            value = 0;
        }
        return sb.toString();
    }

    // ---- MAP_BUILDER ----

    /** Adds key mapped to value; null keys and values are refused. */
    public Asn1InputStream put(Object key, Object value) {
        // Nulls are refused on entry, so build never meets them.
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in an immutable map: " + key + "=" + value);
        }
        // Growth is at least doubling, so each put costs amortised constant time.
        if (2 * (this.entryCount + 1) > this.alternating.length) {
            this.alternating = Arrays.copyOf(this.alternating,
                    Math.max(2 * (this.entryCount + 1), this.alternating.length * 2));
        }
        this.alternating[2 * this.entryCount] = key;
        this.alternating[2 * this.entryCount + 1] = value;
        this.entryCount++;
        return this;
    }

    /** Adds each Map.Entry of entries. */
    public Asn1InputStream putAll(Iterable entries) {
        // Each element must be a Map.Entry; anything else fails the cast.
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * The map of the entries put so far, in their order. With throwOnDuplicateKeys a key put twice
     * fails with IllegalArgumentException; without, the last value put for a key wins (at the
     * key's first place).
     */
    public ImmutableMapBase build(boolean throwOnDuplicateKeys) {
        int count = this.entryCount;
        // A copy of only the filled slots, so later puts on this builder do not write into the
        // array being built from.
        Object[] entries = Arrays.copyOf(this.alternating, 2 * count);
        if (!throwOnDuplicateKeys) {
            // LinkedHashMap keeps a key at its first insertion position while a later put replaces
            // its value; for example a=1, b=2, a=3 give a=3, b=2.
            java.util.LinkedHashMap<Object, Object> lastValues = new java.util.LinkedHashMap<>();
            for (int i = 0; i < count; i++) {
                lastValues.put(entries[2 * i], entries[2 * i + 1]);
            }
            count = lastValues.size();
            entries = new Object[2 * count];
            int i = 0;
            for (Map.Entry<Object, Object> entry : lastValues.entrySet()) {
                entries[2 * i] = entry.getKey();
                entries[2 * i + 1] = entry.getValue();
                i++;
            }
        }
        // Every empty result shares the EMPTY instance.
        if (count == 0) {
            return ImmutableMapImpl.EMPTY;
        }
        return new ImmutableMapImpl(count, entries);
    }

    // ---- INTERVALS ----

    /** A run of size items from startIndex that share value. */
    public static final class Interval {
        public final int startIndex;
        public final int size;
        public final Object value;

        public Interval(int startIndex, int size, Object value) {
            this.startIndex = startIndex;
            this.size = size;
            this.value = value;
        }
    }

    /** Appends size items that share value; an empty run is not kept. */
    public void addInterval(int size, Object value) {
        if (size < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + size);
        }
        // A zero-size run is dropped, so every stored interval holds an item and get always lands
        // in a non-empty run.
        if (size == 0) {
            return;
        }
        // The new interval starts where the previous one ended, which keeps startIndex increasing
        // and contiguous.
        this.intervals.add(new Interval(this.itemCount, size, value));
        this.itemCount += size;
    }

    /** The interval that holds item index. */
    public Interval get(int index) {
        if (index < 0 || index >= this.itemCount) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.itemCount);
        }
        int low = 0;
        int high = this.intervals.size() - 1;
        while (low < high) {
            // Rounding mid up makes low = mid always progress, and the search ends on the last
            // interval starting at or before index; with starts 0, 3, 5 and index 4, mid=1 gives
            // low=1, then mid=2 gives high=1, so the interval starting at 3.
            int mid = (low + high + 1) >>> 1;
            if (this.intervals.get(mid).startIndex <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return this.intervals.get(low);
    }

    /** The intervals in order. */
    public java.util.List<Interval> intervals() {
        return java.util.Collections.unmodifiableList(this.intervals);
    }

    /** The key that the item at index was given, or null when its interval gives none. */
    public Object getKey(int index) {
        // An out-of-range index gives null here instead of the exception get would throw.
        if (index < 0 || index >= this.itemCount) {
            return null;
        }
        Interval interval = get(index);
        // Only a SlotEntry carries keys; its key is applied as a Function1 to the item's offset
        // within its interval.
        Object key = interval.value instanceof SlotEntry ? ((SlotEntry) interval.value).key : null;
        return key == null ? null : ((Function1) key).invoke(index - interval.startIndex);
    }

    /** The index of the item whose key is key, or -1. */
    public int getIndex(Object key) {
        if (key == null) {
            return -1;
        }
        // Linear scan over every item of every keyed interval, so the cost grows with itemCount;
        // the first matching item wins.
        for (Interval interval : this.intervals) {
            Object keys = interval.value instanceof SlotEntry ? ((SlotEntry) interval.value).key : null;
            if (keys == null) {
                continue;
            }
            for (int i = 0; i < interval.size; i++) {
                if (key.equals(((Function1) keys).invoke(i))) {
                    return interval.startIndex + i;
                }
            }
        }
        return -1;
    }

    // ---- EVENTS ----

    /** Runs event on the main thread (at once when already there). */
    public void post(Runnable event) {
        // Compared by identity: a thread has at most one Looper, so equality means the caller is
        // already on the main thread.
        Looper main = Looper.getMainLooper();
        if (Looper.myLooper() == main) {
            // Runs inline, so the event has finished by the time post returns.
            event.run();
            return;
        }
        // The Handler is made on the first post from another thread and reused afterwards.
        if (this.handler == null) {
            this.handler = new Handler(main);
        }
        ((Handler) this.handler).post(event);
    }
}
