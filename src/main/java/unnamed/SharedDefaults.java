/*
 * Holds a DEFAULT_VALUE of 0; the static block also builds a DefaultHolder(0) when the class is
 * first loaded.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
        new DefaultHolder(0);
    }
}
