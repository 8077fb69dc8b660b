/*
 * Stores a theme background as three strings, plus two aliases copied from type and image. The
 * short constructor supplies defaults by mask. copy takes each field from a base swatch or from an
 * argument by mask bit, and copyWith repeats copy. Equality and hashing look only at type, color
 * and image.
 */
package unnamed;

/**
 * A theme background (a theme file's "pageBackground"/"background" value): type is "color" or
 * "image", color the hex colour, image the image path. name and source are type and image under
 * the readers' names. The (type, mask, color) constructor and copy/copyWith follow Kotlin's
 * defaults: a mask bit (1 type, 2 color, 4 image) takes the default or the original value.
 */
public final class ColorSwatch {
    public final String type, color, image;
    public final String name, source;

    public ColorSwatch(String type, String color, String image) {
        this.type = type;
        this.color = color;
        this.image = image;
        this.name = type;
        this.source = image;
    }

    public ColorSwatch(Object type, int mask, String color) {
        // Bit 1 replaces type with "color"; otherwise type must be a String or null, or the cast
        // fails. Bit 2 drops color to null, and image is always null. Example: mask 3 gives
        // ("color", null, null) whatever was passed.
        this((mask & 1) != 0 ? "color" : (String) type, (mask & 2) != 0 ? null : color, null);
    }

    public static ColorSwatch copy(ColorSwatch base, String type, String color, String image, int mask) {
        // Bits 1, 2 and 4 keep base's type, color and image; base is read only for set bits. The
        // aliases are recomputed by the constructor, so name and source always follow the chosen
        // type and image.
        return new ColorSwatch((mask & 1) != 0 ? base.type : type, (mask & 2) != 0 ? base.color : color,
                (mask & 4) != 0 ? base.image : image);
    }

    public static ColorSwatch copyWith(ColorSwatch base, String type, String color, String image, int mask) {
        return copy(base, type, color, image, mask);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColorSwatch)) return false;
        ColorSwatch s = (ColorSwatch) o;
        return EqualityUtils.areEqual(type, s.type) && EqualityUtils.areEqual(color, s.color)
                && EqualityUtils.areEqual(image, s.image);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, color, image);
    }
}
