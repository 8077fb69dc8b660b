/*
 * invoke rounds the stored corner to whole pixels and packs it; density, placeBelow and variant
 * are kept, but invoke reads none of them, nor its scope.
 */
package unnamed;

/**
 * The offset of the reader's text menu (ReaderMenuContent): gives the menu's top-left corner,
 * already worked out in pixels from the anchor, as a packed integer offset (x in the high 32 bits,
 * y in the low ones), whatever scope it is asked in. placeBelow says on which side of the anchor
 * the menu sits; variant is the lambda's role (1: the menu offset).
 */
public final class MenuPositionProvider implements ValueCallback3 {
    public final Density density;
    public final float menuX;
    public final boolean placeBelow;
    public final float menuY;
    public final int variant;

    public MenuPositionProvider(Density density, float menuX, boolean placeBelow, float menuY, int variant) {
        this.density = density;
        this.menuX = menuX;
        this.placeBelow = placeBelow;
        this.menuY = menuY;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope) {
        long x = Math.round(this.menuX);
        long y = Math.round(this.menuY);
        // Example: menuX 12.6 and menuY -3.4 round to 13 and -3; masking -3 to its low 32 bits
        // keeps its sign bits from overwriting x in the high half.
        return (x << 32) | (y & 0xffffffffL);
    }
}
