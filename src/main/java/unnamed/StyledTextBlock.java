/*
 * Restart block that calls ChapterEditorPanel.render again with the arguments captured when the
 * block was built, so the composer can recompose that panel on its own. The composer comes in as
 * the first argument; the second is only type-checked.
 */
package unnamed;

public final class StyledTextBlock implements Callback2 {
    public final String title;
    public final String text;
    public final ReaderConfig state;
    public final boolean enabled;
    public final boolean visible;
    public final Action onDismiss;
    public final ValueCallback3 onConfirm;
    public final Modifier modifier;
    public final int changed;

    public StyledTextBlock(String title, String text, ReaderConfig state, boolean enabled, boolean visible, Action onDismiss, ValueCallback3 onConfirm, Modifier modifier, int changed) {
        this.title = title;
        this.text = text;
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the saved changed flags, and updateChangedFlags adjusts them before
        // render receives them.
        int i = Bits.updateChangedFlags(this.changed | 1);
        ChapterEditorPanel.render(this.title, this.text, this.state, this.enabled, this.visible, this.onDismiss, this.onConfirm, this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
