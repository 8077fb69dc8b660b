/*
 * A coroutine block that, for variant 2, asks the header state to take focus and then returns
 * without suspending. invoke builds a fresh copy through create with the given completion and runs
 * its body at once, so each launch gets its own label and state.
 */
package unnamed;

/**
 * R8-merged effect block (a suspend lambda run by FlingCalculator.launchKeyedEffect), chosen by
 * variant. CharUtils built it as new ContentLambda2(header, null, 2), but ContentLambda2 is a plain
 * Function2 of composable bodies, and this one is launched as a SuspendBlock, so that site points
 * here.
 * 2: the cancel-search dialog's focus effect: once the dialog is composed its search header takes
 * focus, so the user can type at once.
 */
public final class HeaderFocusEffect extends SuspendBlock implements Function2 {
    public final HeaderState header;
    public final int variant;
    public int label;

    public HeaderFocusEffect(HeaderState header, Continuation continuation, int variant) {
        super(2, continuation);
        this.header = header;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new HeaderFocusEffect(header, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A completion that is not this program's Continuation type is wrapped in Effects.Cont, so
        // create always receives the type it expects.
        Continuation completion = continuation instanceof Continuation ? (Continuation) continuation
                : new Effects.Cont((kotlin.coroutines.Continuation) continuation);
        return ((HeaderFocusEffect) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The block has a single step, so only label 0 is valid here. Any other label means the
        // block was resumed before it was started.
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultChecks.throwOnFailure(result);
        switch (variant) {
            case 2:
                header.requestFocus();
                return Unit.INSTANCE;
            default:
                // Any variant other than 2 throws rather than silently doing nothing.
                throw new IllegalStateException("HeaderFocusEffect variant " + variant);
        }
    }
}
