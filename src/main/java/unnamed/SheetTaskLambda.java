/*
 * A coroutine body with no suspension point. invoke makes a fresh copy through create and runs
 * invokeSuspend, which calls show on the controller whatever the variant.
 */
package unnamed;

/**
 * The coroutine that opens a bottom sheet fully (variant 6; the caller has checked that the sheet
 * accepts Expanded). The sheet state snaps, so it settles at Expanded at once.
 */
public final class SheetTaskLambda extends BaseSuspendTask implements Function2 {
    private final BottomSheetController sheet;
    private final int variant;

    public SheetTaskLambda(BottomSheetController sheet, Continuation completion, int variant) {
        super(2, completion);
        this.sheet = sheet;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SheetTaskLambda(sheet, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Unit is passed as the starting result, and invokeSuspend does not read it.
        return ((SheetTaskLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (variant) {
            case 6:
            default:
                sheet.show();
                break;
        }
        return Unit.INSTANCE;
    }
}
