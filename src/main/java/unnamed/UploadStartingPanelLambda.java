/*
 * Captures every argument of one UploadStartingPanel call, so that composable can be run again
 * later with a new composer. invoke ignores its second argument and always returns Unit.INSTANCE.
 */
package unnamed;

/**
 * Restart block of ToastUtils.UploadStartingPanel: re-runs it with the same arguments when its
 * scope is invalidated.
 */
public final class UploadStartingPanelLambda implements Function2 {
    public final PreferenceSet context;
    public final java.util.ArrayList list;
    public final Func1 lambda;
    public final Func1 lambda2;
    public final Func0 function0;
    public final Func0 function02;
    public final Modifier3 modifier;
    /**
     * The changed mask of the captured call; it is adjusted by updateChangedFlags on each rerun.
     */
    public final int flags;

    public UploadStartingPanelLambda(PreferenceSet context, java.util.ArrayList list, Func1 lambda, Func1 lambda2,
            Func0 function0, Func0 function02, Modifier3 modifier, int flags) {
        this.context = context;
        this.list = list;
        this.lambda = lambda;
        this.lambda2 = lambda2;
        this.function0 = function0;
        this.function02 = function02;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ToastUtils.UploadStartingPanel(context, list, lambda, lambda2, function0, function02, modifier,
                (UiComposer) composer, Composer.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
