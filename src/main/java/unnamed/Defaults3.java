/*
 * Holds a constant zero default, and loading the class also calls ConstraintValues.create once.
 */
package unnamed;

public abstract class Defaults3 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ConstraintValues.create(0, 0, 0, 0, 5);
    }
}
