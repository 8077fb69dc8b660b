/*
 * Composes the delete dialog's confirm button. It skips its work when composition reports nothing
 * changed. Otherwise it remembers a click action keyed on onEditTag and folder, and passes that
 * action together with a text-button content block to ColorHelpers.button.
 */
package unnamed;

/**
 * The confirm button of the tag list's delete dialog (variant 7): "删除" (delete); a tap closes
 * the dialog (the selected tag state is cleared) and hands the folder to onEditTag, which deletes
 * it. The dialog's text says how many files the deletion removes.
 */
public final class TagDialogContent implements Function2 {
    public final ValueCallback3 onEditTag;
    public final ShelfFolderOption folder;
    public final MutableState selectedTag;
    public final int variant;

    public TagDialogContent(ValueCallback3 onEditTag, ShelfFolderOption folder, MutableState selectedTag, int variant) {
        this.onEditTag = onEditTag;
        this.folder = folder;
        this.selectedTag = selectedTag;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The non-short-circuit | runs both change checks, so the composer records both inputs
            // on every pass. The remembered click is rebuilt only when one of them changed or
            // nothing has been remembered yet.
            boolean inputsChanged = composer.changed(this.onEditTag) | composer.changedInstance(this.folder);
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == ComposerConstants.EMPTY) {
                ValueCallback3 onEditTag = this.onEditTag;
                ShelfFolderOption folder = this.folder;
                MutableState selectedTag = this.selectedTag;
                // The click captures locals rather than this. It clears the selection before
                // calling onEditTag, so the selection is already empty when onEditTag runs and
                // stays empty if that call throws.
                onClick = (Action) () -> {
                    selectedTag.setValue(null);
                    onEditTag.invoke(folder);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            String label = StringResources.localize("删除");
            ContentFunction3 content = (scope, c, flags) -> {
                TextButtons.TextButton(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        (Composer) c, 0, 0, 262142);
                return Unit.INSTANCE;
            };
            ColorHelpers.button(onClick, null, true, null, null, null, null, content, composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
