/*
 * Both methods pass the flags straight to Composer.updateChangedFlags and return its result, so
 * either name yields the same value.
 */
package unnamed;

/**
 * The composer's change-flag rewrite for a recomposed restart scope under another holder's name:
 * update and of are Composer.updateChangedFlags.
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int of(int flags) {
        return Composer.updateChangedFlags(flags);
    }
}
