/*
 * Holds two shared constants: a rounded shape of radius 24 and a composable lambda that draws one
 * localized text label.
 */
package unnamed;

/**
 * Two constants of the import and sign-in screens: ROUNDED_SHAPE, the 24 dp rounded card the
 * WeChat sign-in panel is drawn in, and CLEAR_CONTENT, the label of the import task list's
 * "clear finished" button (SwitchContentLambda 2's wording).
 */
public final class Alignment2 {
    public static final RoundedShape ROUNDED_SHAPE = new RoundedShape(24f);
    /**
     * scope and changed are not read; composer is cast and passed to the text call, and the lambda
     * returns Unit.
     */
    public static final kotlin.jvm.functions.Function3 CLEAR_CONTENT = (scope, composer, changed) -> {
        TextPanel.text(StringResources.localize("清除已结束记录"), null, 0L, 0L, null, null, 0L, null, null, 0L, 1, true, 1, 1,
                null, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    };

    private Alignment2() {
    }
}
