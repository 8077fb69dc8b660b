/*
 * Single-method callback contract for a captured argument.
 */
package unnamed;

/** Takes the argument an ArgumentHolder carries and answers with a result (for example Boolean). */
public interface ArgumentConsumer {
    /**
     * The result type is left open; callers cast it.
     */
    Object consume(Object argument);
}
