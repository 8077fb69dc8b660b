/*
 * Immutable description of one track's format. tileColumns and tileRows only matter for image
 * tracks, and toString shows just the id, decoder name and flags.
 */
package unnamed;

/**
 * The format of a media track as the renderers read it: the sample MIME type a decoder is looked
 * up for (decoderName), selection flags (bit 0 default, 1 forced), the DRM init data (null when
 * clear), and for image tracks the tile grid (-1 when unknown).
 */
public final class TrackFormat {
    public final String id;
    public final String decoderName;
    /**
     * Example: a value of 3 sets both the default and forced bits; 0 sets neither.
     */
    public final int selectionFlags;
    public final Object drmData;
    public final int tileColumns;
    public final int tileRows;

    public TrackFormat(String id, String decoderName, int selectionFlags, Object drmData, int tileColumns, int tileRows) {
        this.id = id;
        this.decoderName = decoderName;
        this.selectionFlags = selectionFlags;
        this.drmData = drmData;
        this.tileColumns = tileColumns;
        this.tileRows = tileRows;
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + decoderName + ", flags=" + selectionFlags + ")";
    }
}
