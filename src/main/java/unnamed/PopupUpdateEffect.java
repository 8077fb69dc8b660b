/*
 * A no-argument action that captures one set of popup parameters when it is built and, each time
 * it runs, pushes them into the popup through update. It keeps no other state, so running it twice
 * applies the same values twice.
 */
package unnamed;

/**
 * The side effect that hands a popup its current parameters after each composition
 * (ReaderUiUtils.AnchoredPopup).
 */
public final class PopupUpdateEffect implements NoArgAction {
    private final PopupWindowLayout popup;
    private final NoArgAction onDismissRequest;
    private final PopupPositionProvider positionProvider;
    private final long offset;
    private final UiLayoutDirection layoutDirection;

    public PopupUpdateEffect(PopupWindowLayout popup, NoArgAction onDismissRequest, PopupPositionProvider positionProvider, long offset, UiLayoutDirection layoutDirection) {
        this.popup = popup;
        this.onDismissRequest = onDismissRequest;
        this.positionProvider = positionProvider;
        this.offset = offset;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke() {
        // update stores the values and only repositions the popup while its window is showing.
        popup.update(onDismissRequest, positionProvider, offset, layoutDirection);
        return Unit.INSTANCE;
    }
}
