/*
 * One static forwarder: throwOnFailure calls ResultKt.throwOnFailure, which in turn calls
 * ResultUtils.throwOnFailure.
 */
package unnamed;

/**
 * Result helpers: Z rethrows the failure a resumed result carries
 * (ResultKt.throwOnFailure).
 */
public final class ResultFailureHelpers {
    private ResultFailureHelpers() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
