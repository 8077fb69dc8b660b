/*
 * Holds arrangement aliases and a composable that draws two equal-width text buttons side by side.
 * cancelConfirmButtons opens a replace group, lays out a full-width row with 12 spacing, and emits
 * one weighted button per action through button. The group closes after the row, which keeps the
 * composer's group stack balanced.
 */
package unnamed;

/**
 * The arrangements (Arrangements and HorizontalArrangement hold
 * them): Top a column's top arrangement (children packed from the top), Start a row's start
 * arrangement, Center centred, SpaceBetween space between. cancelConfirmButtons is a row of two text buttons sharing the width, as
 * SplitContainerTag's panel has (inferred from SwitchableComposeLambda kind 1, which passes the
 * action that closes its sheet first and the one that goes on second): "取消" runs the first
 * action, "确定" the second.
 */
public final class ArrangementHelpers {
    /**
     * Top here aliases Arrangements.VERTICAL, which itself points at Arrangements.TOP.
     */
    public static final VerticalArrangement Top = Arrangements.VERTICAL;
    public static final HorizontalArrangement Start = HorizontalArrangement.START;
    public static final HorizontalArrangement Center = HorizontalArrangement.CENTER;
    public static final HorizontalArrangement SpaceBetween = HorizontalArrangement.SPACE_BETWEEN;

    private ArrangementHelpers() {
    }

    public static void cancelConfirmButtons(Action dismissAction, Action confirmAction, ComposerBase composer, int changed) {
        // The composer is cast to Composer, so another ComposerBase type fails with
        // ClassCastException.
        Composer c = (Composer) composer;
        // The integer keys are fixed group identities for the composer; changing them changes how
        // recomposition matches these groups.
        c.startReplaceGroup(-1061845710);
        ShelfBody.row(-1061845711, SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 12.0F, c, cc -> {
            button(-1061845712, Strings.localize("\u53d6\u6d88"), dismissAction, cc);
            button(-1061845713, Strings.localize("\u786e\u5b9a"), confirmAction, cc);
        });
        c.endReplaceGroup();
    }

    private static void button(int key, String text, Action action, Composer composer) {
        // Weight 1 on each button splits the row width evenly. A null action disables the click
        // (enabled is action != null) instead of failing.
        Modifier modifier = ComposeUtils.padding(ClickModifiers.clickable(SizeModifiers.withWeight(Modifier2.Instance, 1.0F), action != null, null, action, 0), 8.0F, 10.0F);
        // The label is drawn at size 15, medium weight, inside a column keyed by the caller's key.
        ShelfBody.column(key, modifier, 0.0F, composer, c -> ShelfBody.label(text, 15, FontWeights.medium, c));
    }
}
