/*
 * Wraps a platform pointer icon type number as a value object with a few shared constants. Two
 * instances with the same iconType are equal and hash alike, so a newly built one matches the
 * matching constant.
 */
package unnamed;

/**
 * A system pointer icon (Compose's AndroidPointerIconType): iconType is the platform's
 * PointerIcon type constant (e.g. 1000 the arrow, 1002 the hand, 1008 the text beam), which the
 * view shows while the pointer hovers.
 */
public final class PointerIconType {
    public static final PointerIconType DEFAULT = new PointerIconType(1000);
    public static final PointerIconType HAND = new PointerIconType(1002);
    public static final PointerIconType TEXT = new PointerIconType(1008);
    public static final PointerIconType CROSSHAIR = new PointerIconType(1007);

    public final int iconType;

    public PointerIconType(int iconType) {
        this.iconType = iconType;
    }

    @Override
    public boolean equals(Object other) {
        // Equality looks only at iconType, so new PointerIconType(1002) equals HAND.
        return other instanceof PointerIconType && ((PointerIconType) other).iconType == iconType;
    }

    @Override
    public int hashCode() {
        return iconType;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + iconType + ")";
    }
}
