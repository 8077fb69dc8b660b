/*
 * Wraps one SheetDragState that starts Hidden and checks each change with the caller's
 * confirmChange. Visibility is read from that state's current value. show and hide snap the state
 * to Expanded or Hidden and then fire the matching callback. The three animation fields start null
 * and are only assigned from outside.
 */
package unnamed;

/**
 * The state of a bottom sheet held by the WebDAV and settings screens: its anchored-drag state
 * over SheetPosition values (anchoredState; anchors is the same object, read for its confirm
 * check), whether it may rest half open, the show and hide callbacks, and the animations the
 * screen sets on it (expanded, collapsed and the spec used between them).
 */
public class BottomSheetController {
    public final boolean skipPartiallyExpanded;
    public final Action onShow;
    public final Action onHide;
    public final SheetOptions options;
    public final SheetDragState anchoredState;
    public final SheetDragState anchors;
    public SheetAnimation expandedAnimation;
    public SheetAnimation collapsedAnimation;
    public SheetAnimation animationSpec;

    public BottomSheetController(boolean skipPartiallyExpanded, Action onShow, Action onHide, SheetOptions options,
            ValueCallback3 confirmChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.onShow = onShow;
        this.onHide = onHide;
        this.options = options;
        this.anchoredState = new SheetDragState(SheetPosition.Hidden, confirmChange);
        // anchors aliases the same state object, so reads through either field see one sheet.
        this.anchors = anchoredState;
    }

    public boolean isVisible() {
        // Any position other than Hidden counts as visible, including a partly open one.
        return anchoredState.state.getValue() != SheetPosition.Hidden;
    }

    public void show() {
        // The callback runs only when snapTo returns true, and a null callback is skipped, so a
        // failed snap fires nothing.
        if (anchoredState.snapTo(SheetPosition.Expanded) && onShow != null) {
            onShow.invoke();
        }
    }

    public void hide() {
        if (anchoredState.snapTo(SheetPosition.Hidden) && onHide != null) {
            onHide.invoke();
        }
    }
}
