package unnamed;

/**
 * Result helpers under their short name: a is the failure a result carries, or null when it
 * succeeded (ResultKt.exceptionOrNull, rule 1).
 */
public final class qg4 {
    private qg4() {
    }

    public static Throwable a(Object result) {
        return ResultKt.exceptionOrNull(result);
    }
}
