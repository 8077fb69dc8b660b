/*
 * A static entry point that forwards to ZModifiers.zIndex unchanged, so both calls give the same
 * modifier.
 */
package unnamed;

/**
 * The z-index modifier: z draws and touches the node above siblings with a
 * lower index (ZModifiers.zIndex).
 */
public final class ZIndexModifier {
    private ZIndexModifier() {
    }

    public static Modifier2 zIndex(Modifier modifier, float zIndex) {
        return ZModifiers.zIndex(modifier, zIndex);
    }
}
