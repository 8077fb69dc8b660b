package unnamed;

/**
 * Holds the arguments of one ProgressSlider call and replays them when invoked with a Composer, so
 * the slider can be drawn again from the captured values. The second invoke argument is ignored
 * and the result is always Unit.
 */
public final class ComposableLambda2 implements Function2 {
    public final float width;
    public final ValueRange horizontal;
    public final long spacing;
    public final String text;
    public final ValueCallback3 leading;
    public final ValueCallback3 trailing;
    public final Modifier2 style;
    public final int minLines;
    public final int maxLines;

    public ComposableLambda2(float width, ValueRange horizontal, long spacing, String text, ValueCallback3 leading,
                             ValueCallback3 trailing, Modifier2 style, int minLines, int maxLines) {

        this.width = width;
        this.horizontal = horizontal;
        this.spacing = spacing;
        this.text = text;
        this.leading = leading;
        this.trailing = trailing;
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;

        // The minLines value, with its lowest bit forced on, goes through ChangedFlags.update and
        // is passed as the composer flags. maxLines fills the final argument of ProgressSlider.
        int flags = ChangedFlags.update(minLines | 1);

        ReaderUiUtils3.ProgressSlider(this.width, this.horizontal, this.spacing, this.text,
                (Callback1) this.leading, (Callback1) this.trailing, this.style, (UiComposer) $composer, flags, this.maxLines);

        return Unit.INSTANCE;
    }
}
