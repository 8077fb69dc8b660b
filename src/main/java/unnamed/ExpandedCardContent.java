/*
 * A composable body that the composer invokes with a changed bitmask: when the group must run, it
 * builds a clickable, padded, full-size column holding two text labels, and otherwise it skips the
 * group. The three-argument invoke drops its scope, so the card can also be called as scoped
 * content.
 */
package unnamed;

/**
 * The content of the home list's second card (BookListItemKt.ExpandedActionCard, shown while the
 * action section is expanded), inferred from the call site: the title line in titleColor, the
 * hint under it in subtitleColor, and the whole card a tap target that calls onToggle, which folds
 * the section again.
 */
public final class ExpandedCardContent implements Function2, ContentFunction2 {
    public final long titleColor;
    public final long subtitleColor;
    public final Callback0 onToggle;

    public ExpandedCardContent(long titleColor, long subtitleColor, Callback0 onToggle) {
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // A value of 2 in the low two bits of changed is the case in which the body may be
        // skipped, which is why (changed & 3) != 2 is passed on.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Action toggle = () -> {
                // A null onToggle leaves the tap with no effect.
                if (this.onToggle != null) {
                    this.onToggle.invoke();
                }
                return Unit.INSTANCE;
            };
            // clickable is applied before padding, so the padded margin lies inside the tap target
            // as well.
            Modifier modifier = ComposeUtils.padding(ClickModifiers.clickable(SizeModifiers.fillMaxSize(Modifier2.Instance, 1.0F), true, null, toggle, 0), 16.0F, 10.0F);
            // The lambda reads titleColor and subtitleColor from this instance, so new colors need
            // a new ExpandedCardContent.
            ShelfBody.column(-148121019, modifier, 4.0F, composer, c -> {
                // Both texts go through Strings.localize before display; the second label passes
                // null where the first passes a font weight.
                ShelfBody.label(Strings.localize("\u6536\u8d77"), 15, FontWeights.medium, this.titleColor, c);
                ShelfBody.label(Strings.localize("\u70b9\u6309\u6536\u8d77\u6b64\u5361\u7247"), 12, null, this.subtitleColor, c);
            });
        } else {
            // Skipping leaves the previous output in place, so the colors and onToggle seen last
            // time stay in effect.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope is ignored, so the card draws the same way inside any parent.
        return invoke(composer, changed);
    }
}
