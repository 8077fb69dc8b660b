package unnamed;

/**
 * The shelf's options menu (a dropdown under the top bar's more button): the layouts (when
 * showLayout), the sort fields and the two orders, each group after a hairline divider; the
 * current choice of each group is drawn in the accent colour, and a tap picks an entry (its
 * callback gets the entry) and closes the menu. optionEnabled and onToggle are the caller's
 * extra switch, which this menu does not show.
 */
public final class ShelfOptionsMenu {
    private ShelfOptionsMenu() {
    }

    public static void menu(boolean expanded, Action onDismiss, SortOption layout, DataState sortField, FilterState order,
            boolean showLayout, boolean optionEnabled, ValueCallback3 onLayoutChange, ValueCallback3 onSortByChange,
            ValueCallback3 onOrderChange, ValueCallback3 onToggle, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1229611427);
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> items = (scope, c, f) -> {
            Composer inner = (Composer) c;
            AppColors colors = colors(inner);
            if (showLayout) {
                for (SortOption option : SortOption.entries) {
                    item(inner, colors, option.label, option == layout, onLayoutChange, option, onDismiss);
                }
                divider(inner, colors);
            }
            for (DataState field : DataState.values()) {
                item(inner, colors, field.label, field == sortField, onSortByChange, field, onDismiss);
            }
            divider(inner, colors);
            for (FilterState direction : FilterState.values()) {
                item(inner, colors, direction.value, direction == order, onOrderChange, direction, onDismiss);
            }
            return Unit.INSTANCE;
        };
        MenuPopup.dropdown(expanded, onDismiss, ThemeHolder.menuSurface(SizeModifiers.width(IdentityModifier.Instance, 200.0f),
                CornerShapes.rounded(22.0f), composer, 2), (long) Float.floatToRawIntBits(-6.0f) << 32
                | 0xFFFFFFFFL & Float.floatToRawIntBits(4.0f), null, null, CornerShapes.rounded(22.0f), Color3.transparent,
                5.0f, items, composer, 0, 0);
        composer.endReplaceGroup();
    }

    static AppColors colors(Composer composer) {
        Object colors = composer.consume(LocalAppColors.local);
        return colors instanceof AppColors ? (AppColors) colors : ThemeHolder.colors;
    }

    /** One entry: its label (localized), the accent colour when selected; a tap picks it and closes the menu. */
    static void item(Composer composer, AppColors colors, String label, boolean selected, ValueCallback3 onPick, Object value,
            Action onDismiss) {
        Action pick = () -> {
            if (onPick != null) {
                onPick.invoke(value);
            }
            return onDismiss.invoke();
        };
        Modifier row = ClickModifiers.clickable(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f), true, null, pick, 0);
        TextPanel.text(StringResources.localize(label), ComposeUtils.padding(row, 18.0f, 11.0f), selected ? colors.accent : colors.text,
                Bits.sp(15), selected ? FontWeight.semiBold : null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                composer, 0, 0, 0xB000);
    }

    static void divider(Composer composer, AppColors colors) {
        LayoutBuilder.spacer(composer, Modifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(IdentityModifier.Instance,
                1.0f), 0.5f), colors.divider, Shapes.rectangle));
    }
}
