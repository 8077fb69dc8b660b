/*
 * An abstract base with two permission checks, by command code (B) or by custom command object
 * (C), plus an untyped public slot, dispatchState, that holds no logic here.
 */
package unnamed;

/**
 * Under this name the callers hold two things: a media session that checks a controller's
 * permission for a command (C for a custom command, B for a plain command code), and a pointer
 * interop filter whose dispatchState field records whether the current gesture is dispatched to the view.
 * Subclasses supply the permission checks.
 */
public abstract class ControllerPermissionChecker {
    public Object dispatchState;

    public abstract boolean B(CallerInfo controller, int commandCode);

    public abstract boolean C(CallerInfo controller, Object sessionCommand);
}
