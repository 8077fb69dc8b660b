/*
 * Holds one static, mutable int shared by the whole process; it is 0 until something writes it.
 */
package unnamed;

/** Initialisation flags read when the context colours are first built (0 until set). */
public final class InitFlags {
    public static int flag;

    private InitFlags() {
    }
}
