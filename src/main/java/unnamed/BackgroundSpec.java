package unnamed;

/**
 * A theme's background: its type ("color" or "image") and, for a color background, the color as
 * a hex string (null when the theme's own color is kept).
 */
public final class BackgroundSpec {
    public final String type;
    public final String colorHex;

    public BackgroundSpec(String type, String colorHex) {
        this.type = type;
        this.colorHex = colorHex;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BackgroundSpec && EqualityUtils.areEqual(type, ((BackgroundSpec) o).type)
                && EqualityUtils.areEqual(colorHex, ((BackgroundSpec) o).colorHex);
    }

    @Override
    public int hashCode() {
        return (type == null ? 0 : type.hashCode()) * 31 + (colorHex == null ? 0 : colorHex.hashCode());
    }
}
