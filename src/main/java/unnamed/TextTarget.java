/*
 * A two-method receiver for a pair of untyped values. The caller picks which method runs; the
 * target does not choose.
 */
package unnamed;

/** Receives a pair of values on a handler thread (DispatchRunnable runs one of the two handlers). */
public interface TextTarget {
    void handlePrimary(Object first, Object second);

    void handleSecondary(Object first, Object second);
}
