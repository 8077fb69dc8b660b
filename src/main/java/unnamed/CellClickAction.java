/*
 * Every kind, not only 10, takes the same branch and casts item to HeatmapDay, so an item of any
 * other type throws ClassCastException when the cell is clicked.
 */
package unnamed;

/**
 * Click callbacks of cells that hand their item to a callback, chosen by kind: 10 is a reading
 * heatmap day cell (ScreenContentLambda), which passes its HeatmapDay to the day-click callback.
 */
public final class CellClickAction implements Action {
    public final ValueCallback3 callback;
    public final int kind;
    public final Object item;

    public CellClickAction(ValueCallback3 callback, int kind, Object item) {
        this.callback = callback;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
            default:
                // The item passes unchanged; the callback decides what a day click does.
                this.callback.invoke((HeatmapDay) this.item);
                return Unit.INSTANCE;
        }
    }
}
