/*
 * Two static forwarders that pass every argument, in the same order, to BottomSheets and add no
 * logic.
 */
package unnamed;

/** The modal bottom sheet under the privacy dialog's names (BottomSheets). */
public final class Sheets {
    private Sheets() {
    }

    public static BottomSheetState2 rememberSheetState(ValueCallback3 confirmValueChange, Composer composer, int changed,
            int defaults) {
        return BottomSheets.rememberSheetState(confirmValueChange, composer, changed, defaults);
    }

    public static void modalBottomSheet(Object onDismiss, Modifier modifier, ModalBottomSheetState sheetState,
            float sheetMaxWidth, boolean gesturesEnabled, Object shape, long containerColor, long contentColor,
            long scrimColor, Object dragHandle, Object windowInsets, Object properties, Object content, Composer composer,
            int changed, int defaults) {
        // Forwards under the name modalSheet. The changed and defaults bit masks pass through
        // untouched, so they must be built for BottomSheets' parameter list.
        BottomSheets.modalSheet(onDismiss, modifier, sheetState, sheetMaxWidth, gesturesEnabled, shape, containerColor,
                contentColor, scrimColor, dragHandle, windowInsets, properties, content, composer, changed, defaults);
    }
}
