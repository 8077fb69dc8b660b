/*
 * When the remote binder dies, hands a LongPressTask with code 22 to the owner's controller
 * through postOrRun.
 */
package unnamed;

import android.os.IBinder;

import java.util.Objects;

public final class BinderDeathWatcher implements IBinder.DeathRecipient {
    public final PlayerState owner;

    public BinderDeathWatcher(PlayerState owner) {
        this.owner = owner;
    }

    @Override
    public final void binderDied() {
        ControllerImpl controller = this.owner.controller;
        // Throws NullPointerException at once if the player state holds no controller when the
        // binder dies.
        Objects.requireNonNull(controller);
        controller.postOrRun(new LongPressTask(22, controller));
    }
}
