/*
 * Wraps a value callback so that a selection first writes false to the shared expanded state and
 * then forwards the value to onSelect. Every variant takes this path, and onSelect's return value
 * is discarded in favour of Unit.
 */
package unnamed;

/** The sort menu's selection (variant 12): closes the menu, then passes the chosen sort on. */
public final class ButtonCallbackC implements ValueCallback3 {
    private final ValueCallback3 onSelect;
    private final MutableState expanded;
    private final int variant;

    public ButtonCallbackC(ValueCallback3 onSelect, MutableState expanded, int variant) {
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        switch (variant) {
            case 12:
            default:
                expanded.setValue(Boolean.FALSE);
                onSelect.invoke(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
