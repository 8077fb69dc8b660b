/*
 * Holds a single shared constant: a default limit of five.
 */
package unnamed;

public abstract class Defaults5 {
    public static final int DEFAULT_LIMIT = 5;

}
