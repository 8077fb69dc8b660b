/*
 * Identifies a connected controller by its binder object, so the callback works as a map or set
 * key; interfaceVersion plays no part in equality.
 */
package unnamed;

/**
 * The session's callback to a controller that connected through the session service (media3's
 * MediaSessionStub.Controller2Cb): the controller's binder with the interface version it speaks.
 * Rule 2: DispatchingRunnable named this ControllerCallbackAdapter, which the session files keep
 * for the controller action run once the controller info is there. Two callbacks are the same when
 * they reach the same controller binder.
 */
public final class ControllerBinderCallback implements RemoteEventListener {
    public final ControllerBinder controller;
    public final int interfaceVersion;

    public ControllerBinderCallback(ControllerBinder controller, int interfaceVersion) {
        this.controller = controller;
        this.interfaceVersion = interfaceVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ControllerBinderCallback && ((ControllerBinderCallback) obj).controller == controller;
    }

    @Override
    public int hashCode() {
        // Matches equals: callbacks for the same binder get the same identity hash, so versions 3
        // and 7 on one binder are equal and hash alike.
        return System.identityHashCode(controller);
    }
}
