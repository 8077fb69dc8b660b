/*
 * Supplies an already completed empty result on every run call.
 */
package unnamed;

public final class EmptyResultProvider implements ResultSupplier {
    @Override
    public final ExecutingFuture run() {
        return CompletedResults.EMPTY;
    }
}
