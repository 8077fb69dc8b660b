/*
 * One-argument coroutine body whose variant chooses an action on a captured owner: variants 0 to 3
 * act on a Navigator, and any other variant reloads a ProviderConfig. invoke builds a fresh copy
 * through create and runs its body at once. Each body first rethrows a failed result, then does
 * its work without passing a continuation on.
 */
package unnamed;

public final class ScreenStateTask extends CoroutineLambda implements ValueCallback3 {
    public final int variant;
    public final Object target;

    /**
     * owner must be a Navigator for variants 0 to 3 and a ProviderConfig otherwise, or the casts
     * in create and invokeSuspend throw.
     */
    public ScreenStateTask(Object owner, Continuation continuation, int kind) {
        super(1, continuation);
        variant = kind;
        target = owner;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Copies keep both variant and target, so a task can be rerun with a new continuation
        // without changing what it does.
        switch (variant) {
            case 0:
                return new ScreenStateTask((Navigator) target, continuation, 0);
            case 1:
                return new ScreenStateTask((Navigator) target, continuation, 1);
            case 2:
                return new ScreenStateTask((Navigator) target, continuation, 2);
            case 3:
                return new ScreenStateTask((Navigator) target, continuation, 3);
            default:
                return new ScreenStateTask((ProviderConfig) target, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                ((ScreenStateTask) create((Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ScreenStateTask) create((Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ScreenStateTask) create((Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ScreenStateTask) create((Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ScreenStateTask) create((Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean shown = false;
        Unit unit = Unit.INSTANCE;
        Object owner = target;
        switch (variant) {
            case 0:
                WindowInsetsHelper.throwOnFailure(result);
                ((Navigator) owner).shown = false;
                return unit;
            case 1:
                WindowInsetsHelper.throwOnFailure(result);
                ((Navigator) owner).refresh();
                return unit;
            case 2:
                WindowInsetsHelper.throwOnFailure(result);
                Navigator navigator = (Navigator) owner;
                // Either trust the stored flag or read the popup's current state.
                if (DateMapper.manualVisibility) {
                    shown = navigator.shown;
                } else {
                    PopupPresenter popupPresenter = navigator.popup;
                    if ((popupPresenter != null ? popupPresenter.getState() : null) == PopupState.Shown) {
                        shown = true;
                    }
                }
                // Unlike variant 0, which writes the field directly, this step goes through
                // setShown.
                navigator.setShown(shown);
                return unit;
            case 3:
                WindowInsetsHelper.throwOnFailure(result);
                ((Navigator) owner).reset();
                return unit;
            default:
                WindowInsetsHelper.throwOnFailure(result);
                ProviderConfig.reload((ProviderConfig) owner);
                return unit;
        }
    }
}
