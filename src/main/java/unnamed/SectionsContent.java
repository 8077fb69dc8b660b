/*
 * invoke registers one lazy item per group, using the list's size at that moment. Every item runs
 * Item, which fetches its group by index and draws it with SettingsSection.
 */
package unnamed;

import java.util.List;

/**
 * The lazy-list content of the settings screen (variant 0): one item per settings group, each
 * drawn as a SettingsSection.
 */
public final class SectionsContent implements ValueCallback3 {
    public final int variant;
    public final List sections;

    public SectionsContent(int variant, List sections) {
        this.variant = variant;
        this.sections = sections;
    }

    @Override
    public Object invoke(Object scope) {
        ((LayoutScope) scope).items(sections.size(), null, null, new ComposableLambda3(802480018, true, new Item(sections)));
        return Unit.INSTANCE;
    }

    /** One item: the settings group at the index. */
    static final class Item implements Invokable4 {
        final List sections;

        Item(List sections) {
            this.sections = sections;
        }

        public Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            int dirty = changed;
            // When the caller's 0x30 bits say nothing about the index, they are filled in here: 32
            // if the index changed since the last composition, 16 if it did not.
            if ((changed & 0x30) == 0) {
                dirty |= composer.changedInt(index) ? 32 : 16;
            }
            // The second argument is false only when dirty & 0x91 equals 0x90. For example, an
            // unchanged index (16) plus bit 0x80 from the caller, with bit 1 clear, gives 0x90.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x91) != 0x90)) {
                SettingsComposablesKt.SettingsSection((SettingsGroup) sections.get(index), (UiComposer) composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
