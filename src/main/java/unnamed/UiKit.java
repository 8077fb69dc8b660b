/*
 * Both headers build a full-width, fixed-height row modifier and hand a children lambda to
 * BottomSheets.linear, which places the children in order from the start. They share action() for
 * the optional trailing text, and each wraps its work in one replace group that it opens first and
 * closes last.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Page and sheet headers of the settings screens. titleBar: a 48 dp row with a back arrow (runs
 * onBack), the title at 17 sp, and an optional action text in the accent color (runs onAction).
 * sheetHeader: a bottom sheet's title at 17 sp with a close icon at the end (runs onDismiss) and an
 * optional action text before it. sp is TextUnits.sp.
 */
public final class UiKit {
    private UiKit() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static void titleBar(String title, long titleColor, long accent, Action onBack, Modifier modifier,
            String actionText, Action onAction, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1811570313);
        // When defaults has bit 16 set or modifier is null, the plain Modifier3.INSTANCE replaces
        // it; for example defaults 16 ignores a passed modifier.
        Modifier base = (defaults & 16) != 0 || modifier == null ? Modifier3.INSTANCE : modifier;
        Modifier row = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 48.0F);
        Function3<Object, Object, Object, Object> content = (scope, c, flags) -> {
            Composer rc = (Composer) c;
            // The back target is 48 dp square with 12 dp of padding inside the clickable, leaving
            // 24 dp for the icon, while the whole 48 dp stays tappable because padding follows
            // clickable.
            Modifier back = SizeModifiers.padding(
                    ClickModifiers.clickable(SizeModifiers.size(Modifier3.INSTANCE, 48.0F), true, null, onBack, 0), 12.0F);
            IconComponents.icon(WindowInsetsHelper.backVector(), StringResources.localize("\u8fd4\u56de"), back, titleColor, rc, 0, 0);
            // weight(1) lets the title take whatever width the icon and the action leave, which
            // pushes the action to the end.
            TextPanel.text(title, SizeModifiers.padding(RowScopeInstance.weight(1.0F), 12.0F), titleColor, TextUnits.sp(17),
                    FontWeight.MEDIUM, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, rc, 0, 0, 0x8000);
            action(actionText, accent, onAction, rc);
            return Unit.INSTANCE;
        };
        BottomSheets.linear(false, Arrangements.START, row, content, composer);
        composer.endReplaceGroup();
    }

    public static void sheetHeader(String title, long textColor, long tint, Action onDismiss, Modifier modifier,
            String actionText, Action onAction, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1426735101);
        Modifier base = (defaults & 16) != 0 || modifier == null ? Modifier3.INSTANCE : modifier;
        Modifier row = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 52.0F);
        Function3<Object, Object, Object, Object> content = (scope, c, flags) -> {
            Composer rc = (Composer) c;
            TextPanel.text(title, SizeModifiers.padding(RowScopeInstance.weight(1.0F), 16.0F), textColor, TextUnits.sp(17),
                    FontWeight.MEDIUM, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, rc, 0, 0, 0x8000);
            // sheetHeader also honours bits 32 and 64: either one suppresses the action, because
            // action() returns when the text or the callback is null.
            action((defaults & 32) != 0 ? null : actionText, tint, (defaults & 64) != 0 ? null : onAction, rc);
            Modifier close = SizeModifiers.padding(
                    ClickModifiers.clickable(SizeModifiers.size(Modifier3.INSTANCE, 48.0F), true, null, onDismiss, 0), 12.0F);
            IconComponents.icon(DateMapper.buildCloseIcon(), StringResources.localize("\u5173\u95ed"), close, tint, rc, 0, 0);
            return Unit.INSTANCE;
        };
        BottomSheets.linear(false, Arrangements.START, row, content, composer);
        composer.endReplaceGroup();
    }

    /** The trailing action text, when there is one. */
    private static void action(String text, long color, Action onAction, Composer composer) {
        // Both parts are required: text without a callback, or a callback without text, draws
        // nothing.
        if (text == null || onAction == null) {
            return;
        }
        // The 12 dp of padding sits inside the clickable, so the tap area is the text plus 12 dp
        // on each side.
        Modifier m = SizeModifiers.padding(ClickModifiers.clickable(Modifier3.INSTANCE, true, null, onAction, 0), 12.0F);
        TextPanel.text(text, m, color, TextUnits.sp(15), FontWeight.MEDIUM, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, null, composer, 0, 0, 0x8000);
    }
}
