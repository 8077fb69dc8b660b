/*
 * An immutable value type compared by width and height.
 */
package unnamed;

/** The size of a video frame in pixels, as a video sink reports it when it changes. */
public final class FrameSize {
    public final int width;
    public final int height;

    public FrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FrameSize && ((FrameSize) obj).width == width && ((FrameSize) obj).height == height;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: 1920×1080 hashes to 31·1920+1080 = 60,600.
        return 31 * width + height;
    }
}
