/*
 * Runs a stream's bytes through each filter named in its /Filter entry, pairing each filter with
 * the /DecodeParms entry at the same position. decode first builds two parallel lists, then feeds
 * one decoder's output into the next; Flate and LZW results also pass through predict, which
 * undoes a predictor named in that filter's parameters. Each decoder is a static method over a
 * whole byte array, with no shared state.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * The PDF stream filters: decodes a stream's data through the filters its /Filter names, in order,
 * with their /DecodeParms. FlateDecode (with the PNG and TIFF predictors), LZWDecode,
 * ASCIIHexDecode, ASCII85Decode and RunLengthDecode are decoded; an image codec (DCTDecode,
 * JPXDecode, CCITTFaxDecode, JBIG2Decode) ends the chain, leaving its data for the image reader.
 */
public final class PdfFilters {
    private PdfFilters() {
    }

    public static byte[] decode(AttributeSource stream, byte[] data) throws IOException {
        // filters and params are kept at equal length, so params.get(i) always belongs to
        // filters.get(i); a missing or non-dictionary parameter entry is stored as null.
        List<String> filters = new ArrayList<>();
        List<AttributeSource> params = new ArrayList<>();
        ChainableBase filter = stream.getDirect(AttributeKey.FILTER);
        ChainableBase parms = stream.getDirect(AttributeKey.DECODE_PARMS);
        if (filter instanceof PdfName) {
            filters.add(((PdfName) filter).name);
            // A single filter takes /DecodeParms as its parameters if it is a dictionary,
            // otherwise null.
            params.add(parms instanceof AttributeSource ? (AttributeSource) parms : null);
        } else if (filter instanceof PdfArray) {
            PdfArray array = (PdfArray) filter;
            for (int i = 0; i < array.items.size(); i++) {
                ChainableBase name = array.getObject(i);
                if (name instanceof PdfName) {
                    filters.add(((PdfName) name).name);
                    // Parameters are looked up by the element's position in /Filter, so a skipped
                    // non-name element does not shift the pairing of later filters.
                    ChainableBase p = parms instanceof PdfArray ? ((PdfArray) parms).getObject(i) : null;
                    params.add(p instanceof AttributeSource ? (AttributeSource) p : null);
                }
            }
        }
        byte[] result = data;
        for (int i = 0; i < filters.size(); i++) {
            String name = filters.get(i);
            AttributeSource p = params.get(i);
            switch (name) {
                case "FlateDecode":
                case "Fl":
                    result = predict(inflate(result), p);
                    break;
                case "LZWDecode":
                case "LZW":
                    // EarlyChange defaults to 1 when there are no parameters or the key is absent;
                    // it moves the point where codes widen (see lzw).
                    result = predict(lzw(result, p == null ? 1 : p.getInt(AttributeKey.of("EarlyChange"), null, 1)), p);
                    break;
                case "ASCIIHexDecode":
                case "AHx":
                    result = asciiHex(result);
                    break;
                case "ASCII85Decode":
                case "A85":
                    result = ascii85(result);
                    break;
                case "RunLengthDecode":
                case "RL":
                    result = runLength(result);
                    break;
                // Any unrecognised name ends decoding the same way, so filters listed after it are
                // never applied.
                default:
                    // An image codec: its data is left encoded for the image reader.
                    return result;
            }
        }
        return result;
    }

    /** Inflates zlib data; a truncated or damaged end keeps what was inflated before it. */
    static byte[] inflate(byte[] data) throws IOException {
        // The output buffer starts at three times the input size (at least 64 bytes), so it needs
        // to grow less often.
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(64, data.length * 3));
        byte[] buffer = new byte[16384];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                // A zero-byte step with no more input or a missing preset dictionary means the
                // data ended early; breaking out keeps what was inflated and avoids looping
                // forever.
                if (n == 0) {
                    if (inflater.needsInput() || inflater.needsDictionary()) {
                        break;
                    }
                }
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            // The data is retried as raw deflate only when the failure came before any output; a
            // failure after some output keeps that partial result.
            if (out.size() == 0) {
                // Some writers leave out the zlib header: try raw deflate data.
                Inflater raw = new Inflater(true);
                raw.setInput(data);
                try {
                    while (!raw.finished()) {
                        int n = raw.inflate(buffer);
                        if (n == 0 && (raw.needsInput() || raw.needsDictionary())) {
                            break;
                        }
                        out.write(buffer, 0, n);
                    }
                } catch (DataFormatException e2) {
                    throw new IOException("FlateDecode: " + e.getMessage(), e);
                } finally {
                    raw.end();
                }
            }
        } finally {
            // end releases the Inflater's native memory, and it runs on every path, the exceptions
            // included.
            inflater.end();
        }
        return out.toByteArray();
    }

    /** Undoes a TIFF (2) or PNG (10-15) predictor named in the decode parameters. */
    static byte[] predict(byte[] data, AttributeSource params) throws IOException {
        if (params == null) {
            return data;
        }
        int predictor = params.getInt(AttributeKey.of("Predictor"), null, 1);
        if (predictor <= 1) {
            return data;
        }
        // The defaults are 1 colour, 8 bits and 1 column, and colours are capped at 32; /Predictor
        // 1 or absent has already returned the data untouched.
        int colors = Math.min(params.getInt(AttributeKey.of("Colors"), null, 1), 32);
        int bits = params.getInt(AttributeKey.of("BitsPerComponent"), null, 8);
        int columns = params.getInt(AttributeKey.of("Columns"), null, 1);
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        PredictorOutputStream predicted = new PredictorOutputStream(out, predictor, colors, bits, columns);
        predicted.write(data);
        predicted.flush();
        return out.toByteArray();
    }

    /**
     * Pairs hex digits into bytes, skipping anything that is not a digit (such as whitespace) and
     * stopping at '>'. An odd final digit is padded with 0, so "41 4>" gives 0x41, 0x40.
     */
    static byte[] asciiHex(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length / 2 + 1);
        int high = -1;
        for (byte b : data) {
            if (b == '>') {
                break;
            }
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
        if (high >= 0) {
            out.write(high << 4);
        }
        return out.toByteArray();
    }

    /**
     * Turns each group of five characters '!'..'u' into four bytes, read as a base-85 number
     * written most significant byte first; an optional "<~" is skipped and '~' ends the data.
     */
    static byte[] ascii85(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        int[] group = new int[5];
        int count = 0;
        int start = 0;
        if (data.length >= 2 && data[0] == '<' && data[1] == '~') {
            start = 2;
        }
        for (int i = start; i < data.length; i++) {
            int c = data[i] & 0xFF;
            if (c == '~') {
                break;
            }
            // 'z' stands for four zero bytes only between groups; inside a group it is above 'u',
            // so it is skipped.
            if (c == 'z' && count == 0) {
                out.write(0);
                out.write(0);
                out.write(0);
                out.write(0);
                continue;
            }
            if (c < '!' || c > 'u') {
                continue;
            }
            group[count++] = c - '!';
            if (count == 5) {
                long value = 0;
                for (int k = 0; k < 5; k++) {
                    value = value * 85 + group[k];
                }
                out.write((int) (value >> 24));
                out.write((int) (value >> 16));
                out.write((int) (value >> 8));
                out.write((int) value);
                count = 0;
            }
        }
        // A final partial group of n characters is padded with 'u' (84) and yields n - 1 bytes:
        // three characters give two bytes, and a lone character gives none.
        if (count > 1) {
            for (int k = count; k < 5; k++) {
                group[k] = 84;
            }
            long value = 0;
            for (int k = 0; k < 5; k++) {
                value = value * 85 + group[k];
            }
            for (int k = 0; k < count - 1; k++) {
                out.write((int) (value >> (24 - 8 * k)));
            }
        }
        return out.toByteArray();
    }

    /**
     * A length byte of 0-127 copies the next length+1 bytes, 129-255 repeats the next byte
     * 257-length times (254 gives 3 copies), and 128 ends the data.
     */
    static byte[] runLength(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2);
        int i = 0;
        while (i < data.length) {
            int length = data[i++] & 0xFF;
            if (length == 128) {
                break;
            }
            if (length < 128) {
                int n = Math.min(length + 1, data.length - i);
                out.write(data, i, n);
                i += n;
            } else if (i < data.length) {
                byte b = data[i++];
                for (int k = 0; k < 257 - length; k++) {
                    out.write(b);
                }
            }
        }
        return out.toByteArray();
    }

    /**
     * Reads codes most significant bit first, starting at 9 bits and widening up to 12 as the
     * table grows. Codes 0-255 are single bytes, 256 clears the table, 257 ends the data, and
     * codes from 258 up are strings added while decoding.
     */
    static byte[] lzw(byte[] data, int earlyChange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 3);
        List<byte[]> table = new ArrayList<>();
        resetTable(table);
        int codeLength = 9;
        long bitBuffer = 0;
        int bitCount = 0;
        byte[] previous = null;
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        while (true) {
            // Running out of input in the middle of a code ends decoding with what has been
            // output, so data without an end code is still accepted.
            while (bitCount < codeLength) {
                int next = in.read();
                if (next < 0) {
                    return out.toByteArray();
                }
                bitBuffer = bitBuffer << 8 | next;
                bitCount += 8;
            }
            int code = (int) (bitBuffer >> (bitCount - codeLength)) & ((1 << codeLength) - 1);
            bitCount -= codeLength;
            if (code == 256) {
                resetTable(table);
                codeLength = 9;
                previous = null;
                continue;
            }
            if (code == 257) {
                break;
            }
            byte[] entry;
            // Every code after the first adds one entry: the previous string plus the first byte
            // of the current one.
            if (code < table.size()) {
                entry = table.get(code);
                if (previous != null) {
                    table.add(concat(previous, entry[0]));
                }
            } else if (previous != null) {
                entry = concat(previous, previous[0]);
                table.add(entry);
            } else {
                throw new IOException("LZWDecode: bad code " + code);
            }
            out.write(entry);
            previous = entry;
            // With earlyChange 1 the width grows one code early: a table of 511 entries gives size
            // 512 and so 10-bit codes; with 0 it waits for 512 entries.
            int size = table.size() + earlyChange;
            codeLength = size >= 2048 ? 12 : size >= 1024 ? 11 : size >= 512 ? 10 : 9;
        }
        return out.toByteArray();
    }

    /**
     * The two null slots fill positions 256 and 257, which lzw handles before any table lookup, so
     * new strings start at 258.
     */
    private static void resetTable(List<byte[]> table) {
        table.clear();
        for (int i = 0; i < 256; i++) {
            table.add(new byte[] {(byte) i});
        }
        table.add(null);
        table.add(null);
    }

    private static byte[] concat(byte[] first, byte last) {
        byte[] joined = new byte[first.length + 1];
        System.arraycopy(first, 0, joined, 0, first.length);
        joined[first.length] = last;
        return joined;
    }
}
