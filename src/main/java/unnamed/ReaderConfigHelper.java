/*
 * A non-instantiable holder. spacing passes the modifier and the z-index straight to
 * ZModifiers.zIndex and returns that result.
 */
package unnamed;

/**
 * Modifier helper of the chapter tools screen (CharUtils): spacing lifts a sheet above the
 * content drawn before it by giving it a z-index (the filter and export sheets use 3), so the
 * sheet takes the touches and draws on top of the chapter list.
 */
public final class ReaderConfigHelper {
    private ReaderConfigHelper() {
    }

    public static Modifier2 spacing(Modifier modifier, float zIndex) {
        return ZModifiers.zIndex(modifier, zIndex);
    }
}
