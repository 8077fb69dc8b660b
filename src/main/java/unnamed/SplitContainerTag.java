/*
 * Composes a padded full-width column holding an optional heading, one movable row per session
 * item, and a row of two equal buttons. The private button helper builds each button as a
 * clickable padded column around a label.
 */
package unnamed;

/**
 * Pieces of a two-button list panel (inferred from the call sites in ComposableLambda4, whose
 * variants using them are built nowhere): columnArrangement is the packed-from-the-top spacing of
 * its text columns (4 dp); sessionPanel composes the panel: the session's label as its heading, the
 * session's rows (ImportSession) and a row of two buttons, "取消" running firstAction and "确定"
 * running secondAction. backupManager is the store the session's items come from, held for it.
 */
public final class SplitContainerTag {
    public static final SpacedArrangement columnArrangement = new SpacedArrangement(4.0F, true, null);

    private SplitContainerTag() {
    }

    public static void sessionPanel(ImportSession session, BackupManager backupManager, Action firstAction, Action secondAction, Composer composer, int changed) {
        composer.startReplaceGroup(-1548103820);
        Modifier modifier = ComposeUtils.padding(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 16.0F, 12.0F);
        ShelfBody.column(-1548103821, modifier, 8.0F, composer, c -> {
            // A null or empty label still opens an empty group under its own key, so a heading
            // that appears or vanishes does not shift the groups after it.
            if (session.label != null && !session.label.isEmpty()) {
                c.startReplaceGroup(-1548103822);
                ShelfBody.label(session.label, 16, FontWeights.semiBold, c);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-1548103823);
                c.endReplaceGroup();
            }
            for (Object item : session.items) {
                // Each row sits in a movable group keyed by its item, so reordered items carry
                // their composed rows along instead of being matched by position.
                c.startMovableGroup(-1548103824, item);
                session.row(item, c);
                c.endMovableGroup();
            }
            // The row is full width and each button has weight 1, so the two buttons split its
            // width equally.
            ShelfBody.row(-1548103825, SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 12.0F, c, cc -> {
                button(-1548103826, Strings.localize("\u53d6\u6d88"), firstAction, cc);
                button(-1548103827, Strings.localize("\u786e\u5b9a"), secondAction, cc);
            });
        });
        composer.endReplaceGroup();
    }

    private static void button(int key, String text, Action action, Composer composer) {
        // clickable is given action != null as its enabled flag, so a null action gives a button
        // that still takes its half of the row.
        Modifier modifier = ComposeUtils.padding(ClickModifiers.clickable(SizeModifiers.withWeight(Modifier2.Instance, 1.0F), action != null, null, action, 0), 8.0F, 10.0F);
        ShelfBody.column(key, modifier, 0.0F, composer, c -> ShelfBody.label(text, 15, FontWeights.medium, c));
    }
}
