/*
 * Forwards the saved rule, then sets editorVisible to false, in that order, so onSave receives the
 * rule before the editor is hidden.
 */
package unnamed;

/**
 * The rule editor sheet's save callback on the chapter-rule page (ChapterRuleDefaults): passes
 * the edited rule to onSave and hides the editor.
 */
public final class SaveRuleCallback implements ValueCallback {
    public final ValueCallback onSave;
    public final MutableValue editorVisible;
    public final int variant;

    public SaveRuleCallback(ValueCallback onSave, MutableValue editorVisible, int variant) {
        this.onSave = onSave;
        this.editorVisible = editorVisible;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object rule) {
        // The rule is passed on without a cast or check; if onSave throws, the exception
        // propagates and the editor stays visible.
        this.onSave.invoke(rule);
        this.editorVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
