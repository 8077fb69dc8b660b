package unnamed;

/**
 * Restart block of ThemeJson.SearchBar (the search field with its clear and cancel actions; the
 * first commit names the call ReaderUiUtils3.DialogButtons, ReaderUiUtils3 extends ThemeJson):
 * re-runs it with the captured values. SearchBarRestart, the name ThemeJson builds it under, extends it.
 */
public class StateTransitionLambda implements Function2 {

    public final long extra;
    public final long extraTwo;
    public final ValueCallback3 onEnter;
    public final Action onExit;
    public final Action onUpdate;

    public StateTransitionLambda(String name, FocusHandle kind, long extra, long offset, long length, long extraTwo, ValueCallback3 onEnter, Action onExit, Action onUpdate, int flags) {
        this.name = name;
        this.kind = kind;
        this.extra = extra;
        this.offset = offset;
        this.length = length;
        this.extraTwo = extraTwo;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onUpdate = onUpdate;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // The caller's flags are marked as changed (bit 0) before they are passed on to the
        // composable.
        int changedFlags = ComposeFlags.updateChangedFlags(flags | 1);
        // The stored values are forwarded in the same order they were captured in the constructor.
        ReaderUiUtils3.SearchBar(this.name, this.kind, this.extra,
                this.offset,
                this.length,
                this.extraTwo,
                this.onEnter,
                this.onExit,
                this.onUpdate,
                composer,
                changedFlags);
        return Unit.INSTANCE;
    }

    public final long length;
    public final int flags;
    public final String name;
    public final FocusHandle kind;
    public final long offset;
}
