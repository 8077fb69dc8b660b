/*
 * Forwards the onboarding screens' bottom sheet calls to BottomSheets unchanged. Only the confirm
 * callback is adapted, because it arrives as an untyped lambda.
 */
package unnamed;

/** The modal bottom sheet under the names the onboarding screens use; see BottomSheets. */
public final class ModalBottomSheetDefaults {
    private ModalBottomSheetDefaults() {
    }

    public static BottomSheetState2 rememberSheetState(Object confirmValueChange, Composer composer, int changed, int defaults) {
        // A null callback stays null; otherwise each proposed value goes through
        // Composer.invokeLambda and its result is returned.
        ValueCallback3 confirm = confirmValueChange == null ? null : value -> Composer.invokeLambda(confirmValueChange, value);
        return BottomSheets.rememberSheetState(confirm, composer, changed, defaults);
    }

    public static void sheet(Object onDismiss, Modifier modifier, ModalBottomSheetState sheetState, float sheetMaxWidth,
            boolean gesturesEnabled, Object shape, long containerColor, long contentColor, long scrimColor,
            Object dragHandle, Object windowInsets, Object properties, Object content, Composer composer, int changed,
            int defaults) {
        // Every argument, including the changed and defaults bitmasks, goes to modalSheet in the
        // same order.
        BottomSheets.modalSheet(onDismiss, modifier, sheetState, sheetMaxWidth, gesturesEnabled, shape, containerColor,
                contentColor, scrimColor, dragHandle, windowInsets, properties, content, composer, changed, defaults);
    }
}
