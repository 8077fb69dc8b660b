/*
 * Builds the reader options list's two switch rows and writes each toggle back. invoke adds two
 * items, each an Item bound to this object and a switch index. When an item is composed it reads
 * the current Options from preferences for its checked state. Its change callback calls setSwitch,
 * which replaces only that switch in a copy, sets the state and then saves through store.
 * preferences must hold a ReaderPreferenceStore.Options, because both paths cast its value.
 */
package unnamed;

/**
 * The list content of ReaderUiUtils.ReaderOptionsList (a LazyColumn content lambda, Function1 of
 * the list scope; variant 0 is that list, the only one built): a switch row for each of the two
 * switches of the saved options (ReaderPreferenceStore.Options.firstSwitch, secondSwitch, the
 * list's state preferences); a toggle publishes the changed options and saves them through store,
 * as setPreferenceFlag does for the flag bits. The tree names no label for these switches, so the
 * rows carry none. Inferred from the store and the state the list is handed.
 */
public final class ReaderOptionsListContent implements SingleArgFunction {
    public final ReaderPreferenceStore store;
    public final TypedMutableState preferences;
    public final int variant;

    public ReaderOptionsListContent(ReaderPreferenceStore store, TypedMutableState preferences, int variant) {
        this.store = store;
        this.preferences = preferences;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LayoutScope list = (LayoutScope) scopeArg;
        // Every variant, 0 or any other, builds the same two rows.
        switch (this.variant) {
            case 0:
            default:
                LayoutScope.item(list, "firstSwitch", new ComposableLambda3(1302157465, true, new Item(this, 0)), 2);
                LayoutScope.item(list, "secondSwitch", new ComposableLambda3(1302157466, true, new Item(this, 1)), 2);
                return Unit.INSTANCE;
        }
    }

    /** Publishes and saves the options with one switch changed (0 the first, 1 the second). */
    final void setSwitch(int which, boolean enabled) {
        ReaderPreferenceStore.Options options = (ReaderPreferenceStore.Options) this.preferences.getValue();
        // Mask 30 (2+4+8+16) keeps flags, both values and the second switch, and takes the new
        // first switch. Mask 15 (1+2+4+8) keeps everything except the second switch. The zeros and
        // false passed beside them are never used, because their bits are set.
        ReaderPreferenceStore.Options updated = which == 0
                ? ReaderPreferenceStore.Options.copy$default(options, enabled, 0, 0, 0, false, 30)
                : ReaderPreferenceStore.Options.copy$default(options, false, 0, 0, 0, enabled, 15);
        // The state holds the new options at once. The save that follows uses
        // SharedPreferences.apply, which does not wait for the disk.
        this.preferences.setValue(updated);
        this.store.save(updated);
    }

    static final class Item implements ContentFunction3 {
        final ReaderOptionsListContent owner;
        final int which;

        Item(ReaderOptionsListContent owner, int which) {
            this.owner = owner;
            this.which = which;
        }

        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
            ComposerBase composer = (ComposerBase) composerArg;
            int changed = (Integer) changedArg;
            // When shouldExecute declines, skipToGroupEnd keeps the row drawn last time, and none
            // of the state below is read.
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            final ReaderOptionsListContent owner = this.owner;
            final int which = this.which;
            ReaderPreferenceStore.Options options = (ReaderPreferenceStore.Options) owner.preferences.getValue();
            // The state is read on each composition, so a toggle that sets preferences shows up
            // when the row is composed again.
            boolean checked = which == 0 ? options.firstSwitch : options.secondSwitch;
            ScreenKit.switchRow(composer, "", checked, value -> {
                // Boolean.TRUE.equals treats a null or non-Boolean value as off instead of
                // throwing.
                owner.setSwitch(which, Boolean.TRUE.equals(value));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }
    }
}
