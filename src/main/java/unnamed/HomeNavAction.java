/*
 * Zero-argument action that calls owner with a navigation target and null: mode 0 sends
 * NavTarget.Home, any other mode sends NavTarget.FollowCurrent, and each call returns Unit.
 */
package unnamed;

public final class HomeNavAction implements Action {
    public final int mode;
    public final Function2 owner;

    public HomeNavAction(int i, Function2 function2) {
        this.mode = i;
        this.owner = function2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                this.owner.invoke(NavTarget.Home, null);
                return Unit.INSTANCE;
            }
            default: {
                this.owner.invoke(NavTarget.FollowCurrent, null);
                return Unit.INSTANCE;
            }
        }
    }
}
