/*
 * Byte writer over an OutputStream, used for two encodings. The ASN.1 methods write identifier,
 * definite length and contents, and let IOException through. The theme-code methods write through
 * writeByte, which turns IOException into IllegalStateException, so they declare nothing. lengthOf
 * predicts the size writeEncoded produces for the same content length, so callers can size an
 * element before writing it. writePalette and its helpers must keep exactly the field order
 * ThemeReader reads.
 */
package unnamed;

import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A byte writer over a stream, in two uses. As the ASN.1 output stream (DER/BER) the ASN.1
 * objects encode themselves through writeIdentifier/writeTag, writeLength and the contents
 * (writeEncoded and its other names write a whole primitive element); the static lengthOf and its
 * other names give the size of such an element. As the theme code builder (new ThemeBinaryWriter()
 * writes into buffer) it writes the fields that ThemeReader reads back: bytes, VarInt-prefixed
 * UTF-8 strings, big-endian longs and palettes.
 */
public class ThemeBinaryWriter {
    public final OutputStream out;
    /**
     * Non-null only when out is a ByteArrayOutputStream, as with the no-argument constructor; the
     * written bytes can then be read back from it.
     */
    public final ByteArrayOutputStream buffer;

    public ThemeBinaryWriter(OutputStream out) {
        this.out = out;
        this.buffer = out instanceof ByteArrayOutputStream ? (ByteArrayOutputStream) out : null;
    }

    public ThemeBinaryWriter() {
        this(new ByteArrayOutputStream());
    }

    // ASN.1 encoding

    public final void write(int b) throws IOException {
        this.out.write(b);
    }

    public final void write(byte[] bytes, int offset, int length) throws IOException {
        this.out.write(bytes, offset, length);
    }

    public final void writeBytes(byte[] bytes, int offset, int length) throws IOException {
        write(bytes, offset, length);
    }

    /** One byte (the low 8 bits); for the theme code too. */
    public final void writeByte(int b) {
        try {
            // OutputStream.write(int) keeps only the low 8 bits, so writeByte(0x1FF) writes 0xFF.
            this.out.write(b);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The single content byte of a BOOLEAN. */
    public final void writeByteValue(byte value) throws IOException {
        this.out.write(value);
    }

    /** The identifier octet(s) of a universal tag, when withTag. */
    public final void writeIdentifier(int tag, boolean withTag) throws IOException {
        // With withTag false no identifier byte is written at all; otherwise the tag is written as
        // a single byte.
        if (withTag) {
            this.out.write(tag);
        }
    }

    public final void writeTag(int tag, boolean withTag) throws IOException {
        writeIdentifier(tag, withTag);
    }

    /** A definite length: short form below 128, else 0x80 | count followed by the big-endian bytes. */
    public final void writeLength(int length) throws IOException {
        if (length < 128) {
            this.out.write(length);
            return;
        }
        // Counts the big-endian bytes needed. For 300, 300 >>> 8 is 1 so count becomes 2, then 300
        // >>> 16 is 0, and the output is 0x82 0x01 0x2C.
        int count = 1;
        while ((length >>> (8 * count)) != 0) {
            count++;
        }
        this.out.write(0x80 | count);
        // Most significant byte first; each write keeps only the low 8 bits of its shifted value.
        for (int i = count - 1; i >= 0; i--) {
            this.out.write(length >>> (8 * i));
        }
    }

    /** A primitive element: tag (when withTag), length and contents. */
    public final void writeEncoded(int tag, boolean withTag, byte[] contents) throws IOException {
        // Tag, length and contents must go in this order, and the length always counts the whole
        // contents array.
        writeIdentifier(tag, withTag);
        writeLength(contents.length);
        this.out.write(contents, 0, contents.length);
    }

    public final void writeEncoding(int tag, boolean withTag, byte[] contents) throws IOException {
        writeEncoded(tag, withTag, contents);
    }

    public final void writeElement(int tag, boolean withTag, byte[] contents) throws IOException {
        writeEncoded(tag, withTag, contents);
    }

    /** Each nested string as a whole tagged element (the parts of a constructed encoding). */
    public final void writePrimitives(Asn1Object[] elements) throws IOException {
        for (Asn1Object element : elements) {
            // Each element encodes itself, with its tag, back into this writer, so nested output
            // lands on the same stream.
            element.encode(this, true);
        }
    }

    /** The size of a primitive element with contentLength bytes: tag, length octets, contents. */
    public static int lengthOf(int contentLength, boolean withTag) {
        // Mirrors writeLength: one octet below 128, otherwise one for the 0x80|count prefix plus
        // one per length byte. lengthOf(300, true) is 1 + 3 + 300 = 304.
        int lengthOctets = 1;
        if (contentLength >= 128) {
            for (int l = contentLength; l != 0; l >>>= 8) {
                lengthOctets++;
            }
        }
        return (withTag ? 1 : 0) + lengthOctets + contentLength;
    }

    public static int lengthOfEncoding(int contentLength, boolean withTag) {
        return lengthOf(contentLength, withTag);
    }

    public static int encodedLength(int contentLength, boolean withTag) {
        return lengthOf(contentLength, withTag);
    }

    public static int encodingLength(int contentLength, boolean withTag) {
        return lengthOf(contentLength, withTag);
    }

    public static int getLengthOfEncoding(int contentLength, boolean withTag) {
        return lengthOf(contentLength, withTag);
    }

    // Theme code fields (ThemeReader reads them in the same order)

    /** The UTF-8 bytes after their length as a little-endian VarInt of 7-bit groups. */
    public final void writeString(String text) {
        // A null text throws NullPointerException here; an empty one writes just a 0 prefix byte.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int length = bytes.length;
        // The low seven bits go first, and every byte but the last has 0x80 set: a 300-byte string
        // gets the prefix 0xAC 0x02 before its bytes.
        while ((length & ~0x7F) != 0) {
            writeByte((length & 0x7F) | 0x80);
            length >>>= 7;
        }
        writeByte(length);
        try {
            this.out.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void writeInt(int value) {
        // Big-endian: 0x11223344 is written as 0x11, 0x22, 0x33, 0x44.
        for (int shift = 24; shift >= 0; shift -= 8) {
            writeByte(value >>> shift);
        }
    }

    public final void writeLong(long value) {
        // The same big-endian order over eight bytes, highest byte first.
        for (int shift = 56; shift >= 0; shift -= 8) {
            writeByte((int) (value >>> shift));
        }
    }

    /** A colour text as its 32-bit ARGB value ("#RRGGBB" is opaque); text that does not parse is transparent black. */
    public final void writeColor(String hex) {
        int argb;
        try {
            // Color.parseColor gives "#RRGGBB" an alpha of 0xFF, so "#102030" writes 0xFF102030;
            // null, or text it rejects, writes 0.
            argb = hex == null ? 0 : Color.parseColor(hex.trim());
        } catch (IllegalArgumentException e) {
            argb = 0;
        }
        writeInt(argb);
    }

    /** A background part: 0 when it follows the global background, else 1 (colour) or 3 (image) and its colour. */
    private void writePart(boolean follows, ColorSwatch background) {
        // A following or missing background writes only the 0 byte with no colour after it, so a
        // part takes either 1 byte or 5 bytes.
        if (follows || background == null) {
            writeByte(0);
            return;
        }
        writeByte("image".equals(background.type) ? 3 : 1);
        writeColor(background.color);
    }

    /** One palette in ThemeReader.readTheme's layout; version 2 and later add the border fields. */
    public final void writePalette(ColorPalette palette, int version) {
        AccentColors global = palette.global;
        writeColor(global.themeColor);
        writeColor(global.titleColor);
        ColorSwatch page = global.pageBackground;
        // Unlike writePart, the global page background always writes a flag and a colour: a null
        // page gives flag 0, then colour 0.
        writeByte(page != null && "image".equals(page.type) ? 1 : 0);
        writeColor(page != null ? page.color : null);
        ThemeHomeStyle home = palette.homeStyle;
        writePart(home.followsGlobalBackground, home.background);
        writeColor(home.searchBackgroundColor);
        writeColor(home.searchTextColor);
        writeColor(home.searchIconColor);
        writeColor(home.cellTitleColor);
        writeColor(home.cellSubtitleColor);
        writeColor(home.cellSeparatorColor);
        writeColor(home.coverBackgroundColor);
        writeColor(home.ratingBackgroundColor);
        writeColor(home.ratingTextColor);
        ColorSpec list = palette.spec;
        writePart(list.followsGlobalBackground, list.background);
        writeColor(list.sectionTitleColor);
        writeColor(list.titleColor);
        writeColor(list.subtitleColor);
        writeColor(list.accessoryColor);
        writeColor(list.cellBackgroundColor);
        writeColor(list.separatorColor);
        // Version 1 output ends after the list separator colour.
        if (version >= 2) {
            writeColor(list.borderColor);
            // The width is written as its raw float bits in a big-endian int.
            writeInt(Float.floatToRawIntBits(list.borderWidth));
            writeByte(list.reduceEffects ? 1 : 0);
        }
    }
}
