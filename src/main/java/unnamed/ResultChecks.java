/*
 * Static forwarders to ResultUtils. throwOnFailure, throwIfFailure and checkResult all call
 * ResultUtils.throwOnFailure, and exceptionOrNull calls ResultUtils.exceptionOrNull, with no
 * behaviour added.
 */
package unnamed;

/** Another name for ResultUtils' Result statics (throwOnFailure, exceptionOrNull); each forwards to it. */
public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) { ResultUtils.throwOnFailure(result); }

    public static void throwIfFailure(Object result) { ResultUtils.throwOnFailure(result); }

    public static Throwable exceptionOrNull(Object result) { return ResultUtils.exceptionOrNull(result); }
    public static void checkResult(Object result) { ResultUtils.throwOnFailure(result); }
}
