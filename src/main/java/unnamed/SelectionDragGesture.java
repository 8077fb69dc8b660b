/*
 * Tracks a drag of one text-selection handle, the start or the end as fixed at construction, and
 * feeds its movement into the selection manager. onStop captures the handle's current position in
 * container coordinates, publishes it as the drag position with the matching handle kind, and
 * hides the toolbar. onStart, onPause and onCancel each undo that by showing the toolbar and
 * clearing both states. onProgress re-anchors currentPosition to the handle's laid-out position.
 * onBufferChanged adds each movement to dragDelta and proposes currentPosition plus that delta as
 * the new handle position. Both onProgress and onBufferChanged do nothing while the manager has no
 * container coordinates.
 */
package unnamed;

public final class SelectionDragGesture implements TaskCallback {
    /**
     * Packed handle position in container coordinates; the accumulated delta is added to it.
     */
    public long currentPosition;
    /**
     * Movement not yet accepted by updateSelection; it keeps growing across events until a
     * proposal is accepted.
     */
    public long dragDelta;
    public final boolean isStartHandle;
    public final TextFieldState selectionManager;

    @Override
    public final void onBufferChanged(long l) {
        TextFieldState manager = this.selectionManager;
        if (manager.containerCoordinates() != null) {
            // The delta accumulates, e.g. a move of 3 pixels that is rejected followed by a move
            // of 2 gives a proposal 5 pixels from currentPosition.
            long delta = dragDelta = Toggle.add(dragDelta, l);
            long target = Toggle.add(currentPosition, delta);
            // On acceptance the proposal becomes the new base and the delta restarts at zero; on
            // rejection both stay, so the next move builds on them.
            if (manager.updateSelection(target, currentPosition, isStartHandle, PdfRenderUtil.ALIGN_3)) {
                currentPosition = target;
                dragDelta = 0L;
            }
        }
    }

    @Override
    public final void onCancel() {
        TextFieldState manager = this.selectionManager;
        manager.setShowToolbar(true);
        manager.draggingHandle.setValue(null);
        manager.dragPosition.setValue(null);
    }

    @Override
    public final void onPause() {
        TextFieldState manager = this.selectionManager;
        manager.setShowToolbar(true);
        manager.draggingHandle.setValue(null);
        manager.dragPosition.setValue(null);
    }

    @Override
    public final void onProgress(long startX, TaskProgressDetail startY) {
        TextFieldState manager = this.selectionManager;
        if (manager.containerCoordinates() != null) {
            TextSelection selection = manager.selection();
            // Throws NullPointerException when there is no selection.
            selection.getClass();
            boolean isStart = this.isStartHandle;
            AnchorInfo anchor = isStart ? selection.start : selection.end;
            // The selectable for the dragged side must be registered and laid out; otherwise the
            // failure is reported as an illegal state and the method returns without change.
            Object observerNode = manager.registrar.selectables.get(anchor.selectableId);
            if (observerNode == null) {
                ErrorReporter.reportIllegalState("SelectionRegistrar should contain the current selection's selectableIds");
                IntrinsicsKt.unreachable();
                return;
            }
            Selectable selectable = (Selectable) observerNode;
            TextLayout layout = selectable.layoutCoordinates();
            if (layout == null) {
                ErrorReporter.reportIllegalState("Current selectable should have layout coordinates.");
                IntrinsicsKt.unreachable();
                return;
            }

            long handlePosition = selectable.handlePosition(selection, isStart);
            // both packed coordinates NaN means there is no position
            if ((0x7fffffff7fffffffL & handlePosition) != 9205357640488583168L) {
                long adjusted = HandleOffsets.adjust(handlePosition);
                // Converts from the selectable's layout coordinates to the container's, so later
                // deltas and proposals share one coordinate space.
                currentPosition = manager.requireContainer().localPositionOf(layout, adjusted);

                // Resetting the delta makes the next move start from the re-anchored position.
                dragDelta = 0L;
                return;
            }
        }
    }

    @Override
    public final void onStart() {
        TextFieldState manager = this.selectionManager;
        manager.setShowToolbar(true);
        manager.draggingHandle.setValue(null);
        manager.dragPosition.setValue(null);
    }

    @Override
    public final void onStop() {
        boolean isStart = this.isStartHandle;
        TextFieldState manager = this.selectionManager;
        // Nothing is published unless the manager has a position for this handle, a selection, the
        // side's selectable and its layout, and the handle position is specified.
        if ((isStart ? (Toggle) manager.startHandlePosition.getValue() : (Toggle) manager.endHandlePosition.getValue()) != null) {
            TextSelection selection = manager.selection();
            if (selection != null) {
                Selectable selectable = manager.selectableFor(isStart ? selection.start : selection.end);
                if (selectable != null) {
                    TextLayout layout = selectable.layoutCoordinates();
                    if (layout != null) {
                        long handlePosition = selectable.handlePosition(selection, isStart);
                        if ((0x7fffffff7fffffffL & handlePosition) != 9205357640488583168L) {
                            long adjusted = HandleOffsets.adjust(handlePosition);
                            long l = manager.requireContainer().localPositionOf(layout, adjusted);
                            Toggle dragPosition = new Toggle(l);
                            manager.dragPosition.setValue(dragPosition);
                            HandleKind handle = isStart ? HandleKind.SelectionStart : HandleKind.SelectionEnd;
                            manager.draggingHandle.setValue(handle);
                            manager.setShowToolbar(false);
                        }
                    }
                }
            }
        }
    }

    public SelectionDragGesture(boolean isStartHandle, TextFieldState selectionManager) {
        this.isStartHandle = isStartHandle;
        this.selectionManager = selectionManager;

        // packed position with both coordinates NaN: no position yet
        this.currentPosition = 9205357640488583168L;
        this.dragDelta = 0L;
    }

}
