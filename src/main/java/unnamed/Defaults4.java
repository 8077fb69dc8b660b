/*
 * Provides a single shared static IntArrayList, built with argument 0.
 */
package unnamed;

public abstract class Defaults4 {
    public static final IntArrayList DEFAULT = new IntArrayList(0);
}
