/*
 * Holds fifteen fixed colors, each built once when the class loads by passing an ARGB value,
 * written as a long, to ColorFactory.fromArgb. The first two swatches use the same value.
 */
package unnamed;

public abstract class ColorSwatches {
    /**
     * The values exceed the int range, so they are written as long literals; fromArgb turns each
     * one into the long that the rest of the code uses as a color.
     */
    public static final long colorSwatch1 = ColorFactory.fromArgb(4280926129L);
    public static final long colorSwatch2 = ColorFactory.fromArgb(4280926129L);
    public static final long colorSwatch3 = ColorFactory.fromArgb(4291529812L);
    public static final long colorSwatch4 = ColorFactory.fromArgb(4294309365L);
    public static final long colorSwatch5 = ColorFactory.fromArgb(4294967295L);
    public static final long colorSwatch6 = ColorFactory.fromArgb(4293716191L);
    public static final long colorSwatch7 = ColorFactory.fromArgb(4280229663L);
    public static final long colorSwatch8 = ColorFactory.fromArgb(4286216826L);
    public static final long colorSwatch9 = ColorFactory.fromArgb(4292400074L);
    public static final long colorSwatch10 = ColorFactory.fromArgb(4279308561L);
    public static final long colorSwatch11 = ColorFactory.fromArgb(4280032284L);
    public static final long colorSwatch12 = ColorFactory.fromArgb(4280690214L);
    public static final long colorSwatch13 = ColorFactory.fromArgb(4294243572L);
    public static final long colorSwatch14 = ColorFactory.fromArgb(4288322202L);
    public static final long colorSwatch15 = ColorFactory.fromArgb(4281150765L);
}
