/*
 * Draws the two numbers as one text, so 3 and 7 show as "3 - 7", in the tertiary text colour at
 * size 12, inside a restart group.
 */
package unnamed;

/**
 * The range a row acts on (ActionRangeHandler): its start and end values shown as text in the
 * theme's secondary text colour; no label of its own exists in the tree. RangeAction (the name
 * RangeBarContent.rangeBar its callers use for it) re-runs it when a state it read changes.
 */
public final class RangeIcons {
    private RangeIcons() {
    }

    public static void render(long rangeStart, long rangeEnd, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1036651912);
        ScreenKit.text(composer, rangeStart + " - " + rangeEnd, null, ScreenKit.colors(composer).textTertiary, 12.0f, null, 1);
        RestartScope scope = composer.endRestartGroup();
        // A non-null scope receives a RangeAction holding the same arguments, so a redraw repeats
        // this call with them.
        if (scope != null) {
            scope.updateScope(new RangeAction(changed, rangeStart, rangeEnd));
        }
    }
}
