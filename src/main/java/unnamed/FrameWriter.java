/*
 * A mutable collector, filled in one entry at a time.
 */
package unnamed;

/**
 * Collects the media metadata that a track's metadata entries (ID3 frames, ICY headers) supply:
 * the title and the artwork. writePicture keeps a front cover (picture type 3) over any other
 * picture, and otherwise the first picture given.
 */
public final class FrameWriter {
    public static final int PICTURE_TYPE_FRONT_COVER = 3;

    public String title;
    public byte[] artworkData;
    public Integer artworkDataType;

    public void writePicture(int pictureType, byte[] data) {
        // A stored front cover is replaced only by another front cover; any other stored picture
        // gives way to the next one. Types 0, 3, 0 therefore leave the type-3 picture.
        if (artworkData == null || pictureType == PICTURE_TYPE_FRONT_COVER
                || artworkDataType == null || artworkDataType != PICTURE_TYPE_FRONT_COVER) {
            // Copied, so later changes to the caller's array do not reach the artwork.
            artworkData = data.clone();
            artworkDataType = pictureType;
        }
    }
}
