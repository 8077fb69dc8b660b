/*
 * Holds one public static field that stays null until something assigns it; the private
 * constructor blocks instances.
 */
package unnamed;

/**
 * Icon cache of the onboarding page: icons built on first use (Outlined.AutoGraph) are kept in
 * these static fields so later compositions reuse the same vector.
 */
public final class _PrimitivesKt {
    public static ImageVector autoGraph;

    private _PrimitivesKt() {
    }
}
