/*
 * Stores a PDF string as bytes and converts between those bytes and Java text. The text
 * constructor picks the narrowest encoding that can hold every character, and getString picks the
 * decoding from the first two bytes. Equality and hashing go by the bytes alone.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A PDF string: raw bytes. As text it is UTF-16 when it starts with a byte order mark, else
 * PDFDocEncoding (read here as ISO-8859-1, which it matches for the printable range).
 */
public final class PdfString extends ChainableBase {
    public final byte[] bytes;

    public PdfString(byte[] bytes) {
        this.bytes = bytes;
    }

    public PdfString(String text) {
        boolean latin = true;
        for (int i = 0; i < text.length(); i++) {
            // A single character above 0xFF switches the whole string to UTF-16, so "é" (0xE9)
            // stays one byte, while "€" (U+20AC) makes the bytes FE FF 20 AC.
            if (text.charAt(i) > 0xFF) {
                latin = false;
                break;
            }
        }
        if (latin) {
            this.bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        } else {
            byte[] utf16 = text.getBytes(StandardCharsets.UTF_16BE);
            byte[] withBom = new byte[utf16.length + 2];
            withBom[0] = (byte) 0xFE;
            withBom[1] = (byte) 0xFF;
            System.arraycopy(utf16, 0, withBom, 2, utf16.length);
            this.bytes = withBom;
        }
    }

    public String getString() {
        byte[] b = this.bytes;
        if (b.length >= 2) {
            if ((b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF) {
                return new String(b, 2, b.length - 2, StandardCharsets.UTF_16BE);
            }
            // The reversed mark is read as little-endian, though the text constructor only ever
            // writes the big-endian one.
            if ((b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE) {
                return new String(b, 2, b.length - 2, StandardCharsets.UTF_16LE);
            }
        }
        return new String(b, StandardCharsets.ISO_8859_1);
    }

    public String getText() {
        return getString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PdfString && Arrays.equals(((PdfString) other).bytes, this.bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
