package unnamed;

/**
 * Another name for the colour helpers of ColorLong (which it extends); ColorFactory.fromArgb packs
 * an unsigned 32-bit ARGB value into a colour long.
 */
public abstract class ColorFactory extends ColorLong {
}
