/*
 * Captures every argument of ReaderUiUtils2.PaddingSection so the composer can call it again
 * later. The constructor stores the arguments, and invoke, which receives the composer as its
 * first argument, replays the same call. Nothing changes between construction and restart, so a
 * restarted section sees exactly the config, colours and callbacks of the composition that created
 * this block.
 */
package unnamed;

/**
 * Restart block of ReaderUiUtils2.PaddingSection: re-runs the function with the same arguments
 * when its scope is invalidated.
 */
public final class PaddingSectionRecompose implements Function2 {
    public final ReaderConfig config;
    public final long backgroundColor;
    public final long contentColor;
    /**
     * The twelve setting callbacks are only stored and forwarded here; this class never invokes
     * any of them.
     */
    public final ValueCallback3 onLineSpacingChange;
    public final ValueCallback3 onParagraphSpacingChange;
    public final ValueCallback3 onLeftPaddingChange;
    public final ValueCallback3 onRightPaddingChange;
    public final ValueCallback3 onBodyTopPaddingChange;
    public final ValueCallback3 onBodyBottomPaddingChange;
    public final ValueCallback3 onHeaderTopPaddingChange;
    public final ValueCallback3 onHeaderBottomPaddingChange;
    public final ValueCallback3 onLetterSpacingChange;
    public final ValueCallback3 onIndentChange;
    public final ValueCallback3 onFontWeightChange;
    public final ValueCallback3 onJustifyChange;
    /**
     * Change flags of the original call; invoke sets bit 0 on a copy before passing them on.
     */
    public final int changed;

    public PaddingSectionRecompose(ReaderConfig config, long backgroundColor, long contentColor, ValueCallback3 onLineSpacingChange, ValueCallback3 onParagraphSpacingChange, ValueCallback3 onLeftPaddingChange, ValueCallback3 onRightPaddingChange, ValueCallback3 onBodyTopPaddingChange, ValueCallback3 onBodyBottomPaddingChange, ValueCallback3 onHeaderTopPaddingChange, ValueCallback3 onHeaderBottomPaddingChange, ValueCallback3 onLetterSpacingChange, ValueCallback3 onIndentChange, ValueCallback3 onFontWeightChange, ValueCallback3 onJustifyChange, int changed) {
        this.config = config;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.onLineSpacingChange = onLineSpacingChange;
        this.onParagraphSpacingChange = onParagraphSpacingChange;
        this.onLeftPaddingChange = onLeftPaddingChange;
        this.onRightPaddingChange = onRightPaddingChange;
        this.onBodyTopPaddingChange = onBodyTopPaddingChange;
        this.onBodyBottomPaddingChange = onBodyBottomPaddingChange;
        this.onHeaderTopPaddingChange = onHeaderTopPaddingChange;
        this.onHeaderBottomPaddingChange = onHeaderBottomPaddingChange;
        this.onLetterSpacingChange = onLetterSpacingChange;
        this.onIndentChange = onIndentChange;
        this.onFontWeightChange = onFontWeightChange;
        this.onJustifyChange = onJustifyChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is unused, and the composer passed in is cast to Composer. Bit 0 is
        // ORed into the flags, which under the Compose convention forces the restarted body to run
        // rather than skip.
        ReaderUiUtils2.PaddingSection(this.config, this.backgroundColor, this.contentColor, this.onLineSpacingChange, this.onParagraphSpacingChange, this.onLeftPaddingChange, this.onRightPaddingChange, this.onBodyTopPaddingChange, this.onBodyBottomPaddingChange, this.onHeaderTopPaddingChange, this.onHeaderBottomPaddingChange, this.onLetterSpacingChange, this.onIndentChange, this.onFontWeightChange, this.onJustifyChange, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        // Function2 must return an object, so the call's result is reported as Unit.
        return Unit.INSTANCE;
    }
}
