/*
 * Declares apply, which turns an input into an ExecutingFuture and may throw any exception.
 */
package unnamed;

/** A step that turns an input into a future result (Guava's AsyncFunction). */
public interface AsyncTransform {
    ExecutingFuture apply(Object input) throws Exception;
}
