/*
 * Adds nothing: the constructor passes both arguments to ModalBottomSheetState, so a SheetState
 * behaves as one.
 */
package unnamed;

/**
 * Another name for ModalBottomSheetState (material's own name SheetState), as the chapter
 * rule sheet holds the state BottomSheets.rememberSheetState returns. BottomSheetState2 extends it.
 */
public class SheetState extends ModalBottomSheetState {
    public SheetState(boolean skipPartiallyExpanded, ValueCallback3 confirmValueChange) {
        super(skipPartiallyExpanded, confirmValueChange);
    }
}
