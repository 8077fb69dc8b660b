/*
 * Adds a grey colour constant on top of ColorValue2's boxed long value.
 */
package unnamed;

/**
 * Another name for the boxed colour ColorValue2 (which it extends), as the stats screen uses it:
 * NEUTRAL is the grey that deleted entries fade to.
 */
public class ArgbColor extends ColorValue2 {
    /**
     * Packed once at class load through the inherited pack.
     */
    public static final long NEUTRAL = pack(0xFF9E9E9E);
    public static final int MARKER = 0;

    public ArgbColor(long value) {
        super(value);
    }
}
