/*
 * When invoked, returns a Disposable whose dispose passes false to the visibility callback.
 * Invoking it does nothing beyond building that Disposable.
 */
package unnamed;

/**
 * The disposable effect of the reading-stats screen's menu sheet (variant 8): when the screen
 * leaves the composition it tells the owner that the menu is no longer visible.
 */
public final class SheetDisposeCallback implements Callback1 {
    public final Callback1 onMenuVisibilityChange;
    public final int variant;

    public SheetDisposeCallback(Callback1 onMenuVisibilityChange, int variant) {
        this.onMenuVisibilityChange = onMenuVisibilityChange;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope) {
        switch (this.variant) {
            case 8:
            default: {
                // Copied to a local so the disposable captures only the callback, which runs once
                // per dispose and never at effect start.
                Callback1 callback = this.onMenuVisibilityChange;
                return (Disposable) () -> callback.invoke(Boolean.FALSE);
            }
        }
    }
}
