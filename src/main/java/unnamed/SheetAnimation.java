/*
 * A coroutine body with no suspension point. invoke makes a fresh copy through create and runs
 * invokeSuspend on it, which moves the sheet according to the variant and returns Unit.
 */
package unnamed;

/**
 * A bottom sheet's move as a coroutine, and the sheet animations a screen stores on its
 * BottomSheetController. Variant 7 settles a modal sheet at its half-open anchor (the caller has
 * checked that the sheet accepts it); other variants open the sheet fully. The sheet states snap,
 * so the move completes at once.
 */
public final class SheetAnimation extends BaseSuspendTask implements Function2 {
    private final ModalBottomSheetState sheet;
    private final int variant;

    public SheetAnimation(ModalBottomSheetState sheet, Continuation completion, int variant) {
        super(2, completion);
        this.sheet = sheet;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SheetAnimation(sheet, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SheetAnimation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (variant) {
            case 7:
                // Writes the half-open value through the sheet's draggable state rather than
                // through a sheet method. Any variant other than 7 falls to expand.
                sheet.anchoredDraggableState.snapTo(SheetValue.PartiallyExpanded);
                break;
            default:
                sheet.expand();
                break;
        }
        return Unit.INSTANCE;
    }
}
