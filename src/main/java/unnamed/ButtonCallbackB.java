/*
 * Wraps an Action and forwards invoke to it. Every variant, listed or not, takes the same branch,
 * so variant does not change the outcome. The wrapped action's return value is discarded, and Unit
 * is returned instead.
 */
package unnamed;

/** The shelf top bar's click handlers: 22 the shelf title, 23 search, 24 share; each runs its callback. */
public final class ButtonCallbackB implements Action {
    private final int variant;
    private final Action onClick;

    public ButtonCallbackB(int variant, Action onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 22:
            case 23:
            case 24:
            default:
                onClick.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
