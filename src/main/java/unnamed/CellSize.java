package unnamed;

/** The size of one book cell in the shelf grid, in dp; a row takes its width. */
public final class CellSize {
    public final float width;
    public final float height;

    public CellSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CellSize && ((CellSize) other).width == width && ((CellSize) other).height == height;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + Float.hashCode(height);
    }
}
