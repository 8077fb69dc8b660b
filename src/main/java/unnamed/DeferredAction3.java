/*
 * A single Action class that covers several small callbacks on a Navigator popup, with the
 * behaviour fixed by kind at construction. Kinds 0 to 2 launch a RefreshCoroutine tagged with the
 * same number on the popup's scope, then refresh synchronously. The other kinds dismiss, collapse,
 * hide or show the popup, or forward to its callback. Kind 10 alone returns a Boolean.
 */
package unnamed;

public final class DeferredAction3 implements Action {
    public final int kind;
    public final Navigator popup;

    public DeferredAction3(Navigator popup, int i) {
        this.kind = i;
        this.popup = popup;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Navigator popup = this.popup;
        // Every branch except kind 10 returns Unit.INSTANCE; an unlisted kind such as 12 falls to
        // the default and runs the callback.
        switch (this.kind) {
            case 0: {
                CoroutineScope2 scope = popup.scope;
                // With no scope, no coroutine is launched, but refresh still runs.
                if (scope != null) {
                    CollectionUtils2.launch$default(scope, null, new RefreshCoroutine(popup, null, 0), 1);
                }
                popup.refresh();
                return unit;
            }
            case 1: {
                CoroutineScope2 scope = popup.scope;
                if (scope != null) {
                    CollectionUtils2.launch$default(scope, null, new RefreshCoroutine(popup, null, 1), 1);
                }
                popup.refresh();
                return unit;
            }
            case 2: {
                CoroutineScope2 scope = popup.scope;
                if (scope != null) {
                    CollectionUtils2.launch$default(scope, null, new RefreshCoroutine(popup, null, 2), 1);
                }
                popup.refresh();
                return unit;
            }
            case 3:
                popup.tryDismiss();
                return unit;
            case 4: {
                // A missing callback makes this a no-op; kinds 9 and default behave the same way.
                Action callback = popup.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 5:
                popup.collapse();
                return unit;
            case 6:
                popup.setVisible(false);
                return unit;
            case 7:
                popup.show();
                return unit;
            case 8:
                popup.tryDismiss();
                return unit;
            case 9: {
                Action callback = popup.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 10:
                // Answers whether the popup is not shown: with DateMapper.isEnabled it reads
                // isShown, otherwise it compares popup.popup's state to Shown, and a null
                // popup.popup gives true.
                if (!(DateMapper.isEnabled ? popup.isShown
                        : (popup.popup != null ? popup.popup.getState() : null) == PopupState.Shown)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 11:
                popup.tryDismiss();
                return unit;
            default: {
                Action callback = popup.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
        }
    }
}
