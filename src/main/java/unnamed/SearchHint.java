/*
 * Decorates a text field by drawing the search hint first and then the field's inner text on top.
 * It works out its own changed bits for the inner field, skips when nothing changed, and always
 * calls the inner field when it runs. variant is kept but not read while drawing.
 */
package unnamed;

/**
 * Decoration of the search field (ComposeContentLambda3): the hint "搜索" in the hint colour while
 * the query is empty, then the field's own inner text. Variant 0 is that search header; other
 * variants are not built by the callers.
 */
public final class SearchHint implements ContentFunction3 {
    public final String query;
    public final long hintColor;
    public final int variant;

    public SearchHint(String query, long hintColor, int variant) {
        this.query = query;
        this.hintColor = hintColor;
        this.variant = variant;
    }

    /** invoke(innerTextField, composer, changed): the decoration box of the text field. */
    @Override
    public final Object invoke(Object innerTextField, Object composerArg, Object changedArg) {
        Function2 inner = (Function2) innerTextField;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int dirty = changed;
        // When the caller left the inner field's bits unset, the composer is asked: 4 marks it
        // changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(inner) ? 4 : 2;
        }
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            // The hint shares the field's place: it is drawn first and the text field on top.
            if (this.query.length() == 0) {
                composer.startReplaceGroup(-1064521733);
                TextPanel.Text(StringResources.localize("搜索"), null, this.hintColor, Bits.sp(16), null, null, 0L, null,
                        null, Bits.sp(20), 0, false, 1, 1, null, null, composer, 0, 3072, 122874);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1064309412);
                composer.endReplaceGroup();
            }
            // Passes on only the dirty bits masked by 0xe as the inner field's changed flags.
            inner.invoke(composer, Integer.valueOf(dirty & 0xe));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
