/*
 * update and adjust both just forward to the inherited updateChangedFlags, so the two always
 * return the same flags for the same input.
 */
package unnamed;

/** The change-flag helpers under another name (Bits): update and adjust both give the flags a restarting composable passes on. */
public abstract class RecomposeFlags extends Bits {

    public static int update(int flags) {
        return updateChangedFlags(flags);
    }

    public static int adjust(int flags) {
        return updateChangedFlags(flags);
    }
}
