/*
 * Packs several small callbacks on one owner view into a single class, with the kind fixed at
 * construction choosing the behaviour. Kind 0 builds a view coroutine scope, kind 1 runs an action
 * on the view's thread, kind 2 moves focus, and every other kind returns one of the owner's
 * services.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class OwnerDispatchLambda implements ValueCallback3 {
    public final int kind;
    public final OwnerView owner;

    public OwnerDispatchLambda(OwnerView ownerView, int kind) {
        this.kind = kind;
        this.owner = ownerView;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.kind;
        OwnerView ownerView = this.owner;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                // The expected argument type depends on kind, and an object of the wrong type
                // fails the cast.
                CoroutineScope2 coroutineScope = (CoroutineScope2) object;
                return new ViewCoroutineScope(ownerView, ownerView.getTextInputService(), coroutineScope);
            case 1:
                Action block = (Action) object;
                Handler handler = ownerView.getHandler();
                // Runs the block inline when the current thread owns the handler's looper. With no
                // handler the left side is null, so a thread with no Looper, where myLooper
                // returns null, also runs the block inline.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    block.invoke();
                } else {
                    Handler handler2 = ownerView.getHandler();
                    // Otherwise the block is posted to the handler, and it is dropped when there
                    // is no handler.
                    if (handler2 != null) {
                        handler2.post(new ActionPostRunnable(0, block));
                    }
                }
                return unit;
            case 2:
                FocusMove focusMove = (FocusMove) object;
                ((ScrollableController) ownerView.getFocusOwner()).moveFocus(focusMove.direction, false);
                return unit;
            case 3:
                // The key is ignored for kinds 3 to 8 and the default; each of these returns a
                // fixed owner service.
                CompositionLocalKey requireOwner = (CompositionLocalKey) object;
                return ownerView.getSavedStateRegistry();
            case 4:
                CompositionLocalKey requireOwner2 = (CompositionLocalKey) object;
                return ownerView.getScrollCaptureInProgress();
            case 5:
                CompositionLocalKey requireOwner3 = (CompositionLocalKey) object;
                return ownerView.getInputModeManagerImpl();
            case 6:
                CompositionLocalKey requireOwner4 = (CompositionLocalKey) object;
                return ownerView.getTextInputService();
            case 7:
                CompositionLocalKey requireOwner5 = (CompositionLocalKey) object;
                return ownerView.getSoftwareKeyboardController();
            case 8:
                CompositionLocalKey requireOwner6 = (CompositionLocalKey) object;
                return ownerView.getTextToolbar();
            // Any kind outside 0 to 8 lands here and returns the pointer icon service.
            default:
                CompositionLocalKey requireOwner7 = (CompositionLocalKey) object;
                return ownerView.getPointerIconService();
        }
    }
}
