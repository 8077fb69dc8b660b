/*
 * Exposes the constant ZERO. Its static initializer also builds a stack frame named "_COROUTINE."
 * plus the simple name of HomeComposables, at the file and line of a fresh exception. It then
 * resolves the canonical names of two classes, wrapping any error in ResultFailure.
 */
package unnamed;

public abstract class CoroutineDebugConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Throwable exception = new Exception();
        String artificialFrameName = "_COROUTINE." + HomeComposables.class.getSimpleName();
        // Element 0 of a freshly created exception's trace is this initializer, so the frame gets
        // its file name and line number.
        StackTraceElement origin = exception.getStackTrace()[0];
        new StackTraceElement(artificialFrameName, "_", origin.getFileName(), origin.getLineNumber());
        // Class names fall back to the fixed strings when they cannot be resolved; the results are not kept.
        Object obj;
        try {
            obj = BaseContinuation.class.getCanonicalName();
        } catch (Throwable e) {
            obj = new ResultFailure(e);
        }
        String baseContinuationImplClass = (String) (Result.exceptionOrNull(obj) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : obj);
        try {
            obj = CoroutineDebugConstants.class.getCanonicalName();
        } catch (Throwable e) {
            obj = new ResultFailure(e);
        }
        String stackTraceRecoveryClass = (String) (Result.exceptionOrNull(obj) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : obj);
    }
}
