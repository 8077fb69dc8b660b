/*
 * Forwards a coroutine's uncaught exception to the platform's uncaught-exception pre-handler. This
 * happens only on API 26 and 27; on any other level handleException does nothing. The getter is
 * found on Thread by reflection once and kept only if it is public and static. The result is
 * cached in preHandler, and the exception is dropped when no handler is available.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class SafeExceptionHandler extends BaseHandlerElement implements HandlerInterface {
    /**
     * Holds this object until the first lookup, then the found Method or null. A cached null means
     * the lookup is never tried again. The field is volatile so other threads see the cached
     * value.
     */
    private volatile Object preHandler = this;

    public SafeExceptionHandler() {
        super(CompositionKeys.HANDLER_KEY);
    }

    @Override
    public final void handleException(CoroutineCtx context, Throwable exception) {
        Method method;
        Object result;
        Object candidate;
        // On API 26 and 27 the platform's uncaught-exception pre-handler is called directly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Object cached = this.preHandler;
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable lookupError) {
                    method = null;
                }
                this.preHandler = method;
            }
            if (method != null) {
                try {
                    result = method.invoke(null, new Object[0]);
                } catch (ReflectiveOperationException invokeError) {
                    // A failing invoke throws its reflective exception unchanged, without wrapping
                    // it.
                    throw sneakyThrow(invokeError);
                }
            } else {
                result = null;
            }
            if (result instanceof Thread.UncaughtExceptionHandler) {
                candidate = result;
            } else {
                candidate = null;
            }
            Thread.UncaughtExceptionHandler handler = (Thread.UncaughtExceptionHandler) candidate;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
