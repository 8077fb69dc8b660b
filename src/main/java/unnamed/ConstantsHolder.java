/*
 * Defines the integer constant Unset as zero; loading the class also constructs one DefaultHolder
 * with argument 0.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int Unset;

    static {
        Unset = 0;
        new DefaultHolder(0);
    }
}
