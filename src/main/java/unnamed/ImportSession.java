/*
 * Composes one row of a lazy list from items by index: a clickable row with the item's name, an
 * optional author line, and a separate clickable export label at its end. Rows read each item
 * through nameOf and isCurrent, so items that are not a ThemePackage still render by their string
 * form. The select and export lambdas capture the item, and a null onSelect or onExport makes the
 * matching tap do nothing.
 */
package unnamed;

import java.util.List;

/**
 * The item content of the theme list (DispatchLambda4 case 15, an indexed lazy list over the
 * themes), inferred from the call site: one row per theme, its name and author, the theme whose id
 * is label (the current one) marked; a tap on the row passes the theme to onSelect, the export
 * mark at its end passes it to onExport. parser is the theme importer the list works with.
 * ComposableLambda4 (a variant built nowhere) hands an ImportSession to SplitContainerTag.sessionPanel as
 * the list it shows.
 */
public final class ImportSession implements Callback4 {
    public final List items;
    public final String label;
    public final ImportParser parser;
    public final ValueCallback3 onSelect;
    public final ValueCallback3 onExport;

    public ImportSession(List items, String label, ImportParser parser, ValueCallback3 onSelect, ValueCallback3 onExport) {
        this.items = items;
        this.label = label;
        this.parser = parser;
        this.onSelect = onSelect;
        this.onExport = onExport;
    }

    /**
     * A ThemePackage shows its name, or its themeId when the name is null; any other item shows
     * String.valueOf, so a null item shows as null.
     */
    static String nameOf(Object item) {
        if (item instanceof ThemePackage) {
            ThemePackage theme = (ThemePackage) item;
            return theme.name == null ? String.valueOf(theme.themeId) : theme.name;
        }
        return String.valueOf(item);
    }

    /**
     * A null label marks no row. A theme matches on its themeId and any other item on its string
     * form; for example, label "a" marks the item "a".
     */
    static boolean isCurrent(Object item, String label) {
        return label != null && (item instanceof ThemePackage ? label.equals(((ThemePackage) item).themeId) : label.equals(String.valueOf(item)));
    }

    @Override
    public final Object invoke(Object itemScope, Object indexObject, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // index comes from the lazy list and is passed straight to items.get, so it must lie
        // within the list.
        int index = (Integer) indexObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, true)) {
            row(this.items.get(index), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    final void row(Object item, Composer composer) {
        boolean current = isCurrent(item, this.label);
        String author = item instanceof ThemePackage ? ((ThemePackage) item).author : null;
        Action select = () -> {
            if (this.onSelect != null) {
                this.onSelect.invoke(item);
            }
            return Unit.INSTANCE;
        };
        Action export = () -> {
            if (this.onExport != null) {
                this.onExport.invoke(item);
            }
            return Unit.INSTANCE;
        };
        Modifier rowModifier = ComposeUtils.padding(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), true, null, select, 0), 16.0F, 10.0F);
        ShelfBody.row(802480019, rowModifier, 8.0F, composer, c -> {
            ShelfBody.column(802480020, SizeModifiers.withWeight(Modifier2.Instance, 1.0F), 2.0F, c, cc -> {
                // The current row gets a check mark prefix and medium weight; every other row gets
                // no prefix and the default weight.
                ShelfBody.label((current ? "\u2713 " : "") + nameOf(item), 15, current ? FontWeights.medium : null, cc);
                // Both branches open a replace group under their own key, the empty one included,
                // so the slot layout stays distinct whether an author appears or not.
                if (author != null && !author.isEmpty()) {
                    cc.startReplaceGroup(802480021);
                    ShelfBody.label(author, 12, null, LayoutSpec.secondaryColor, cc);
                    cc.endReplaceGroup();
                } else {
                    cc.startReplaceGroup(802480022);
                    cc.endReplaceGroup();
                }
            });
            Modifier exportModifier = ComposeUtils.padding(ClickModifiers.clickable(Modifier2.Instance, true, null, export, 0), 6.0F, 4.0F);
            ShelfBody.column(802480023, exportModifier, 0.0F, c, cc -> ShelfBody.label(Strings.localize("\u5bfc\u51fa"), 13, null, cc));
        });
    }
}
