/*
 * Two composable entry points with different parameter lists share one private body. Each wraps
 * that body in its own restart group, skips it when nothing it reads has changed, and afterwards
 * registers an ItemContentLambda. That lambda holds every argument so the same call can run again.
 * The body opens a column, then a row inside it, and closes them in reverse order.
 */
package unnamed;

import java.util.Set;

/**
 * The two screen bodies whose restart block is ItemContentLambda (kind 0 bookItem, kind 1
 * sliderItem), written from what that block passes; their content is otherwise unknown. Each lays
 * out, inside the scaffold's padding (model), a bar with a back icon (icon) and a trailing icon
 * (trailing), then the texts it is given (title, subtitle, label, tag, caption; null ones left
 * out) and the count of its entries over the size of the chosen set (items). Icons are the
 * tree's placeholder vector. The value callbacks, the database and the extra actions are kept for
 * the restart block only: nothing in the tree says what values they take.
 */
public final class ItemScreens {
    private ItemScreens() {
    }

    public static void bookItem(Theme model, String title, String subtitle, String label, String tag, int count, Set items,
            String caption, BookDatabase database, ValueCallback3 onPrimary, ValueCallback3 onSecondary, ValueCallback3 onTertiary,
            ValueCallback3 onLeading, Action icon, ValueCallback3 spec, Action trailing, Composer composer, int changed,
            int changedExtra) {
        // Each function has its own group key, so the composer keeps the two screens' groups apart
        // even at the same call site.
        composer.startRestartGroup(-1935613218);
        // Only the listed arguments and the changed flags decide whether to run; the value
        // callbacks, the database and the extra actions never trigger a rerun on their own.
        if (ScreenKit.shouldRun(composer, changed, model, title, subtitle, label, tag, count, items, caption, icon, trailing)) {
            body(model, title, subtitle, label, tag, count, items, caption, icon, trailing, composer);
        } else {
            // Skipping keeps the output of the previous composition for this group unchanged.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing needs a restart, so no lambda is stored.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemContentLambda(model, title, subtitle, label, tag, count, items, caption, database, onPrimary,
                    onSecondary, onTertiary, onLeading, icon, spec, trailing, changed, changedExtra));
        }
    }

    public static void sliderItem(Theme model, String title, String subtitle, String label, int count, Set items, String tag,
            String caption, ValueCallback3 onPrimary, ValueCallback3 onSecondary, ValueCallback3 onTertiary, ValueCallback3 onLeading,
            Action icon, Action trailing, Action extra, Action spec, Composer composer, int changed, int changedExtra) {
        composer.startRestartGroup(1190422093);
        if (ScreenKit.shouldRun(composer, changed, model, title, subtitle, label, tag, count, items, caption, icon, trailing)) {
            body(model, title, subtitle, label, tag, count, items, caption, icon, trailing, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The arguments here follow this function's own order, with tag after items, which
            // must match the ItemContentLambda constructor this call resolves to.
            scope.updateScope(new ItemContentLambda(model, title, subtitle, label, count, items, tag, caption, onPrimary, onSecondary,
                    onTertiary, onLeading, icon, trailing, extra, spec, changed, changedExtra));
        }
    }

    private static void body(Theme model, String title, String subtitle, String label, String tag, int count, Set items,
            String caption, Action icon, Action trailing, Composer composer) {
        AppColors colors = ScreenKit.colors(composer);
        // A null model means no insets, and the column starts from the plain base modifier.
        Modifier base = model == null ? ScreenKit.BASE : ScreenKit.insets(ScreenKit.BASE, model);
        ScreenKit.column(composer, ScreenKit.scrolling(composer, SizeModifiers.fillMaxWidth(base, 1.0f)), 8.0f);
        // The bar row is opened inside the column, so the end at the close of the bar must come
        // before the column's own end.
        ScreenKit.row(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 8.0f);
        if (icon != null) {
            IconComposables.icon(IconVector.placeholder(), null, ScreenKit.clickable(SizeModifiers.size(ScreenKit.BASE, 24.0f), icon, true),
                    colors.primaryText, composer, 0, 0);
        }
        if (title != null) {
            // The parent data gives the title a weight of 1 with fill, so it takes the width left
            // between the two icons.
            ScreenKit.text(composer, title, new RowColumnParentData(1.0f, true), colors.primaryText, 17.0f, FontWeights.medium, 1);
        } else {
            // When there is no title, a fill takes its slot in the row.
            ScreenKit.fill(composer);
        }
        if (trailing != null) {
            IconComposables.icon(IconVector.placeholder(), null, ScreenKit.clickable(SizeModifiers.size(ScreenKit.BASE, 24.0f), trailing, true),
                    colors.primaryText, composer, 0, 0);
        }
        ScreenKit.end(composer);
        // The four optional lines always come in this order; empty strings are skipped as well as
        // nulls.
        for (String line : new String[]{subtitle, label, tag, caption}) {
            if (line != null && !line.isEmpty()) {
                ScreenKit.text(composer, line, null, colors.secondaryText, 14.0f, null, 0);
            }
        }
        // Shows the chosen-set size over count: 3 chosen of 10 gives "3/10", and a null set gives
        // "0/10".
        ScreenKit.text(composer, (items == null ? 0 : items.size()) + "/" + count, null, colors.secondaryText, 13.0f, null, 1);
        ScreenKit.end(composer);
    }
}
