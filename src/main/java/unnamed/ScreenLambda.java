package unnamed;

/**
 * Deferred composable call; the constructor used fixes kind, and the fields are cast back to that
 * constructor's types in invoke.
 */
public final class ScreenLambda implements Action2 {
    public final int kind;
    public final Object receiver;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ScreenLambda(Theme receiver, boolean firstFlag, boolean secondFlag, EventChannelHolder firstArg, PageLayout secondArg, AlignmentProvider thirdArg, int i) {
        this.kind = 1;
        this.receiver = receiver;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Kind 1's call (the files called it as theme.render; Theme is padding values and has no such
     * member). Inferred from the arguments: the page layout's text drawn inside the given padding,
     * in the content colour, dimmed when not enabled (first flag) and bold when marked (second
     * flag). The interaction source and the shape are held by the caller and not drawn here.
     */
    static void renderPadded(Theme padding, boolean enabled, boolean marked, EventChannelHolder source, PageLayout layout,
            AlignmentProvider shape, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1130468154);
        ScreenKit.box(composer, ComposeRuntime.padding(ScreenKit.BASE, padding), UiAlignment.CENTER);
        if (layout != null && layout.text != null) {
            long color = LocalContentColor.current(composer);
            if (!enabled) {
                color = Color3.withAlpha(LayoutTokens.disabledAlpha, color);
            }
            ScreenKit.text(composer, layout.text, null, color, 15.0f, marked ? FontWeightValue.BOLD : null, 0);
        }
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue result = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                PanelModel panel = (PanelModel) this.receiver;
                Action1 firstAction = (Action1) this.firstArg;
                Action0 thirdAction = (Action0) this.thirdArg;
                Action1 secondAction = (Action1) this.secondArg;
                UiComposer composer = (UiComposer) obj;
                // These changed-flag constants feed the composer's skip logic; they must match
                // what the render callee expects.
                int flags = ComposeHelpers.changedFlags(1);
                PanelContent.render(panel, this.firstFlag, this.secondFlag, firstAction, thirdAction, secondAction, composer, flags);
                return result;
            }
            case 2: {
                // The reader screen's content: the opened book in the full reader (not a preview),
                // with the default page callback; leaving the reader finishes the activity.
                ComposerBase composer = (ComposerBase) obj;
                ReaderScreenHelper.BookReaderContent((HomeBookUiModel) this.receiver, false, (BookResult) this.firstArg, null,
                        (NoArgAction) this.thirdArg, composer, 0, 8);
                return result;
            }
            default: {
                Theme theme = (Theme) this.receiver;
                EventChannelHolder holder = (EventChannelHolder) this.firstArg;
                PageLayout layout = (PageLayout) this.secondArg;
                AlignmentProvider alignment = (AlignmentProvider) this.thirdArg;
                UiComposer composer = (UiComposer) obj;
                int flags = ComposeHelpers.changedFlags(114822145);
                renderPadded(theme, this.firstFlag, this.secondFlag, holder, layout, alignment, composer, flags);
                return result;
            }
        }
    }

    /**
     * ReaderTheme calls its content as (theme-mode callback, composer, changed); the reader's
     * content (kind 2) does not use the callback.
     */
    public final Object invoke(Object onThemeMode, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    /**
     * Arguments are stored by role, not parameter order: thirdArg is the Action0, secondArg the
     * second Action1.
     */
    public ScreenLambda(PanelModel receiver, boolean firstFlag, boolean secondFlag, Action1 firstArg, Action0 thirdArg, Action1 secondArg, int i) {
        this.kind = 0;
        this.receiver = receiver;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    /**
     * The reader activity's content (kind 2): the book, the opened result (null when the book is
     * loaded by the reader itself) and the activity, which the reader's exit finishes.
     */
    public ScreenLambda(HomeBookUiModel book, BookResult opened, android.app.Activity activity, int i) {
        this.kind = 2;
        this.receiver = book;
        this.firstFlag = false;
        this.secondFlag = false;
        this.firstArg = opened;
        this.secondArg = activity;
        this.thirdArg = (NoArgAction) () -> {
            activity.finish();
            return UnitValue.INSTANCE;
        };
    }
}
