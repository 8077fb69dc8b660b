/*
 * Gives file-level names to composer helpers. Three of them reach Composer.updateChangedFlags, and
 * two convert a number to a packed sp size.
 */
package unnamed;

/**
 * Composer helpers under their file-level name: updateChangedFlags (changedFlag and lambdaKey are the same) is
 * Composer.updateChangedFlags, fontSize (colorOf for an int) is a size in sp as a packed text unit, empty is the
 * composer's empty-slot sentinel.
 */
public final class ComposerKt {
    public static final ComposerKey empty = ComposerConstants.EMPTY;

    private ComposerKt() {
    }

    /**
     * changedFlag and lambdaKey return exactly the same result, so any of the three may be used.
     */
    public static int updateChangedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int changedFlag(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    /** updateChangedFlags again, under the name a restart lambda of SwitchLambda2 (case 13) calls. */
    public static int lambdaKey(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    /**
     * Delegates to ComposeUtils.sp, so the packed encoding is defined there.
     */
    public static long fontSize(float sp) {
        return ComposeUtils.sp(sp);
    }

    /** A text size of sp sp under the name ComposableBlockRenderer reads it by (fontSize). */
    public static long colorOf(int sp) {
        // The int is widened to float before conversion, so 14 becomes 14.0f sp.
        return fontSize(sp);
    }
}
