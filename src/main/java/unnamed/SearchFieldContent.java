/*
 * Renders the search field row: a weighted column holding the hint and a single-line text field,
 * then an optional clear mark. Each composition copies the query, with null taken as empty. On the
 * first composition only, a remembered flag makes it queue one focus request through focusHandle.
 * Edits are relayed to onQueryChange. The field attaches focusHandle as its focus requester, which
 * the queued request needs in order to find a target.
 */
package unnamed;

/**
 * The content of ThemeJson.SearchBar's rounded field (inferred from the call site): a one-line
 * text field showing query, each edit going to onQueryChange, with the hint "搜索" in hintColor
 * while the query is empty, and a clear mark while it is not, which calls onClear. The field asks
 * focusHandle for the focus when it first appears, so the keyboard opens with the search bar.
 */
public final class SearchFieldContent implements Function2, ContentFunction2 {
    public final long hintColor;
    public final long textColor;
    public final Callback0 onClear;
    public final FocusHandle focusHandle;
    public final String query;
    public final Callback1 onQueryChange;

    public SearchFieldContent(long hintColor, long textColor, Callback0 onClear, FocusHandle focusHandle, String query, Callback1 onQueryChange) {
        this.hintColor = hintColor;
        this.textColor = textColor;
        this.onClear = onClear;
        this.focusHandle = focusHandle;
        this.query = query;
        this.onQueryChange = onQueryChange;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Skips the whole body when the composer reports no change and allows skipping.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String text = this.query == null ? "" : this.query;
            // An empty remembered slot marks the first composition; storing TRUE afterwards means
            // the focus request is queued once per placement, not on every recomposition.
            Object requested = composer.rememberedValue();
            if (requested == ComposerEmpty.EMPTY) {
                FocusHandle handle = this.focusHandle;
                if (handle != null) {
                    // Queued as a side effect rather than called now, so it runs after this
                    // composition pass, once the requester below is attached.
                    composer.recordSideEffect(handle::requestFocus);
                }
                composer.updateRememberedValue(Boolean.TRUE);
            }
            // Built again on every composition and only forwards the new value to onQueryChange;
            // the field's text changes only when the caller passes a new query.
            ValueCallback3 onChange = new ValueCallback3() {
                @Override
                public Object invoke(Object value) {
                    SearchFieldContent.this.onQueryChange.invoke(value);
                    return Unit.INSTANCE;
                }
            };
            Modifier rowModifier = ComposeUtils.padding(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 12.0F, 8.0F);
            ShelfBody.row(-1174025185, rowModifier, 8.0F, composer, c -> {
                // Weight 1 lets the field column take all the width left after the clear mark and
                // the 8-unit spacing.
                Modifier fieldModifier = SizeModifiers.withWeight(Modifier2.Instance, 1.0F);
                ShelfBody.column(-1174025184, fieldModifier, 0.0F, c, cc -> {
                    // Both branches open a replace group with its own key, so the composer can
                    // tell the hint and no-hint shapes apart between recompositions.
                    if (text.isEmpty()) {
                        cc.startReplaceGroup(-1174025183);
                        ShelfBody.label(Strings.localize("\u641c\u7d22"), 15, null, this.hintColor, cc);
                        cc.endReplaceGroup();
                    } else {
                        cc.startReplaceGroup(-1174025182);
                        cc.endReplaceGroup();
                    }
                    // Defaults: text style, label, placeholder, supporting text, error, transformation,
                    // keyboard options and actions, shape and colours.
                    ReaderUiUtils2.ReaderTextField(text, onChange, this.focusHandle == null ? SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F)
                            : SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F).then(new FocusRequesterElement(this.focusHandle)), true, null, null, null, null,
                            false, null, null, null, true, 1, 1, null, null, cc, 0, 0x20 | 0x40 | 0x80 | 0x1000 | 0x2000 | 0x4000 | 0x8000 | 0x10000 | 0x200000 | 0x400000);
                });
                // The clear mark appears only while there is text and a clear callback; either one
                // missing gives an empty group.
                if (!text.isEmpty() && this.onClear != null) {
                    c.startReplaceGroup(-1174025181);
                    // A tap only calls onClear; the row does not empty the text itself.
                    Modifier clear = ComposeUtils.padding(ClickModifiers.clickable(Modifier2.Instance, true, null, (Action) () -> {
                        this.onClear.invoke();
                        return Unit.INSTANCE;
                    }, 0), 4.0F);
                    ShelfBody.column(-1174025180, clear, 0.0F, c, cc -> ShelfBody.label("\u2715", 14, null, this.hintColor, cc));
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(-1174025179);
                    c.endReplaceGroup();
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** As content with a receiver scope (a card's column scope): the same body. */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The receiver scope is ignored, so both entry points draw the same body.
        return invoke(composer, changed);
    }
}
