/*
 * An effect callback object that switches on a variant. Variant 8 casts the captured target to
 * PopupWindowLayout, shows it and returns a disposer. Any other variant throws
 * IllegalStateException.
 */
package unnamed;

/**
 * R8-merged disposable-effect block (effect scope to its disposer), chosen by variant: 8 shows
 * a popup (PopupWindowLayout) and returns the disposer that closes it.
 */
public final class PopupShowEffect implements SingleArgFunction {
    private final int variant;
    private final Object target;

    public PopupShowEffect(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object invoke(Object effectScope) {
        switch (variant) {
            case 8:
                PopupWindowLayout popup = (PopupWindowLayout) target;
                popup.show();
                // The returned Runnable is a method reference to dismiss on this same popup, so
                // running it later closes the window shown here.
                return (Runnable) popup::dismiss;
            default:
                throw new IllegalStateException("PopupShowEffect variant " + variant);
        }
    }
}
