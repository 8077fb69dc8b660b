/*
 * Sets a shared boolean MutableState when invoked, with the variant choosing the value, and always
 * returns Unit.
 */
package unnamed;

/**
 * The bookmark list's menu actions over a boolean state, one class chosen by variant: 25 opens
 * the filter menu, 26 closes it, 27 closes the export menu.
 */
public final class ImageCount implements Action {
    public final MutableState state;
    public final int variant;

    public ImageCount(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Only variant 25 writes true; 26 and every other value, including 27, fall through to
        // writing false.
        switch (variant) {
            case 25:
                state.setValue(Boolean.TRUE);
                break;
            case 26:
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
