/*
 * invoke receives the composer as its second argument and the changed flags as its third; the
 * first is not read. When the composer says the group must run, invoke emits the rows in enum
 * declaration order, each with its own select action; otherwise it skips the whole group. Any
 * variant but 0 throws.
 */
package unnamed;

/**
 * Content of ControlComposables.sortMenu (variant 0): a checkable row per sort field (DataState),
 * a divider, then a checkable row per order (FilterState); the current field and order are
 * checked, and a tap hands the entry to onSortSource or onSortOption (which close the sub-menu).
 * onClick is the menu's dismiss action, kept with the content as the menu passes it. Inferred from
 * the menu's arguments and ShelfOptionsMenu, which lists the same groups.
 */
public final class SortMenuContent implements ContentFunction {
    public final DataState dataState;
    public final FilterState filterState;
    public final Action onClick;
    public final ValueCallback3 onSortSource;
    public final ValueCallback3 onSortOption;
    public final int variant;

    public SortMenuContent(DataState dataState, FilterState filterState, Action onClick, ValueCallback3 onSortSource,
            ValueCallback3 onSortOption, int variant) {
        this.dataState = dataState;
        this.filterState = filterState;
        this.onClick = onClick;
        this.onSortSource = onSortSource;
        this.onSortOption = onSortOption;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changedFlags = (Integer) p3;
        switch (variant) {
            // Worked flags for the check below: 16 gives the arguments 0 and false, 17 gives 1 and
            // false, and 0 gives 0 and true.
            case 0:
                // Bit 0 forces execution; 16 in bits 0 and 4 means nothing changed.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    for (DataState field : DataState.values()) {
                        // Each row's action captures its own entry, so tapping the second field
                        // passes that field, not the last one in the loop.
                        final DataState chosen = field;
                        Action select = () -> {
                            onSortSource.invoke(chosen);
                            return Unit.INSTANCE;
                        };
                        // Enum constants are singletons, so == marks exactly the row of the
                        // current field as checked.
                        ControlComposables.InfoLabel(Strings.get(field.label), field == dataState, select, composer, 0);
                    }
                    ControlComposables.DividerLine(1, composer);
                    for (FilterState order : FilterState.values()) {
                        final FilterState chosen = order;
                        Action select = () -> {
                            onSortOption.invoke(chosen);
                            return Unit.INSTANCE;
                        };
                        ControlComposables.InfoLabel(Strings.get(order.value), order == filterState, select, composer, 0);
                    }
                } else {
                    // skipToGroupEnd keeps the rows emitted last time in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SortMenuContent variant " + variant);
        }
    }
}
