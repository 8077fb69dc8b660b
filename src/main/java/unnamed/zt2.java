package unnamed;

/**
 * The side effect that hands a popup its current parameters after each composition
 * (ReaderUiUtils.AnchoredPopup).
 */
public final class zt2 implements NoArgAction {
    private final PopupWindowLayout popup;
    private final NoArgAction onDismissRequest;
    private final yt2 positionProvider;
    private final long offset;
    private final v52 layoutDirection;

    public zt2(PopupWindowLayout popup, NoArgAction onDismissRequest, yt2 positionProvider, long offset, v52 layoutDirection) {
        this.popup = popup;
        this.onDismissRequest = onDismissRequest;
        this.positionProvider = positionProvider;
        this.offset = offset;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke() {
        popup.update(onDismissRequest, positionProvider, offset, layoutDirection);
        return Unit.INSTANCE;
    }
}
