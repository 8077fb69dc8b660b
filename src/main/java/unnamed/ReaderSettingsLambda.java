/*
 * Composes one search result card as a row: a weighted column of up to three text labels, then a
 * tappable more mark. The card's data and callbacks are captured at construction, and the composer
 * drives invoke. The more mark's tap reads placement when the tap happens, not at composition, so
 * it passes the latest position.
 */
package unnamed;

/**
 * The content of one shelf search result card (CardComposables.SelectionSection), inferred from
 * the call site: the book's title, the matched field (subtitle) and the folder it sits in, in the
 * light or dark theme's text colours, and a "more" mark at the end whose tap passes the card's
 * placement (the state the card's position callback fills) to onChange, so the caller can open
 * the book's menu beside the card.
 */
public final class ReaderSettingsLambda implements Function2, ContentFunction2 {
    public final SearchResult result;
    public final boolean lightTheme;
    public final MutableValue placement;
    public final ValueCallback3 onChange;

    public ReaderSettingsLambda(SearchResult result, boolean lightTheme, MutableValue placement, ValueCallback3 onChange) {
        this.result = result;
        this.lightTheme = lightTheme;
        this.placement = placement;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The composer decides from the low bits of changed whether to run the body; when it does
        // not, skipToGroupEnd keeps what was emitted the last time.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long titleColor = this.lightTheme ? ColorLong.BLACK : ColorValue2.white;
            long secondary = LayoutSpec.secondaryColor;
            Action more = () -> {
                if (this.onChange != null) {
                    // With a null onChange the tap does nothing; with a null placement it passes
                    // null.
                    this.onChange.invoke(this.placement == null ? null : this.placement.getValue());
                }
                return Unit.INSTANCE;
            };
            Modifier modifier = ComposeUtils.padding(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 14.0F, 12.0F);
            ShelfBody.row(-1548103850, modifier, 8.0F, composer, c -> {
                // Weight 1 gives the text column all the width the mark does not use, so long
                // titles stay left of the mark.
                ShelfBody.column(-1548103849, SizeModifiers.withWeight(Modifier2.Instance, 1.0F), 3.0F, c, cc -> {
                    // A null title shows as an empty label rather than being left out, so the card
                    // always has its first line.
                    ShelfBody.label(this.result.title == null ? "" : this.result.title, 15, FontWeights.medium, titleColor, cc);
                    if (this.result.subtitle != null && !this.result.subtitle.isEmpty()) {
                        // Both branches open a replace group with its own key, even the empty one,
                        // so the composer can tell the two shapes of the card apart when a
                        // subtitle appears or disappears.
                        cc.startReplaceGroup(-1548103848);
                        ShelfBody.label(this.result.subtitle, 12, null, secondary, cc);
                        cc.endReplaceGroup();
                    } else {
                        cc.startReplaceGroup(-1548103847);
                        cc.endReplaceGroup();
                    }
                    if (this.result.folderName != null && !this.result.folderName.isEmpty()) {
                        cc.startReplaceGroup(-1548103846);
                        ShelfBody.label(this.result.folderName, 12, null, secondary, cc);
                        cc.endReplaceGroup();
                    } else {
                        cc.startReplaceGroup(-1548103845);
                        cc.endReplaceGroup();
                    }
                });
                Modifier moreModifier = ComposeUtils.padding(ClickModifiers.clickable(Modifier2.Instance, true, null, more, 0), 6.0F, 4.0F);
                ShelfBody.column(-1548103844, moreModifier, 0.0F, c, cc -> ShelfBody.label("\u22ef", 16, null, secondary, cc));
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope argument is ignored; the three-argument form forwards to the two-argument one.
        return invoke(composer, changed);
    }
}
