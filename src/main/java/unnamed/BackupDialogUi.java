/*
 * Static pieces of a Compose dialog: two shared constants and a countItem composable. countItem
 * draws through ScreenKit helpers and registers a ComposableInvoker, so Compose can rerun it with
 * the same count, name and modifier when it is invalidated.
 */
package unnamed;

/**
 * Pieces of the backup dialog (ComposeDataBackupLambda): its column's arrangement (header, counts
 * and buttons spread over the height), countItem (one count of backed-up records: the number
 * over its name, centred, in the given modifier) and the close button's content ("关闭").
 */
public final class BackupDialogUi {
    /**
     * SPACE_BETWEEN puts the first child at one end and the last at the other, and spreads the
     * rest evenly between them.
     */
    public static final HorizontalArrangement verticalArrangement = Arrangements.SPACE_BETWEEN;
    /**
     * A single instance is created once, so every dialog passes the same lambda object and Compose
     * sees no change between passes.
     */
    public static final ContentFunction3 closeButtonContent = new CloseLabel();

    private BackupDialogUi() {
    }

    public static void countItem(int count, String name, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1714615600);
        // ScreenKit decides from changed and the three arguments whether anything changed; an
        // unchanged call skips to the group's end.
        if (ScreenKit.shouldRun(composer, changed, count, name, modifier)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.centeredColumn(composer, modifier, 2.0f);
            // The count is drawn in bold at size 20 in the primary text colour, above the name at
            // size 12 in the secondary colour.
            ScreenKit.text(composer, String.valueOf(count), ScreenKit.BASE, colors.textPrimary, 20.0f, FontWeightValue.BOLD, 1);
            ScreenKit.text(composer, name, ScreenKit.BASE, colors.textSecondary, 12.0f, null, 1);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // Registered on both paths, skipped or not, so a later invalidation can rerun countItem
        // with the captured count, changed flags, modifier and name.
        ScreenKit.restart(composer, new ComposableInvoker(count, changed, modifier, name));
    }

    /** The close button's label. */
    static final class CloseLabel implements ContentFunction3 {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            ComposerBase composer = (ComposerBase) composerArg;
            int changed = ((Number) changedArg).intValue();
            // Unlike countItem, this lambda decides whether to skip inline from its own changed
            // flags rather than through ScreenKit.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                ScreenKit.text(composer, StringResources.localize("关闭"), ScreenKit.BASE,
                        ScreenKit.colors(composer).textSecondary, 14.0f, null, 1);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
