/*
 * A single-method supplier whose run returns an ExecutingFuture.
 */
package unnamed;

/** Supplies a result future on demand (run starts or returns the work's future). */
public interface ResultSupplier {
    ExecutingFuture run();
}
