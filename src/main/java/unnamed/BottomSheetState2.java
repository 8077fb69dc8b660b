/*
 * A SheetState subclass that passes both constructor arguments to SheetState unchanged.
 */
package unnamed;

/** Another name for ModalBottomSheetState, as the privacy dialog holds it. */
public class BottomSheetState2 extends SheetState {
    public BottomSheetState2(boolean skipPartiallyExpanded, ValueCallback3 confirmValueChange) {
        super(skipPartiallyExpanded, confirmValueChange);
    }
}
