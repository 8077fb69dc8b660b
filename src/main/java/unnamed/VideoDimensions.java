/*
 * Immutable value for a video's size and pixel aspect ratio; UNKNOWN is 0 by 0 with square pixels.
 */
package unnamed;

/**
 * The size of the video a player shows (media3's VideoSize): width and height in pixels (0 when
 * unknown, as for audio-only playback) and the pixel aspect ratio.
 */
public final class VideoDimensions {
    public static final VideoDimensions UNKNOWN = new VideoDimensions(0, 0, 1f);

    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public VideoDimensions(int width, int height, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoDimensions)) {
            return false;
        }
        VideoDimensions that = (VideoDimensions) other;
        return width == that.width && height == that.height && pixelWidthHeightRatio == that.pixelWidthHeightRatio;
    }

    @Override
    public int hashCode() {
        // Folds width, height and the ratio's raw bits into 217 with multiplier 31: 1920 by 1080
        // at ratio 1 gives ((217 + 1920) * 31 + 1080) * 31 + 1065353216 = 1067440353.
        return ((217 + width) * 31 + height) * 31 + Float.floatToRawIntBits(pixelWidthHeightRatio);
    }
}
