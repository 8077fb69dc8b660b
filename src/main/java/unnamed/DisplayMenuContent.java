/*
 * Builds the menu rows for the current option. Each row gets its own select action that captures
 * one option, so a tap reports exactly that row's option. p2 is the composer, p3 carries the
 * change flags, and p1 is not read.
 */
package unnamed;

/**
 * Content of ControlComposables.displayOptionMenu (variant 0): one checkable row per shelf layout
 * (SortOption.entries), its label through Strings.get, the current one checked; a tap hands that
 * option to onSelect (which closes the sub-menu). onClick is the menu's dismiss action, kept with
 * the content as the menu passes it. Inferred from the menu's arguments and ShelfOptionsMenu.
 */
public final class DisplayMenuContent implements ContentFunction {
    public final SortOption sortOption;
    public final Action onClick;
    public final ValueCallback3 onSelect;
    public final int variant;

    public DisplayMenuContent(SortOption sortOption, Action onClick, ValueCallback3 onSelect, int variant) {
        this.sortOption = sortOption;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changedFlags = (Integer) p3;
        switch (variant) {
            case 0:
                // Bit 0 forces execution; 16 in bits 0 and 4 means nothing changed.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    for (SortOption option : SortOption.entries) {
                        // Each iteration makes its own final copy, so each lambda has its own
                        // option to report.
                        final SortOption chosen = option;
                        Action select = () -> {
                            onSelect.invoke(chosen);
                            return Unit.INSTANCE;
                        };
                        // Enum constants are compared by identity, so exactly the row whose option
                        // equals sortOption is checked.
                        ControlComposables.InfoLabel(Strings.get(option.label), option == sortOption, select, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Only variant 0 has a body; any other variant fails at once.
                throw new IllegalStateException("DisplayMenuContent variant " + variant);
        }
    }
}
