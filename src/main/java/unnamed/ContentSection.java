/*
 * Composable lambda that, unless skipped, wraps visibility, offset, enabled flag, title, subtitle,
 * start time, highlight flag and icon into a SectionContent lambda. It renders that lambda through
 * SectionLayout with durationMs and always returns UnitResult.VALUE.
 */
package unnamed;

public final class ContentSection implements ContentFunction2 {
    public final long durationMs;
    public final boolean isVisible;
    public final long offsetMs;
    public final boolean isEnabled;
    public final Action titleProvider;
    public final ValueCallback3 subtitleProvider;
    public final long startMs;
    public final boolean isHighlighted;
    public final ValueCallback3 iconProvider;

    public ContentSection(long durationMs, boolean isVisible, long offsetMs, boolean isEnabled, Action titleProvider, ValueCallback3 subtitleProvider, long startMs, boolean isHighlighted, ValueCallback3 iconProvider) {
        this.durationMs = durationMs;
        this.isVisible = isVisible;
        this.offsetMs = offsetMs;
        this.isEnabled = isEnabled;
        this.titleProvider = titleProvider;
        this.subtitleProvider = subtitleProvider;
        this.startMs = startMs;
        this.isHighlighted = isHighlighted;
        this.iconProvider = iconProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;
        // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // 16 gives false while 17 and 0 give true, and false leads to skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ComposableLambda3 content = ComposeRuntime.composableLambda(1625267547, new SectionContent(this.isVisible, this.offsetMs, this.isEnabled, this.titleProvider, this.subtitleProvider, this.startMs, this.isHighlighted, this.iconProvider), composer);
            // SectionLayout receives the fixed flags value 48 along with the duration and the
            // wrapped content.
            SectionLayout.render(this.durationMs, content, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.VALUE;
    }
}
