/*
 * Turns the bytes of a whole PDF into a trailer dictionary whose references lead to the file's
 * objects, and also splits content streams into operands and operators. parse reads the
 * cross-reference chain into xref, where the first entry seen for a number wins because sections
 * are read newest first. If the chain or the trailer's ACRO_FORM_KEY entry cannot be read,
 * reconstruct scans the file instead. parse then calls load for every listed number, and load
 * dispatches on the entry type to parseIndirectAt or fromObjectStream. Every helper reads and
 * advances the one cursor pos, so a caller sets pos before a read, and load saves and restores it
 * around nested reads.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Reads a PDF file: its cross-reference data (tables and, from PDF 1.5 on, cross-reference
 * streams, following /Prev and /XRefStm back through incremental updates), its trailer, and its
 * objects (objects inside object streams included). Indirect references become CosObject
 * holders shared by every place that names the same object; load fills each holder's base with
 * the object it names (null when the file lacks it). A file whose cross-reference data is broken is
 * read by scanning it for "n g obj" headers and trailers instead. Encrypted files are refused.
 */
public final class PdfParser {
    /**
     * The whole input. Every offset in xref, and every value of pos, indexes into this array.
     */
    final byte[] data;
    /**
     * The single read cursor shared by all parsing helpers; each helper starts at pos and leaves
     * it just past what it consumed.
     */
    int pos;
    /** Where each object lies: an offset (type 1) or an object stream and index (type 2). */
    final Map<Long, long[]> xref = new HashMap<>();
    /**
     * One holder per object number, because reference always builds the key with generation 0.
     */
    final Map<PdfObjectRef, CosObject> objects = new HashMap<>();
    /**
     * Numbers whose read has started and is never removed, so a read that fails or loops back on
     * itself is not tried again; a repeat request returns the holder's current base instead.
     */
    final Set<Long> loading = new HashSet<>();
    /**
     * Parsed contents of each object stream, keyed by stream number; see fromObjectStream for the
     * two kinds of key in the inner map.
     */
    final Map<Long, Map<Integer, ChainableBase>> objectStreams = new HashMap<>();
    /**
     * Replaced by the merged trailer from readXrefChain, or by the rebuilt one from reconstruct.
     */
    public Paint2 trailer = new Paint2();
    /**
     * Taken from the header by parse; it stays 1.4 when the three characters after "%PDF-" are not
     * a number.
     */
    public float version = 1.4f;

    /**
     * Only stores the array; nothing is read until parse runs, or until a caller sets pos and
     * calls nextToken or parseDirect.
     */
    public PdfParser(byte[] data) {
        this.data = data;
    }

    /** Reads the header, the cross-reference data and the trailer, then every object. */
    public Paint2 parse() throws IOException {
        // The header may sit anywhere in the first 1024 bytes, so bytes before it are tolerated.
        int header = indexOf("%PDF-", 0, Math.min(this.data.length, 1024));
        if (header < 0) {
            throw new IOException("Error: Header doesn't contain versioninfo");
        }
        try {
            // Reads exactly three characters, so "%PDF-1.7" gives 1.7f; text such as "1.x" throws
            // and falls back to 1.4.
            this.version = Float.parseFloat(new String(this.data, header + 5, 3, StandardCharsets.ISO_8859_1));
        } catch (RuntimeException e) {
            this.version = 1.4f;
        }
        boolean read;
        try {
            // Any failure while following the chain, including a ClassCastException from a
            // non-number after startxref, counts as a broken chain rather than ending the parse.
            read = readXrefChain();
        } catch (IOException | RuntimeException e) {
            read = false;
        }
        // && binds tighter than ||, so reconstruct runs when the chain was unread, or when
        // ACRO_FORM_KEY does not resolve yet and rootFromXref cannot load it.
        if (!read || this.trailer.getDirect(AttributeKey.ACRO_FORM_KEY) == null && !rootFromXref()) {
            reconstruct();
        }
        // Checked after any reconstruction, so a trailer rebuilt by scanning is checked as well.
        if (this.trailer.getDirect(AttributeKey.ENCRYPT) != null) {
            throw new IOException("Encrypted PDF documents are not supported");
        }
        // Iterates over a snapshot of the numbers; numbers that are already loaded, or free type-0
        // entries, return at once.
        for (Long number : this.xref.keySet().toArray(new Long[0])) {
            load(number);
        }
        return this.trailer;
    }

    /**
     * Loads the object that the trailer's ACRO_FORM_KEY reference names. It returns true only if
     * the entry then resolves to an AttributeSource, and any runtime error counts as false, which
     * sends parse on to reconstruct.
     */
    private boolean rootFromXref() {
        try {
            ChainableBase root = this.trailer.getRaw(AttributeKey.ACRO_FORM_KEY);
            if (root instanceof CosObject) {
                load(((CosObject) root).objectNumber);
            }
            return this.trailer.getDirect(AttributeKey.ACRO_FORM_KEY) instanceof AttributeSource;
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ---- cross-reference data ----

    private boolean readXrefChain() throws IOException {
        // Searched from the end of the file, so after incremental updates the last and newest
        // startxref is the one used.
        int start = lastIndexOf("startxref");
        if (start < 0) {
            return false;
        }
        // Skips the nine characters of "startxref"; the next object must be a number giving the
        // newest section's offset.
        this.pos = start + 9;
        long offset = ((PdfNumber) parseDirect()).longValue();
        // Offsets already read; if a /Prev or /XRefStm points back at one, the loop ends instead
        // of cycling.
        Set<Long> seen = new HashSet<>();
        Paint2 merged = null;
        // An offset of 0, a negative offset or one past the end ends the chain, so "/Prev 0" stops
        // it.
        while (offset > 0 && offset < this.data.length && seen.add(offset)) {
            Paint2 sectionTrailer = readXrefSection((int) offset);
            if (sectionTrailer == null) {
                return false;
            }
            // The newest section's trailer is copied whole, and older ones only add keys still
            // missing, so newer values win.
            if (merged == null) {
                merged = new Paint2();
                merged.entries.putAll(sectionTrailer.entries);
            } else {
                for (Map.Entry<Object, ChainableBase> entry : sectionTrailer.entries.entrySet()) {
                    merged.entries.putIfAbsent(entry.getKey(), entry.getValue());
                }
            }
            // In a hybrid file the /XRefStm stream is read after this table but before /Prev. Its
            // entries therefore yield to this table's entries and override older sections. Its
            // return value is ignored, so a bad stream does not stop the chain.
            ChainableBase xrefStm = sectionTrailer.getDirect(AttributeKey.XREF_STM);
            if (xrefStm instanceof PdfNumber) {
                long stmOffset = ((PdfNumber) xrefStm).longValue();
                if (stmOffset > 0 && stmOffset < this.data.length && seen.add(stmOffset)) {
                    readXrefSection((int) stmOffset);
                }
            }
            ChainableBase prev = sectionTrailer.getDirect(AttributeKey.PREV);
            offset = prev instanceof PdfNumber ? ((PdfNumber) prev).longValue() : -1;
        }
        if (merged == null) {
            return false;
        }
        // These keys only describe where one section's predecessors lie, so they are dropped from
        // the combined trailer.
        merged.remove(AttributeKey.PREV);
        merged.remove(AttributeKey.XREF_STM);
        this.trailer = merged;
        // A chain that yields a trailer but no entries still counts as a failure.
        return !this.xref.isEmpty();
    }

    /** Reads one cross-reference section at offset; entries already known (newer) are kept. */
    private Paint2 readXrefSection(int offset) throws IOException {
        // Reads either the "xref" keyword form or a cross-reference stream object at the same
        // offset.
        this.pos = offset;
        skipSpace();
        if (startsWith("xref")) {
            this.pos += 4;
            // Each subsection header is "first count", followed by count entries of "offset
            // generation n|f", until the "trailer" keyword appears.
            while (true) {
                skipSpace();
                if (startsWith("trailer")) {
                    this.pos += 7;
                    ChainableBase trailerDict = parseDirect();
                    // A trailer that is not a dictionary makes the section unreadable, and
                    // readXrefChain then returns false.
                    return trailerDict instanceof Paint2 ? (Paint2) trailerDict : null;
                }
                long first = readLong();
                skipSpace();
                long count = readLong();
                for (long i = 0; i < count; i++) {
                    skipSpace();
                    long entryOffset = readLong();
                    skipSpace();
                    long generation = readLong();
                    skipSpace();
                    // The byte after the generation is the entry kind; running off the end of the
                    // data counts as 'f'.
                    int kind = this.pos < this.data.length ? this.data[this.pos++] : 'f';
                    long number = first + i;
                    // Entries already present came from newer sections and are kept. A free entry
                    // stores type 0, so it hides an older in-use entry for the same number.
                    if (kind == 'n' && !this.xref.containsKey(number)) {
                        this.xref.put(number, new long[] {1, entryOffset, generation});
                    } else if (!this.xref.containsKey(number)) {
                        this.xref.put(number, new long[] {0, 0, 0});
                    }
                }
            }
        }
        // A cross-reference stream: an indirect object whose stream holds binary entries.
        ChainableBase object = parseIndirectAt(offset, -1);
        if (!(object instanceof PdfStream)) {
            return null;
        }
        PdfStream stream = (PdfStream) object;
        // The rows are taken from the bytes that the stream's toByteArray gives.
        byte[] entries = stream.toByteArray();
        PdfArray widths = stream.getArray(AttributeKey.of("W"));
        int size = stream.getInt(AttributeKey.SIZE, null, 0);
        PdfArray index = stream.getArray(AttributeKey.INDEX);
        // Field widths default to 1, 2 and 1 bytes when /W is missing or has fewer than three
        // values.
        int[] w = {1, 2, 1};
        if (widths != null && widths.items.size() >= 3) {
            for (int i = 0; i < 3; i++) {
                ChainableBase value = widths.getObject(i);
                w[i] = value instanceof PdfNumber ? ((PdfNumber) value).intValue() : 0;
            }
        }
        // With /W [1 2 1] each row is 4 bytes. The row 01 00 0F 00 reads as type 1 at offset 15,
        // generation 0, and 02 00 05 03 reads as index 3 inside object stream 5.
        int rowLength = w[0] + w[1] + w[2];
        int row = 0;
        // Without /Index there is one run from 0 to /Size. With /Index [0 5 10 3] the runs are
        // numbers 0–4 and 10–12, read from consecutive rows.
        int sections = index == null ? 1 : index.items.size() / 2;
        for (int s = 0; s < sections; s++) {
            long first = index == null ? 0 : ((PdfNumber) index.getObject(2 * s)).longValue();
            long count = index == null ? size : ((PdfNumber) index.getObject(2 * s + 1)).longValue();
            // row counts across all runs, and the loop stops as soon as a whole row would pass the
            // end of the bytes.
            for (long i = 0; i < count && (row + 1) * rowLength <= entries.length; i++, row++) {
                int at = row * rowLength;
                // A zero-width type field means every entry has type 1.
                long type = w[0] == 0 ? 1 : field(entries, at, w[0]);
                long second = field(entries, at + w[0], w[1]);
                long third = field(entries, at + w[0] + w[1], w[2]);
                long number = first + i;
                if (!this.xref.containsKey(number)) {
                    this.xref.put(number, new long[] {type, second, third});
                }
            }
        }
        // The stream's dictionary is returned as this section's trailer, so its /Prev, /Size and
        // root entries are merged the same way a table's trailer is.
        Paint2 sectionTrailer = new Paint2();
        sectionTrailer.entries.putAll(stream.entries);
        return sectionTrailer;
    }

    /**
     * Reads width bytes big-endian: the bytes 01 2C give 1*256+44 = 300. A width of 0 gives 0.
     */
    private static long field(byte[] bytes, int at, int width) {
        long value = 0;
        for (int i = 0; i < width; i++) {
            value = value << 8 | (bytes[at + i] & 0xFF);
        }
        return value;
    }

    /** Rebuilds the cross-reference data by scanning the whole file for objects and trailers. */
    private void reconstruct() throws IOException {
        // Starts from nothing, so entries from a half-read chain cannot mix with scanned ones.
        this.xref.clear();
        Paint2 rebuilt = new Paint2();
        int at = 0;
        // Every "obj" is a candidate, including the tail of "endobj"; at has already moved past
        // "obj" before any continue, so the scan always advances.
        while ((at = indexOf("obj", at, this.data.length)) >= 0) {
            int end = at;
            at += 3;
            // Walk back over "number generation " before "obj".
            int p = end - 1;
            while (p >= 0 && isSpace(this.data[p])) p--;
            int genEnd = p + 1;
            while (p >= 0 && isDigit(this.data[p])) p--;
            int genStart = p + 1;
            // No digits before "obj", as in "endobj" where a 'd' precedes it, so this is not a
            // header.
            if (genStart == genEnd) continue;
            while (p >= 0 && isSpace(this.data[p])) p--;
            int numEnd = p + 1;
            while (p >= 0 && isDigit(this.data[p])) p--;
            int numStart = p + 1;
            // For "12 0 obj" the walk finds "0" and then "12". The byte before the number must be
            // the start of the file, white space or a delimiter, so "x12 0 obj" is rejected.
            if (numStart == numEnd || p >= 0 && !isSpace(this.data[p]) && !isDelimiter(this.data[p])) continue;
            long number = Long.parseLong(new String(this.data, numStart, numEnd - numStart, StandardCharsets.ISO_8859_1));
            long generation = Long.parseLong(new String(this.data, genStart, genEnd - genStart, StandardCharsets.ISO_8859_1));
            // A later definition (an incremental update) replaces an earlier one.
            this.xref.put(number, new long[] {1, numStart, generation});
        }
        at = 0;
        // Every trailer dictionary in the file is merged with putAll, in file order, so the last
        // trailer's values win.
        while ((at = indexOf("trailer", at, this.data.length)) >= 0) {
            this.pos = at + 7;
            at += 7;
            try {
                ChainableBase dict = parseDirect();
                if (dict instanceof AttributeSource) {
                    rebuilt.entries.putAll(((AttributeSource) dict).entries);
                }
            } catch (IOException | RuntimeException ignored) {
            }
        }
        this.trailer = rebuilt;
        // With no root in any trailer, every object is loaded: one whose TYPE equals FORM_TYPE
        // becomes the root, and the last such object in the map's iteration order wins. Failing
        // that, a stream carrying ACRO_FORM_KEY lends its entry, but only while none is set.
        if (rebuilt.getRaw(AttributeKey.ACRO_FORM_KEY) == null) {
            // No trailer (a file with only cross-reference streams, or none): find the catalog.
            for (Long number : this.xref.keySet().toArray(new Long[0])) {
                ChainableBase object = load(number);
                if (object instanceof AttributeSource && AttributeKey.FORM_TYPE.equals(((AttributeSource) object).getDirect(AttributeKey.TYPE))) {
                    rebuilt.setItem(AttributeKey.ACRO_FORM_KEY, reference(number, (int) this.xref.get(number)[2]));
                } else if (object instanceof PdfStream && ((PdfStream) object).getDirect(AttributeKey.ACRO_FORM_KEY) != null
                        && rebuilt.getRaw(AttributeKey.ACRO_FORM_KEY) == null) {
                    rebuilt.setItem(AttributeKey.ACRO_FORM_KEY, ((PdfStream) object).getRaw(AttributeKey.ACRO_FORM_KEY));
                }
            }
        }
        // A file with no root at all cannot be read, and this exception leaves parse.
        if (rebuilt.getRaw(AttributeKey.ACRO_FORM_KEY) == null) {
            throw new IOException("Missing root object specification in trailer.");
        }
    }

    // ---- objects ----

    /** The shared holder for object number n, generation g. */
    public CosObject reference(long number, int generation) {
        // Keyed by number alone: a reference whose generation disagrees with the file's still
        // finds the object, as readers do.
        PdfObjectRef key = new PdfObjectRef(number, 0);
        CosObject holder = this.objects.get(key);
        if (holder == null) {
            // A holder is created empty and load fills its base later. The generation recorded is
            // the one from the first request for this number.
            holder = new CosObject(null);
            holder.objectNumber = number;
            holder.generationNumber = generation;
            this.objects.put(key, holder);
        }
        return holder;
    }

    /** Reads object number n (once) and stores it in its holder; null when the file lacks it. */
    public ChainableBase load(long number) {
        // Unknown numbers give null; type-0 free entries go on to produce null as well.
        long[] entry = this.xref.get(number);
        if (entry == null) {
            return null;
        }
        // For a type-2 entry the third slot is the index inside the object stream, not a
        // generation, so generation 0 is used.
        int generation = entry[0] == 2 ? 0 : (int) entry[2];
        CosObject holder = reference(number, generation);
        // Already read: returns the stored object. Read in progress or failed earlier: the base is
        // still null, and null is returned without recursing.
        if (holder.base != null || !this.loading.add(number)) {
            return holder.base;
        }
        // load is called in the middle of other reads, for example for an indirect /Length, and
        // the outer read must resume where it stopped.
        int saved = this.pos;
        try {
            ChainableBase object;
            if (entry[0] == 1) {
                // Checks that the object found at the offset has the number being loaded, so a
                // stale offset throws and the object reads as null.
                object = parseIndirectAt((int) entry[1], number);
            } else if (entry[0] == 2) {
                object = fromObjectStream(entry[1], (int) entry[2], number);
            } else {
                object = null;
            }
            // An explicit null object is stored as no object at all.
            if (object instanceof PdfNull) {
                object = null;
            }
            holder.base = object;
            return object;
        } catch (IOException | RuntimeException e) {
            // A damaged object reads as null, as the PDF rules say of a missing one.
            return null;
        } finally {
            this.pos = saved;
        }
    }

    private ChainableBase fromObjectStream(long streamNumber, int index, long number) throws IOException {
        // The empty map is stored before the stream is read, so a stream that fails to load or
        // parse is never read again, and its objects come back as null.
        Map<Integer, ChainableBase> contents = this.objectStreams.get(streamNumber);
        if (contents == null) {
            contents = new HashMap<>();
            this.objectStreams.put(streamNumber, contents);
            ChainableBase stream = load(streamNumber);
            if (stream instanceof PdfStream) {
                PdfStream objStm = (PdfStream) stream;
                byte[] decoded = objStm.toByteArray();
                // /N is the number of objects, and /First is where the first object's text starts
                // in the decoded bytes.
                int count = objStm.getInt(AttributeKey.N, null, 0);
                int first = objStm.getInt(AttributeKey.FIRST, null, 0);
                // The inner parser starts with this parser's holders, and owner routes the
                // references it reads to this parser's reference, so both share one set of
                // holders.
                PdfParser inner = new PdfParser(decoded);
                inner.objects.putAll(this.objects);
                inner.owner = this;
                long[] numbers = new long[count];
                int[] offsets = new int[count];
                inner.pos = 0;
                // The head of the decoded data holds N pairs of "object-number offset".
                for (int i = 0; i < count; i++) {
                    inner.skipSpace();
                    numbers[i] = inner.readLong();
                    inner.skipSpace();
                    offsets[i] = (int) inner.readLong();
                }
                for (int i = 0; i < count; i++) {
                    // The offsets in the header count from /First, not from the start of the
                    // decoded data.
                    inner.pos = first + offsets[i];
                    try {
                        ChainableBase object = inner.parseDirect();
                        contents.put(i, object);
                        // Stored both by index and by -1-number, so object 7 at index 2 is found
                        // under the keys 2 and -8 without clashing with index keys.
                        contents.put(-1 - (int) numbers[i], object);
                    } catch (IOException | RuntimeException ignored) {
                    }
                }
            }
        }
        // Found by object number first; the index from the cross-reference entry is used when the
        // number is not there.
        ChainableBase object = contents.get(-1 - (int) number);
        return object != null ? object : contents.get(index);
    }

    /** The parser whose objects an object stream's parser shares. */
    PdfParser owner;

    /** Parses "n g obj ... endobj" at offset (checking the number when expected >= 0). */
    ChainableBase parseIndirectAt(int offset, long expected) throws IOException {
        // The generation is read only to move past it and is never checked.
        this.pos = offset;
        skipSpace();
        long number = readLong();
        skipSpace();
        readLong();
        skipSpace();
        if (!startsWith("obj")) {
            throw new IOException("Expected 'obj' at offset " + offset);
        }
        if (expected >= 0 && number != expected) {
            throw new IOException("Expected object " + expected + " at offset " + offset + ", found " + number);
        }
        this.pos += 3;
        return parseDirect();
    }

    /** Parses one direct object (a stream when a dictionary is followed by "stream"). */
    public ChainableBase parseDirect() throws IOException {
        skipSpace();
        if (this.pos >= this.data.length) {
            throw new IOException("Unexpected end of PDF data");
        }
        int c = this.data[this.pos] & 0xFF;
        switch (c) {
            case '<':
                // "<<" starts a dictionary, and a single "<" starts a hex string.
                if (this.pos + 1 < this.data.length && this.data[this.pos + 1] == '<') {
                    this.pos += 2;
                    Paint2 dict = parseDictionaryBody();
                    // If no "stream" follows, pos returns to just after ">>", so white space and
                    // comments after the dictionary are left for the caller.
                    int afterDict = this.pos;
                    skipSpace();
                    if (startsWith("stream")) {
                        return parseStreamBody(dict);
                    }
                    this.pos = afterDict;
                    return dict;
                }
                this.pos++;
                return parseHexString();
            case '[': {
                this.pos++;
                PdfArray array = new PdfArray();
                while (true) {
                    skipSpace();
                    // Data that ends inside an array gives the items read so far instead of an
                    // error.
                    if (this.pos >= this.data.length) {
                        return array;
                    }
                    if (this.data[this.pos] == ']') {
                        this.pos++;
                        return array;
                    }
                    if (isDelimiterEnd(this.data[this.pos])) {
                        // A stray ">" or ")" inside an array: skip it.
                        this.pos++;
                        continue;
                    }
                    array.add(parseDirect());
                }
            }
            case '(':
                this.pos++;
                return parseLiteralString();
            case '/':
                this.pos++;
                return parseName();
            default:
                break;
        }
        if (isDigit((byte) c) || c == '-' || c == '+' || c == '.') {
            String first = readToken();
            // An integer may begin a reference "n g R", so the next token is examined before the
            // number is returned.
            if (isInteger(first)) {
                int mark = this.pos;
                skipSpace();
                String second = peekToken();
                // The generation must be an unsigned integer, so "5 -1 R" is not a reference.
                if (second != null && isInteger(second) && !second.startsWith("-") && !second.startsWith("+")) {
                    this.pos += second.length();
                    skipSpace();
                    // The "R" must stand alone: in "1 0 RG" the letters continue, so no reference
                    // is formed.
                    if (this.pos < this.data.length && this.data[this.pos] == 'R'
                            && (this.pos + 1 >= this.data.length || !isRegular(this.data[this.pos + 1]))) {
                        this.pos++;
                        return sharedReference(Long.parseLong(first), Integer.parseInt(second));
                    }
                }
                // For "5 0 6" pos goes back to just after "5". The call returns 5, and the next
                // call reads the 0 as its own object.
                this.pos = mark;
                try {
                    // An integer too long for a long becomes a float.
                    return PdfInteger.of(Long.parseLong(first));
                } catch (NumberFormatException e) {
                    return new PdfFloat(Float.parseFloat(first));
                }
            }
            try {
                // Malformed numbers are mended first, so "--5" reads as -5; any that still cannot
                // be read become 0.
                return new PdfFloat(Float.parseFloat(fixNumber(first)));
            } catch (NumberFormatException e) {
                return PdfInteger.of(0);
            }
        }
        String keyword = readToken();
        switch (keyword) {
            case "true":
                return PdfBooleans.TRUE;
            case "false":
                return PdfBooleans.FALSE;
            case "null":
                return PdfNull.NULL;
            // An empty token means a delimiter that no case above handles, such as ")". Stepping
            // one byte lets a caller that skips errors move on.
            case "":
                this.pos++;
                throw new IOException("Unexpected character '" + (char) c + "'");
            default:
                throw new IOException("Unexpected keyword '" + keyword + "'");
        }
    }

    private CosObject sharedReference(long number, int generation) {
        // Parsers over object-stream data use their owner's holders, so one object is one holder
        // everywhere.
        return this.owner != null ? this.owner.reference(number, generation) : reference(number, generation);
    }

    /**
     * The dictionary ends at ">>", at a single ">", or at the end of the data.
     */
    private Paint2 parseDictionaryBody() throws IOException {
        Paint2 dict = new Paint2();
        while (true) {
            skipSpace();
            if (this.pos >= this.data.length) {
                return dict;
            }
            byte b = this.data[this.pos];
            if (b == '>') {
                this.pos += this.pos + 1 < this.data.length && this.data[this.pos + 1] == '>' ? 2 : 1;
                return dict;
            }
            if (b != '/') {
                // A damaged entry: skip a token and go on.
                String skipped = readToken();
                if (skipped.isEmpty()) {
                    this.pos++;
                }
                // Reaching "endobj" or "stream" means the closing ">>" is missing; pos steps back
                // so parseDirect can still see "stream".
                if ("endobj".equals(skipped) || "stream".equals(skipped)) {
                    this.pos -= skipped.length();
                    return dict;
                }
                continue;
            }
            this.pos++;
            AttributeKey key = parseName();
            skipSpace();
            // A key with no value before the closing ">" is dropped.
            if (this.pos < this.data.length && this.data[this.pos] == '>') {
                continue;
            }
            ChainableBase value = parseDirect();
            // A null value is left out, so the entry reads the same as an absent one.
            if (!(value instanceof PdfNull)) {
                dict.setItem(key, value);
            }
        }
    }

    private PdfStream parseStreamBody(Paint2 dict) throws IOException {
        // Skips "stream" and then one end of line: CR LF, LF, or a lone CR.
        this.pos += 6;
        if (this.pos < this.data.length && this.data[this.pos] == '\r') this.pos++;
        if (this.pos < this.data.length && this.data[this.pos] == '\n') this.pos++;
        int start = this.pos;
        int length = -1;
        ChainableBase lengthValue = dict.getRaw(AttributeKey.LENGTH);
        // An indirect /Length that is not loaded yet is read now, but only by a parser that has no
        // owner.
        if (lengthValue instanceof CosObject && ((CosObject) lengthValue).base == null && this.owner == null) {
            load(((CosObject) lengthValue).objectNumber);
        }
        ChainableBase resolved = dict.getDirect(AttributeKey.LENGTH);
        if (resolved instanceof PdfNumber) {
            length = ((PdfNumber) resolved).intValue();
        }
        int end;
        // /Length is trusted only when "endstream" follows it, possibly after white space;
        // otherwise the data is measured up to the keyword.
        if (length >= 0 && start + length <= this.data.length && endstreamFollows(start + length)) {
            end = start + length;
        } else {
            // A missing or wrong /Length: the data ends at "endstream".
            int found = indexOf("endstream", start, this.data.length);
            end = found < 0 ? this.data.length : found;
            // The end of line just before "endstream" is dropped, including both bytes of CR LF.
            if (end > start && this.data[end - 1] == '\n') end--;
            if (end > start && this.data[end - 1] == '\r') end--;
        }
        byte[] encoded = new byte[end - start];
        System.arraycopy(this.data, start, encoded, 0, encoded.length);
        // After the data, a following "endstream" is consumed when it is present and left alone
        // when it is not.
        this.pos = end;
        skipSpace();
        if (startsWith("endstream")) {
            this.pos += 9;
        }
        return new PdfStream(dict, encoded);
    }

    /**
     * Only white space may come between the data and "endstream"; a comment there fails the test.
     */
    private boolean endstreamFollows(int at) {
        int p = at;
        while (p < this.data.length && isSpace(this.data[p])) p++;
        return startsWith("endstream", p);
    }

    private AttributeKey parseName() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (this.pos < this.data.length && isRegular(this.data[this.pos])) {
            byte b = this.data[this.pos++];
            // "#" followed by two hex digits is one byte, so "/A#20B" names "A B". A "#" without
            // two valid digits is kept as written.
            if (b == '#' && this.pos + 1 < this.data.length) {
                int high = Character.digit((char) this.data[this.pos], 16);
                int low = Character.digit((char) this.data[this.pos + 1], 16);
                if (high >= 0 && low >= 0) {
                    out.write(high << 4 | low);
                    this.pos += 2;
                    continue;
                }
            }
            out.write(b);
        }
        byte[] bytes = out.toByteArray();
        // The name is decoded as UTF-8; if that yields a replacement character, ISO-8859-1 is
        // used, which maps each byte to one character.
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (text.indexOf('\uFFFD') >= 0) {
            text = new String(bytes, StandardCharsets.ISO_8859_1);
        }
        return AttributeKey.of(text);
    }

    private PdfString parseHexString() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int high = -1;
        while (this.pos < this.data.length) {
            byte b = this.data[this.pos++];
            if (b == '>') {
                break;
            }
            // Non-hex bytes, such as white space, are skipped.
            int digit = Character.digit((char) (b & 0xFF), 16);
            if (digit < 0) {
                continue;
            }
            if (high < 0) {
                high = digit;
            } else {
                out.write(high << 4 | digit);
                high = -1;
            }
        }
        // An odd count of digits pads the last one with 0, so "<ABC>" gives the bytes AB C0.
        if (high >= 0) {
            out.write(high << 4);
        }
        return new PdfString(out.toByteArray());
    }

    private PdfString parseLiteralString() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Parentheses that are not escaped must balance; nested ones are kept in the text, and
        // only the one that brings depth to 0 ends the string.
        int depth = 1;
        while (this.pos < this.data.length) {
            int b = this.data[this.pos++] & 0xFF;
            if (b == '(') {
                depth++;
            } else if (b == ')') {
                if (--depth == 0) {
                    break;
                }
            } else if (b == '\\' && this.pos < this.data.length) {
                int e = this.data[this.pos++] & 0xFF;
                switch (e) {
                    case 'n': out.write('\n'); continue;
                    case 'r': out.write('\r'); continue;
                    case 't': out.write('\t'); continue;
                    case 'b': out.write('\b'); continue;
                    case 'f': out.write('\f'); continue;
                    // A backslash before an end of line joins the lines and adds nothing.
                    case '\r':
                        if (this.pos < this.data.length && this.data[this.pos] == '\n') this.pos++;
                        continue;
                    case '\n':
                        continue;
                    default:
                        // Up to three octal digits form one byte: "\12" is 1*8+2 = 10. Values
                        // above 255, such as "\777", keep only their low byte.
                        if (e >= '0' && e <= '7') {
                            int value = e - '0';
                            for (int k = 0; k < 2 && this.pos < this.data.length
                                    && this.data[this.pos] >= '0' && this.data[this.pos] <= '7'; k++) {
                                value = value * 8 + this.data[this.pos++] - '0';
                            }
                            out.write(value & 0xFF);
                        } else {
                            // Any other escaped byte stands for itself, so "\(" gives "(" and "\\"
                            // gives one backslash.
                            out.write(e);
                        }
                        continue;
                }
            } else if (b == '\r') {
                // An end of line in a string reads as a single newline.
                if (this.pos < this.data.length && this.data[this.pos] == '\n') this.pos++;
                out.write('\n');
                continue;
            }
            out.write(b);
        }
        return new PdfString(out.toByteArray());
    }

    // ---- content streams ----

    /**
     * The next token of a content stream: an operand (a ChainableBase) or an operator (a String);
     * null at the end. An inline image (BI ... ID data EI) comes as the operator "BI" followed by
     * its dictionary (Paint2) and its data (PdfString) as the next two tokens.
     */
    public Object nextToken() throws IOException {
        // Pending inline-image parts come out in order: the dictionary, then the data, then the
        // queue empties.
        if (this.pendingImage != null) {
            Object next = this.pendingImage[0];
            this.pendingImage[0] = this.pendingImage[1];
            this.pendingImage[1] = null;
            if (this.pendingImage[0] == null) {
                this.pendingImage = null;
            }
            return next;
        }
        skipSpace();
        if (this.pos >= this.data.length) {
            return null;
        }
        byte b = this.data[this.pos];
        // Names, strings, hex strings, dictionaries and arrays go through parseDirect; numbers are
        // read here.
        if (b == '/' || b == '(' || b == '<' || b == '[' || isDigit(b) || b == '-' || b == '+' || b == '.') {
            if (b == '<' || b == '[' || b == '(' || b == '/') {
                return parseDirect();
            }
            // A number: never a reference inside content.
            String token = readToken();
            if (isInteger(token)) {
                try {
                    return PdfInteger.of(Long.parseLong(token));
                } catch (NumberFormatException e) {
                    return new PdfFloat(Float.parseFloat(token));
                }
            }
            try {
                return new PdfFloat(Float.parseFloat(fixNumber(token)));
            } catch (NumberFormatException e) {
                return PdfInteger.of(0);
            }
        }
        String token = readToken();
        // A stray delimiter produces an empty token and would leave pos unmoved; skipping one byte
        // and reading again keeps the loop moving.
        if (token.isEmpty()) {
            // A stray delimiter (")", ">", "]", "{", "}"): skip it.
            this.pos++;
            return nextToken();
        }
        switch (token) {
            case "true":
                return PdfBooleans.TRUE;
            case "false":
                return PdfBooleans.FALSE;
            case "null":
                return PdfNull.NULL;
            case "BI":
                // The dictionary, which runs up to and past "ID", is read before the data, which
                // ends at "EI"; both are read before "BI" is returned.
                this.pendingImage = new Object[] {readInlineImageDictionary(), null};
                this.pendingImage[1] = readInlineImageData();
                return token;
            default:
                return token;
        }
    }

    private Object[] pendingImage;

    private Paint2 readInlineImageDictionary() throws IOException {
        Paint2 dict = new Paint2();
        while (true) {
            skipSpace();
            // "ID" ends the dictionary only when a non-regular byte or the end of the data follows
            // it, so a name such as "/IDx" does not.
            if (this.pos >= this.data.length || startsWith("ID") && (this.pos + 2 >= this.data.length || !isRegular(this.data[this.pos + 2]))) {
                this.pos += 2;
                return dict;
            }
            // A stray token is skipped along with one more byte, so the loop always advances.
            if (this.data[this.pos] != '/') {
                readToken();
                this.pos++;
                continue;
            }
            this.pos++;
            AttributeKey key = parseName();
            dict.setItem(key, parseDirect());
        }
    }

    private PdfString readInlineImageData() {
        // The single white-space byte that follows "ID" is not part of the data.
        if (this.pos < this.data.length && isSpace(this.data[this.pos])) {
            this.pos++;
        }
        int start = this.pos;
        int end = this.data.length;
        for (int i = start; i + 2 <= this.data.length; i++) {
            // "EI" counts only with white space before it, or at the very start, and white space,
            // a delimiter or the end after it. Otherwise the data runs to the end of the stream.
            if (this.data[i] == 'E' && this.data[i + 1] == 'I' && (i == start || isSpace(this.data[i - 1]))
                    && (i + 2 == this.data.length || isSpace(this.data[i + 2]) || isDelimiter(this.data[i + 2]))) {
                end = i;
                break;
            }
        }
        byte[] bytes = new byte[Math.max(0, end - start)];
        System.arraycopy(this.data, start, bytes, 0, bytes.length);
        // One white-space byte before "EI" is treated as a separator and removed from the data.
        if (bytes.length > 0 && isSpace(bytes[bytes.length - 1])) {
            bytes = java.util.Arrays.copyOf(bytes, bytes.length - 1);
        }
        this.pos = Math.min(this.data.length, end + 2);
        return new PdfString(bytes);
    }

    // ---- lexical helpers ----

    void skipSpace() {
        while (this.pos < this.data.length) {
            byte b = this.data[this.pos];
            if (isSpace(b)) {
                this.pos++;
            } else if (b == '%') {
                while (this.pos < this.data.length && this.data[this.pos] != '\n' && this.data[this.pos] != '\r') {
                    this.pos++;
                }
            } else {
                return;
            }
        }
    }

    /**
     * A token that is not an integer throws IOException, which makes the enclosing cross-reference
     * or object read fail.
     */
    long readLong() throws IOException {
        String token = readToken();
        try {
            return Long.parseLong(token);
        } catch (NumberFormatException e) {
            throw new IOException("Expected a number, found '" + token + "' at " + this.pos);
        }
    }

    /**
     * Returns "" without moving pos when pos is at white space or a delimiter, so callers must
     * step past that byte themselves.
     */
    private String readToken() {
        int start = this.pos;
        while (this.pos < this.data.length && isRegular(this.data[this.pos])) {
            this.pos++;
        }
        return new String(this.data, start, this.pos - start, StandardCharsets.ISO_8859_1);
    }

    /**
     * Like readToken but leaves pos where it is, and gives null instead of "".
     */
    private String peekToken() {
        int end = this.pos;
        while (end < this.data.length && isRegular(this.data[end])) {
            end++;
        }
        return end == this.pos ? null : new String(this.data, this.pos, end - this.pos, StandardCharsets.ISO_8859_1);
    }

    /**
     * An optional sign and then at least one digit: "+5" and "-12" pass, while "-" alone and "1.0"
     * do not.
     */
    private static boolean isInteger(String token) {
        if (token.isEmpty()) {
            return false;
        }
        int i = token.charAt(0) == '-' || token.charAt(0) == '+' ? 1 : 0;
        if (i == token.length()) {
            return false;
        }
        for (; i < token.length(); i++) {
            if (!Character.isDigit(token.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Mends numbers some writers produce, such as "--5" or "5.3.2" or "-.5-". */
    private static String fixNumber(String token) {
        // Extra leading signs go: "--5" becomes "-5". A second "." cuts the rest, so "5.3.2"
        // becomes "5.3", and a trailing sign goes, so "-.5-" becomes "-.5".
        String fixed = token.replaceAll("^[+-]+(?=[+-])", "");
        int dot = fixed.indexOf('.');
        if (dot >= 0 && fixed.indexOf('.', dot + 1) > 0) {
            fixed = fixed.substring(0, fixed.indexOf('.', dot + 1));
        }
        if (fixed.length() > 1 && (fixed.endsWith("-") || fixed.endsWith("+"))) {
            fixed = fixed.substring(0, fixed.length() - 1);
        }
        return fixed;
    }

    /**
     * Tests for the PDF white-space bytes: NUL, tab, line feed, form feed, carriage return and
     * space.
     */
    static boolean isSpace(byte b) {
        return b == 0 || b == 9 || b == 10 || b == 12 || b == 13 || b == 32;
    }

    static boolean isDigit(byte b) {
        return b >= '0' && b <= '9';
    }

    static boolean isDelimiter(byte b) {
        switch (b) {
            case '(': case ')': case '<': case '>': case '[': case ']': case '{': case '}': case '/': case '%':
                return true;
            default:
                return false;
        }
    }

    /**
     * Bytes that close or bracket something and cannot start an object inside an array.
     */
    private static boolean isDelimiterEnd(byte b) {
        return b == '>' || b == ')' || b == '}' || b == '{';
    }

    static boolean isRegular(byte b) {
        return !isSpace(b) && !isDelimiter(b);
    }

    private boolean startsWith(String text) {
        return startsWith(text, this.pos);
    }

    /**
     * Compares bytes with chars directly, so the text must be ASCII, which all texts passed in
     * are.
     */
    private boolean startsWith(String text, int at) {
        if (at + text.length() > this.data.length) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (this.data[at + i] != text.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * to is exclusive: a match must fit wholly before it.
     */
    private int indexOf(String text, int from, int to) {
        for (int i = Math.max(from, 0); i + text.length() <= to; i++) {
            if (startsWith(text, i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Scans backward over the whole file and returns the start of the last match.
     */
    private int lastIndexOf(String text) {
        for (int i = this.data.length - text.length(); i >= 0; i--) {
            if (startsWith(text, i)) {
                return i;
            }
        }
        return -1;
    }

    /** Every object read, by reference (for a document that lists them). */
    public Map<PdfObjectRef, CosObject> objects() {
        // A copy, so changing it leaves the parser alone; the holders inside are the same objects,
        // and the order is the map's iteration order.
        return new LinkedHashMap<>(this.objects);
    }
}
