/*
 * An immutable result: the text, together with how it was decoded, kept for callers that check the
 * charset, loss or BOM.
 */
package unnamed;

import java.nio.charset.Charset;

/** A text file decoded to a string: the text, the charset used, whether decoding lost bytes and whether the file had a BOM. */
public final class DecodedText {
    public final String text;
    public final Charset charset;
    public final boolean lossy;
    public final boolean hasBom;

    public DecodedText(String text, Charset charset, boolean lossy, boolean hasBom) {
        this.text = text;
        this.charset = charset;
        this.lossy = lossy;
        this.hasBom = hasBom;
    }
}
