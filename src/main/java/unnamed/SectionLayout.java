/*
 * render opens a restart group and, when ScreenKit.shouldRun agrees, composes the full-width
 * column around content. It always registers a restart lambda that calls render again with the
 * same arguments.
 */
package unnamed;

/**
 * The frame of a timed section (ContentSection): a full-width column that composes the section's
 * content. durationMs is how long the section's changes take to animate; the tree has no size
 * animation for it yet, so a change shows at once. Inferred from ContentSection's comment.
 */
public final class SectionLayout {
    private SectionLayout() {}

    public static void render(long durationMs, Object content, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1106352861);
        // durationMs is only handed to shouldRun alongside content; nothing here uses it to
        // animate.
        if (ScreenKit.shouldRun(composer, changed, durationMs, content)) {
            ScreenKit.column(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 0.0f);
            ScreenKit.slot(content, composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            render(durationMs, content, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
