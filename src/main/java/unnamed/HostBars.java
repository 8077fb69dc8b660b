/*
 * Both functions follow one restartable-group shape. Each opens a group with a fixed key, then
 * either emits its row or skips to the group's end, then registers a restart lambda that re-enters
 * the same function with the same arguments. Colors are fetched from ScreenKit.colors on every
 * run, and each icon is made clickable at size 24 before it is drawn.
 */
package unnamed;

/**
 * Two small composables whose restart blocks are ComposableLambda4 kinds 4 and 6, written from
 * what those blocks pass (their hosts are type-only interfaces):
 * - codeRow: the verification-code input row of a VcHost: a one-line field holding text, whose
 *   edits go to onValueChange, and a send icon (placeholder) that hands the current text to
 *   onSubmit.
 * - actionBar: the reader's action bar for an ActionsHost and a ReaderHost: a row in modifier with
 *   a back icon (placeholder) running onBack.
 * No labels are shown: none is passed and none exists for them in the tree.
 */
public final class HostBars {
    private HostBars() {
    }

    public static void codeRow(VcHost host, String text, ValueCallback3 onValueChange, ValueCallback3 onSubmit, Composer composer,
            int changed) {
        // The key must stay the same on every run so the composer can match this group with the
        // one it recorded before.
        composer.startRestartGroup(-1406412551);
        // When shouldRun declines, the else branch skips the whole group and the previously
        // emitted row is kept as it was.
        if (ScreenKit.shouldRun(composer, changed, host, text, onValueChange, onSubmit)) {
            AppColors colors = ScreenKit.colors(composer);
            // This is a full-width row with a gap of 8 between children, and ScreenKit.end closes
            // it before the restart is registered.
            ScreenKit.row(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 8.0f);
            // The field gets row parent data with weight 1 and fill, so it takes all the width
            // that the 24-wide icon leaves.
            ScreenKit.textField(composer, text, onValueChange, new RowColumnParentData(1.0f, true), true, null, null, false, null,
                    true, 1, 1, null);
            // The lambda captures this run's text, so a click submits the value shown now; a later
            // edit recomposes and builds a new lambda.
            Action submit = () -> onSubmit.invoke(text);
            IconComposables.icon(IconVector.placeholder(), null, ScreenKit.clickable(SizeModifiers.size(ScreenKit.BASE, 24.0f), submit, true),
                    colors.accent, composer, 0, 0);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart is registered on both branches, so a later invalidation can rerun the
        // function even after a skip.
        ScreenKit.restart(composer, new Function2() {
            @Override
            public Object invoke(Object c, Object flags) {
                // Every argument is the one captured from this call; only the lowest bit of
                // changed is set on re-entry.
                codeRow(host, text, onValueChange, onSubmit, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            }
        });
    }

    public static void actionBar(Action onBack, Modifier2 modifier, ActionsHost actionsHost, ReaderHost readerHost, Composer composer,
            int changed) {
        composer.startRestartGroup(1640563015);
        if (ScreenKit.shouldRun(composer, changed, onBack, modifier, actionsHost, readerHost)) {
            AppColors colors = ScreenKit.colors(composer);
            // A null modifier falls back to ScreenKit.BASE before the full-width constraint is
            // added.
            ScreenKit.row(composer, SizeModifiers.fillMaxWidth(modifier == null ? ScreenKit.BASE : modifier, 1.0f), 8.0f);
            // The back icon uses the primary text color, while codeRow's send icon uses the accent
            // color.
            IconComposables.icon(IconVector.placeholder(), null, ScreenKit.clickable(SizeModifiers.size(ScreenKit.BASE, 24.0f), onBack, true),
                    colors.primaryText, composer, 0, 0);
            // This call comes after the icon, so whatever it adds follows the back icon in the
            // row.
            ScreenKit.fill(composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, new Function2() {
            @Override
            public Object invoke(Object c, Object flags) {
                // Re-entry works as in codeRow: the same arguments, with changed | 1.
                actionBar(onBack, modifier, actionsHost, readerHost, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            }
        });
    }
}
