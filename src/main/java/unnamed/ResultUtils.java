/*
 * An abstract class with instance fields for a window, a host, a kind and the window's insets
 * controller, plus static helpers that read result objects. throwOnFailure rethrows a Failure's
 * exception through Logger.sneakyThrow without declaring it, and does nothing for any other value.
 * exceptionOrNull checks Failure first, then FailedResult, and returns null for anything else.
 * throwIfFailure and exceptionOf are aliases.
 */
package unnamed;

import android.view.Window;

/**
 * Two things under one name. Its statics read Result values: throwOnFailure (and throwIfFailure)
 * rethrows the exception of a Failure and returns for a success value, as a suspend body does
 * with the result it is resumed with; exceptionOrNull gives the exception or null. Its instances
 * are the window-insets controllers of a window (WindowInsetsControllerApi30 extends it): the
 * platform insets controller of the window, and whether the status bar icons are dark.
 */
public abstract class ResultUtils {
    public final Window window;
    public final ControllerHost host;
    public final int kind;
    public final Object controller;

    protected ResultUtils(Window window, ControllerHost host, int kind) {
        this.window = window;
        this.host = host;
        this.kind = kind;
        // The controller is read once, at construction; Window.getInsetsController exists only
        // from API 30.
        this.controller = window.getInsetsController();
    }

    /** Whether the status bar draws dark icons, for a light background. */
    public abstract boolean isLightStatusBars();

    public static void throwOnFailure(Object result) {
        // Only a Failure is rethrown here; a FailedResult passes through without throwing.
        if (result instanceof Failure) Logger.<RuntimeException>sneakyThrow(((Failure) result).exception);
    }

    public static void throwIfFailure(Object result) { throwOnFailure(result); }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception
                : result instanceof FailedResult ? ((FailedResult) result).exception : null;
    }

    public static Throwable exceptionOf(Object result) { return exceptionOrNull(result); }
}
