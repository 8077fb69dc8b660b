/*
 * Carries one provider row from FontFamilyFetcher.query, with that method's defaults already
 * applied for absent columns.
 */
package unnamed;

import android.net.Uri;

/**
 * One font file a font provider returned (FontsContract.FontInfo): its uri, index in a
 * collection, weight, italic flag and result code (0 ok, else an error).
 */
public final class FontFileInfo {
    public final Uri uri;
    public final int ttcIndex;
    /**
     * This is 400 when the provider gave no font_weight column.
     */
    public final int weight;
    public final boolean italic;
    public final int code;

    public FontFileInfo(Uri uri, int ttcIndex, int weight, boolean italic, int code) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.code = code;
    }
}
