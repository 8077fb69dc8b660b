/*
 * Builds the options list lazily: invoke runs in the list's content scope and registers a single
 * item, and that item's body (Item) later draws the owner's actions through ScreenKit.slot. Every
 * variant takes the same path.
 */
package unnamed;

/**
 * The list content of ReaderUiUtils.OptionsList (a LazyColumn content lambda, Function1 of the
 * list scope; variant 9 is that list, the only one built): one item holding the options' actions
 * (SettingsActions, which the caller composes: it is shown as the composable slot it is, and
 * draws nothing when it is none). Inferred from the call shape: the list is handed only the
 * actions object.
 */
public final class OptionsListContent implements SingleArgFunction {
    public final int variant;
    public final SettingsActions actions;

    public OptionsListContent(int variant, SettingsActions actions) {
        this.variant = variant;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LayoutScope list = (LayoutScope) scopeArg;
        switch (this.variant) {
            case 9:
            default:
                // Registers exactly one entry under the key "actions"; the fixed numeric key
                // identifies the wrapped lambda's group across recompositions.
                LayoutScope.item(list, "actions", new ComposableLambda3(-619350071, true, new Item(this)), 2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Keeps the owner rather than the actions, so owner.actions is read each time the item is
     * composed.
     */
    static final class Item implements ContentFunction3 {
        final OptionsListContent owner;

        Item(OptionsListContent owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
            ComposerBase composer = (ComposerBase) composerArg;
            int changed = (Integer) changedArg;
            // shouldExecute receives the force bit and whether bits 0x11 differ from 16; when it
            // declines, skipToGroupEnd keeps the content recorded last time.
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            ScreenKit.slot(this.owner.actions, composer);
            return Unit.INSTANCE;
        }
    }
}
