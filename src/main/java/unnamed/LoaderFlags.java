/*
 * One static int shared by the whole process; the class is never instantiated.
 */
package unnamed;

/** Loader flags read when an item entry is accepted (0 until set). */
public final class LoaderFlags {
    public static int flag;

    private LoaderFlags() {
    }
}
