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
            default: {
                Theme theme = (Theme) this.receiver;
                EventChannelHolder holder = (EventChannelHolder) this.firstArg;
                PageLayout layout = (PageLayout) this.secondArg;
                AlignmentProvider alignment = (AlignmentProvider) this.thirdArg;
                UiComposer composer = (UiComposer) obj;
                int flags = ComposeHelpers.changedFlags(114822145);
                theme.render(this.firstFlag, this.secondFlag, holder, layout, alignment, composer, flags);
                return result;
            }
        }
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
}
