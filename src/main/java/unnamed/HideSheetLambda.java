/*
 * A coroutine block that hides a bottom sheet and finishes without suspending. invoke creates a
 * fresh instance through create and runs its body at once.
 */
package unnamed;

/**
 * The coroutine that hides a bottom sheet (variant 0: while it opens to its half-open anchor, 1:
 * the plain hide that afterHidden follows). The sheet settles at Hidden at once.
 */
public final class HideSheetLambda extends BaseSuspendTask implements Function2 {
    private final BottomSheetController sheet;
    private final int variant;

    public HideSheetLambda(BottomSheetController sheet, Continuation completion, int variant) {
        super(2, completion);
        this.sheet = sheet;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new HideSheetLambda(sheet, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The completion is cast straight to Continuation, so callers must pass one or the cast
        // throws.
        return ((HideSheetLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Variants 0 and 1, and any other value, all reach sheet.hide(), so variant does not
        // change the outcome.
        switch (variant) {
            case 0:
            case 1:
            default:
                sheet.hide();
                break;
        }
        return Unit.INSTANCE;
    }
}
