/*
 * A click callback that flips a shared boolean state, guarded by a second state, so it does
 * nothing until that second state holds TRUE.
 */
package unnamed;

/**
 * The reader's tap on the page info (variant 12): shows or hides the page info, once the content
 * has loaded.
 */
public final class ToggleAction implements Action, NoArgAction {
    public final MutableState visible;
    public final MutableState contentLoaded;
    public final int variant;

    public ToggleAction(MutableState visible, MutableState contentLoaded, int variant) {
        this.visible = visible;
        this.contentLoaded = contentLoaded;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // A null or FALSE loaded state means the tap is ignored.
        if (Boolean.TRUE.equals(contentLoaded.getValue())) {
            // Anything but TRUE, null included, counts as hidden, so the first tap shows the info.
            visible.setValue(!Boolean.TRUE.equals(visible.getValue()));
        }
        return Unit.INSTANCE;
    }
}
