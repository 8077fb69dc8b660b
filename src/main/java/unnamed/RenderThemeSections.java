/*
 * Fills a layout scope with the theme screen's content in a fixed order. First comes one header
 * item, then one entry per element of items, then of rows, then of footers, and finally one fixed
 * item. The captured time values, the seed and the shared onSelect callback go into each section's
 * state object, so every section reports selections through the same callback.
 */
package unnamed;

import java.util.List;

public final class RenderThemeSections implements ValueCallback3 {
    public final List items;
    public final List rows;
    public final List footers;
    public final boolean enabled;
    public final List tags;
    public final long seed;
    public final TabType colorScheme;
    public final long startTime;
    public final long endTime;
    public final boolean animated;
    public final ValueCallback3 onSelect;

    public RenderThemeSections(
            List items,
            List rows,
            List footers,
            boolean enabled,
            List tags,
            long seed,
            TabType colorScheme,
            long startTime,
            long endTime,
            boolean animated,
            ValueCallback3 onSelect
    ) {
        this.items = items;
        this.rows = rows;
        this.footers = footers;
        this.enabled = enabled;
        this.tags = tags;
        this.seed = seed;
        this.colorScheme = colorScheme;
        this.startTime = startTime;
        this.endTime = endTime;
        this.animated = animated;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object input) {
        LayoutScope scope = (LayoutScope) input;
        // getClass() rejects a null scope with NullPointerException.
        scope.getClass();
        // The header is built only from seed, tags and enabled.
        ThemeHeaderState header = new ThemeHeaderState(this.seed, this.tags, this.enabled);
        LayoutScope.addItem(
                scope,
                null,
                new ComposableLambda3(-2127089096, true, header),
                3
        );

        List items = this.items;
        int itemCount = items.size();
        TabType colorScheme = this.colorScheme;
        long startTime = this.startTime;
        long seed = this.seed;
        long endTime = this.endTime;
        boolean animated = this.animated;
        ValueCallback3 onSelect = this.onSelect;
        // Grid entries get the colour scheme and the animated flag as well as the times, seed and
        // callback.
        ThemeGridSection gridSection = new ThemeGridSection(
                items,
                colorScheme,
                startTime,
                seed,
                endTime,
                animated,
                onSelect
        );
        LayoutScope.addItems(
                scope,
                itemCount,
                null,
                new ComposableLambda3(-1071221759, true, gridSection),
                6
        );

        List rows = this.rows;
        int rowCount = rows.size();
        // List rows get neither the colour scheme nor the animated flag.
        ThemeListSection listSection = new ThemeListSection(
                rows,
                startTime,
                seed,
                endTime,
                onSelect
        );
        LayoutScope.addItems(
                scope,
                rowCount,
                null,
                new ComposableLambda3(1601012600, true, listSection),
                6
        );

        List footers = this.footers;
        // Counts are read when invoke runs, so later changes to the lists show up only on the next
        // invoke.
        int footerCount = footers.size();
        // Footers get the colour scheme but not the animated flag.
        ThemeFooterSection footerSection = new ThemeFooterSection(
                footers,
                colorScheme,
                startTime,
                seed,
                endTime,
                onSelect
        );
        LayoutScope.addItems(
                scope,
                footerCount,
                null,
                new ComposableLambda3(-604629767, true, footerSection),
                6
        );

        // Added last, so this fixed content always follows the footers.
        LayoutScope.addItem(scope, null, Icons.emptyContent, 3);
        return Unit.INSTANCE;
    }
}
