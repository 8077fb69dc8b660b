/*
 * Section lays out a full-width column, spaced 6 apart, with the title followed by content, which
 * is invoked with the index and flags 0. It then registers a restart that replays Section with the
 * same state, index, content and flags.
 */
package unnamed;

/**
 * SectionViews.Section: the section's title in the accent colour over its content, which is
 * given the section's index. ComposableInvoker case 15 restarts it.
 */
public final class SectionViews {
    private SectionViews() {
    }

    public static void Section(SectionState state, int index, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-2011372566);
        if (ScreenKit.shouldRun(composer, changed, state, index, content)) {
            ScreenKit.column(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 6.0f);
            ScreenKit.sectionTitle(composer, state.title, ScreenKit.colors(composer).accent);
            content.invoke(index, composer, 0);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, new ComposableInvoker(index, changed, 15, state, content));
    }
}
