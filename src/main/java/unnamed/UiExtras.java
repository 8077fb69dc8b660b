package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Helpers of the shelf lists: sp is TextUnits.sp; refreshBox is the pull-to-refresh box around the
 * book list: it shows content and, while refreshing, a bar across its top in the accent color.
 * (The pull gesture that calls onRefresh is not wired yet.)
 */
public final class UiExtras {
    private UiExtras() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static void refreshBox(boolean refreshing, Callback0 onRefresh, Modifier modifier, Object state,
            Object indicatorAlignment, Object indicator, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1406380424);
        Function3<Object, Object, Object, Object> body = (scope, c, flags) -> {
            Composer bc = (Composer) c;
            Composer.invokeLambda(content, scope, bc, 0);
            if (refreshing) {
                long accent = ((AppColors) bc.consume(LocalAppColors.key)).accent;
                Action full = () -> 1.0F;
                DividerComposables.divider(full, SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier3.INSTANCE, 1.0F), 2.0F),
                        accent, 0L, 0, 0.0F, null, bc, 0, 8);
            }
            return Unit.INSTANCE;
        };
        LayoutPrimitives.box(modifier, Alignment2D.TOP_CENTER, body, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
