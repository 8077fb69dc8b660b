/*
 * Plain mutable holder with no checks; code reading canvas must cope with null before any draw,
 * and size must be unpacked as two floats, width in the high word.
 */
package unnamed;

/**
 * Where a drawing session (DrawSession.params, Compose's DrawParams) draws: the density, the
 * layout direction (a LayoutDirection, under its WritingDirection name), the canvas and the size
 * (packed float bits, width << 32 | height). A new one has unit density, left to right, no canvas
 * (a draw sets one) and a zero size; a draw sets the four values and puts the previous ones back
 * when it is done.
 */
public final class DrawSetup {
    public DensitySource density = DensitySource.UNIT;
    public WritingDirection direction = LayoutDirection.Ltr;
    public DrawCanvas canvas;
    public long size;
}
