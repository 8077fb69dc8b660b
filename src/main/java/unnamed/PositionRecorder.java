/*
 * Every variant, listed or not, takes the same path: the coordinates go through
 * HomeListContent.anchorOf, and the result replaces the value in position.
 */
package unnamed;

/**
 * The onPositioned callback of a shelf row or cell (variants 19 list row, 20 compact row,
 * 21 grid cell): keeps where it was last placed in the window (UpdateInfo, as the long-press
 * ViewModeAction reads it) in position, so a context menu can open next to it.
 */
public final class PositionRecorder implements Callback1 {
    public final MutableValue position;
    public final int variant;

    public PositionRecorder(MutableValue position, int variant) {
        this.position = position;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object coordinates) {
        switch (variant) {
            case 19:
            case 20:
            case 21:
            default:
                // Each placement overwrites the value, so position holds the anchor from the last
                // placement.
                position.setValue(HomeListContent.anchorOf(coordinates));
                return Unit.INSTANCE;
        }
    }
}
