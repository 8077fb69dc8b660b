/*
 * Wraps a SheetDragState that starts Hidden and moves it between Hidden, PartiallyExpanded and
 * Expanded through snapTo; isVisible reads its current value.
 */
package unnamed;

/**
 * The state of a modal bottom sheet (material SheetState) over SheetValue: its anchored-drag state
 * and whether the half-open position is skipped. A new sheet starts Hidden and opens when shown.
 */
public class ModalBottomSheetState {
    public final boolean skipPartiallyExpanded;
    public final SheetDragState anchoredDraggableState;

    public ModalBottomSheetState(boolean skipPartiallyExpanded, ValueCallback3 confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.anchoredDraggableState = new SheetDragState(SheetValue.Hidden, confirmValueChange);
    }

    public boolean isVisible() {
        // Any value but Hidden counts, so a half-open sheet is visible.
        return anchoredDraggableState.state.getValue() != SheetValue.Hidden;
    }

    public void show() {
        // With skipPartiallyExpanded set, show goes straight to Expanded; otherwise it stops at
        // PartiallyExpanded.
        anchoredDraggableState.snapTo(skipPartiallyExpanded ? SheetValue.Expanded : SheetValue.PartiallyExpanded);
    }

    public void expand() {
        anchoredDraggableState.snapTo(SheetValue.Expanded);
    }

    public void hide() {
        anchoredDraggableState.snapTo(SheetValue.Hidden);
    }
}
