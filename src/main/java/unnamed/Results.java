/*
 * Static forwarders to ResultUtils. throwOnFailure and throwIfFailure both call
 * ResultUtils.throwOnFailure, and exceptionOrNull and exceptionOrNullOf both call
 * ResultUtils.exceptionOrNull.
 */
package unnamed;

/** Another name for ResultUtils' Result statics (throwOnFailure, exceptionOrNull); each forwards to it. */
public final class Results {
    private Results() {}

    public static void throwOnFailure(Object result) { ResultUtils.throwOnFailure(result); }

    public static void throwIfFailure(Object result) { ResultUtils.throwOnFailure(result); }

    public static Throwable exceptionOrNull(Object result) { return ResultUtils.exceptionOrNull(result); }
    public static Throwable exceptionOrNullOf(Object result) { return ResultUtils.exceptionOrNull(result); }
}
