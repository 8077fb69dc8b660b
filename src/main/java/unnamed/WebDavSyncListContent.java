/*
 * Adds two keyed items to the sync settings list: the status card and the conflict message. Each
 * item is an Item object holding this owner and a slot number. It reads the owner's states only
 * when it composes, so the list scope itself keeps no values.
 */
package unnamed;

/**
 * The list content of ReaderUiUtils.WebDavSyncSettings (a LazyColumn content lambda, Function1 of
 * the list scope; variant 3 is that list, the only one built): the sync status line (status, a
 * state holding the text WebDavSync gives), dimmed while syncing is true, and the
 * pending conflict's message (conflict, a SyncConflict or null) until the conflict dialog resolves
 * it. Inferred from the states the screen hands in; the screen adds no labels of its own.
 */
public final class WebDavSyncListContent implements SingleArgFunction {
    public final TypedMutableState status;
    public final TypedMutableState syncing;
    public final TypedMutableState conflict;
    public final int variant;

    public WebDavSyncListContent(TypedMutableState status, TypedMutableState syncing, TypedMutableState conflict, int variant) {
        this.status = status;
        this.syncing = syncing;
        this.conflict = conflict;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LayoutScope list = (LayoutScope) scopeArg;
        // Any variant value, not only 3, builds the same two items.
        switch (this.variant) {
            case 3:
            default:
                // The stable keys "status" and "conflict" tie each item's composition state to its
                // content rather than to its position.
                LayoutScope.item(list, "status", new ComposableLambda3(1466259391, true, new Item(this, 0)), 2);
                LayoutScope.item(list, "conflict", new ComposableLambda3(1466259392, true, new Item(this, 1)), 2);
                return Unit.INSTANCE;
        }
    }

    /** 0 the status card (dimmed while syncing), 1 the pending conflict. */
    static final class Item implements ContentFunction3 {
        final WebDavSyncListContent owner;
        final int slot;

        Item(WebDavSyncListContent owner, int slot) {
            this.owner = owner;
            this.slot = slot;
        }

        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
            ComposerBase composer = (ComposerBase) composerArg;
            int changed = (Integer) changedArg;
            // The body runs unless the composer can skip. The composer decides from the low flag
            // bit and from whether the 0x11 bits differ from 16. A skip must still close the
            // group.
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            AppColors colors = ScreenKit.colors(composer);
            if (this.slot == 0) {
                Object status = this.owner.status.getValue();
                // Any value other than Boolean.TRUE, null included, counts as not syncing.
                boolean syncing = Boolean.TRUE.equals(this.owner.syncing.getValue());
                Modifier card = ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), colors.surfaceColor, 12.0f);
                // Inside the padded card row, a null status shows as empty text rather than
                // "null". The text takes the remaining width through a weight of 1.
                ScreenKit.row(composer, ComposeRuntime.padding(card, 16.0f, 14.0f), 10.0f);
                // While a sync runs the status line is dimmed; it shows the new status when done.
                ScreenKit.text(composer, status == null ? "" : String.valueOf(status), new RowColumnParentData(1.0f, true),
                        syncing ? colors.secondaryText : colors.primaryText, 15.0f, WeightValues.medium, 2);
                ScreenKit.end(composer);
                return Unit.INSTANCE;
            }
            // The cast requires the conflict state to hold a SyncConflict or null. A conflict
            // without a message shows nothing.
            SyncConflict pending = (SyncConflict) this.owner.conflict.getValue();
            if (pending != null && pending.message != null) {
                composer.startReplaceGroup(1466259403);
                ScreenKit.text(composer, pending.message, ComposeRuntime.padding(ScreenKit.BASE, 16.0f, 4.0f),
                        colors.errorText, 14.0f, WeightValues.normal, 4);
                composer.endReplaceGroup();
            } else {
                // The empty replace group has its own key, so switching between message and no
                // message replaces the group instead of reusing it.
                composer.startReplaceGroup(1466259404);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
    }
}
