/*
 * Answers whether the sheet may move to a given value. Only the default branch exists, so the
 * variant never changes the answer.
 */
package unnamed;

/**
 * The confirmValueChange lambda of OnboardingComponents.LayoutModeIcon's sheet, built as
 * ContentLambda(0, selected) there; ContentLambda is the composable content class, so this
 * Function1 holds that meaning. Inferred from its call site: while the icon is selected
 * the sheet may not be swiped to Hidden; every other move (and any move when not selected) is
 * allowed.
 */
public final class SheetConfirmLambda implements Function1 {
    public final int variant;
    public final boolean selected;

    public SheetConfirmLambda(int variant, boolean selected) {
        this.variant = variant;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.variant) {
            default:
                // Example: selected true with Hidden gives false. Selected true with Expanded, or
                // selected false with any value, gives true. Values are compared by identity, as
                // enum constants are.
                return Boolean.valueOf(!this.selected || value != SheetValue.Hidden);
        }
    }
}
