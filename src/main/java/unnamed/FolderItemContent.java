/*
 * Composable lambda that draws a folder row's edit controls: an optional note text, then one icon
 * button for each non-null callback, up to eight. A click calls that button's callback with the
 * row's folder option and then runs onDone. Group keys are fixed for each slot, so the composer
 * can match the note branch and each button slot across recompositions.
 */
package unnamed;

/**
 * The edit actions of a shelf folder row in Edit mode (ChapterListItems, shown by ListItems.
 * FolderItem): one icon button per folder action, each handing the row's folder to its callback
 * (the eight folder callbacks, in the order the list passes them) and then running onDone; the
 * note text, when there is one, before them. The buttons are the tree's icon button
 * (ThemeJson.IconBadge): no label for them exists in the tree.
 */
public final class FolderItemContent implements Function2 {
    public final boolean editing;
    public final ShelfFolderOption option;
    public final String note;
    public final UnaryCallback[] actions;
    public final Action onDone;

    public FolderItemContent(boolean editing, ShelfFolderOption option, String note, UnaryCallback first, Action onDone,
            UnaryCallback second, UnaryCallback third, UnaryCallback fourth, UnaryCallback fifth, UnaryCallback sixth,
            UnaryCallback seventh, UnaryCallback eighth) {
        this.editing = editing;
        this.option = option;
        this.note = note;
        // The constructor takes onDone fifth. This array keeps only the callbacks, in
        // first-to-eighth order, with nulls kept in place.
        this.actions = new UnaryCallback[]{first, second, third, fourth, fifth, sixth, seventh, eighth};
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerBase composer = (ComposerBase) obj;
        int changed = (Integer) obj2;
        // The composer decides from bit 0 of changed, and from whether the low two bits differ
        // from 2, whether to run the body or skip it. A skipped call leaves the whole group as it
        // was.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AppColors colors = ScreenKit.colors(composer);
            // A null note and an empty note both take the empty branch.
            if (this.note != null && !this.note.isEmpty()) {
                composer.startReplaceGroup(681884089);
                ScreenKit.text(composer, this.note, null, colors.secondaryText, 12.0f, WeightValues.normal, 1);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the two branches structurally distinct.
                composer.startReplaceGroup(681884090);
                composer.endReplaceGroup();
            }
            for (int i = 0; i < this.actions.length; i++) {
                final UnaryCallback action = this.actions[i];
                // Each slot gets its own key, the base plus its index, even when its callback is
                // null. A slot that goes from null to set therefore does not shift the other
                // slots' groups.
                composer.startReplaceGroup(681884091 + i);
                if (action != null) {
                    // Runs the callback first, then onDone, whose result becomes the click's
                    // return value.
                    Callback0 onClick = () -> {
                        action.invoke(this.option);
                        return this.onDone.invoke();
                    };
                    // Every button receives the same editing flag as its last argument.
                    ThemeJson.IconBadge(6, colors.secondaryText, onClick, composer, this.editing);
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
