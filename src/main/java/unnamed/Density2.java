/*
 * Same key object as CompositionLocals.DENSITY, so both names reach one local.
 */
package unnamed;

/** The density composition local under another holder's name (CompositionLocals.DENSITY). */
public final class Density2 {
    public static final CompositionLocalKey LOCAL_DENSITY = CompositionLocals.DENSITY;

    private Density2() {
    }
}
