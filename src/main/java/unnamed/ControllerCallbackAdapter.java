/*
 * Runs one deferred seek on the controller's session player when a result arrives. Kind 0 passes
 * value, cast to int, to seekToDefaultPosition; any other kind passes value unchanged to seekTo.
 */
package unnamed;

public final class ControllerCallbackAdapter implements ResultListener {
    public final int kind;
    public final ControllerHolder controller;
    public final long value;

    public ControllerCallbackAdapter(ControllerHolder controllerHolder, long l, int n) {
        this.kind = n;
        this.controller = controllerHolder;
        this.value = l;
    }

    @Override
    public final void onResult(ControllerInfo controllerInfo) {
        switch (this.kind) {
            case 0: {
                this.controller.session.player.seekToDefaultPosition((int)this.value);
                return;
            }
            default: {
                this.controller.session.player.seekTo(this.value);
                return;
            }
        }
    }
}
