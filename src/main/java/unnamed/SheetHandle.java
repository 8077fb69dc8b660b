/*
 * One method, close, that callers use to dismiss the sheet an action ran from.
 */
package unnamed;

/** The sheet an action runs from (ResolveInfoLauncher closes it after launching): close dismisses it. */
public interface SheetHandle {
    void close();
}
