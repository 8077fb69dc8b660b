/*
 * Keeps every argument of one ScreenContent3.render call so that the call can be repeated. invoke
 * takes a Composer and an Integer and passes the stored values back in their original order.
 */
package unnamed;

public final class ScreenContentAction implements Function2 {
    public final String title;
    public final Modifier2 modifier;
    public final long startOffset;
    public final long endOffset;
    public final FontWeight fontWeight;
    public final FontFamilies fontFamilies;
    public final long lineHeight;
    public final ReaderLayout readerLayout;
    public final ReaderStyle readerStyle;
    public final long paragraphSpacing;
    public final int minLines;
    public final boolean centered;
    public final int columns;
    public final int gravity;
    public final ValueCallback3 onClick;
    public final ComposeState composeState;
    /**
     * The three change-flag words captured from the original call; invoke treats each one
     * differently.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public ScreenContentAction(String title, Modifier2 modifier, long startOffset, long endOffset, FontWeight fontWeight, FontFamilies fontFamilies, long lineHeight, ReaderLayout readerLayout, ReaderStyle readerStyle, long paragraphSpacing, int minLines, boolean centered, int columns, int gravity, ValueCallback3 onClick, ComposeState composeState, int changed, int changed1, int changed2) {
        this.title = title;
        this.modifier = modifier;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.fontWeight = fontWeight;
        this.fontFamilies = fontFamilies;
        this.lineHeight = lineHeight;
        this.readerLayout = readerLayout;
        this.readerStyle = readerStyle;
        this.paragraphSpacing = paragraphSpacing;
        this.minLines = minLines;
        this.centered = centered;
        this.columns = columns;
        this.gravity = gravity;
        this.onClick = onClick;
        this.composeState = composeState;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    // Re-runs the content with the captured arguments.
    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed gets its lowest bit set before updateChangedFlags, so 6 becomes 7. changed1 goes
        // through updateChangedFlags unchanged, and changed2 is passed as it is.
        ScreenContent3.render(this.title, this.modifier, this.startOffset, this.endOffset, this.fontWeight, this.fontFamilies, this.lineHeight, this.readerLayout, this.readerStyle, this.paragraphSpacing, this.minLines, this.centered, this.columns, this.gravity, this.onClick, this.composeState, composer, Bits.updateChangedFlags(this.changed | 1), Bits.updateChangedFlags(this.changed1), this.changed2);
        return Unit.INSTANCE;
    }
}
