/*
 * A single BroadcastReceiver class serving six roles, where kind decides how target is cast and
 * what a broadcast does. The roles are queueing work on a ServiceTask or VersionNotifier executor,
 * updating audio routing, and forwarding media-button key events to a media session. They also
 * include pausing the listen service's player when audio becomes noisy, and passing the mapped
 * intent to an IntentHandler.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

import java.util.List;
import java.util.Objects;

public final class MediaBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public MediaBroadcastReceiver(int i, Object obj) {
        super();

        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action;

        AudioPlayer player;

        Object object = this.target;

        // target must match kind; any other type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                ServiceTask timerTask = (ServiceTask) object;
                timerTask.executor.execute(new ServiceTaskRunner(timerTask, 2));
                break;
            case 1:
                AudioOutputTracker state = (AudioOutputTracker) object;

                // The sticky broadcast replayed at registration is ignored, so only real routing
                // changes update the tracker.
                if (!isInitialStickyBroadcast()) {
                    List listeners = state.devices();

                    // The new routing is resolved from the tracker's format, routed device and
                    // current device list before update stores it.
                    state.update(RoutingUtils.resolve(context, intent,
                            state.format, state.routedDevice, listeners));
                }
                break;
            case 2:
                action = intent.getAction();

                if (Objects.equals(action, "android.intent.action.MEDIA_BUTTON")) {
                    // Other actions, and media-button intents without a key event, are ignored.
                    KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");

                    if (keyEvent != null) {
                        ((MediaSessionWrapper)
                                ((ResultSender) ((SessionHolder) object).mediaSession.client).target)
                                .session.dispatchMediaButtonEvent(keyEvent);
                    }
                }
                break;
            case 3:
                ((VersionNotifier) object).executor.execute(new ViewPoster(this, 1, context));
                break;
            case 4:
                if (intent != null) {
                    action = intent.getAction();
                } else {
                    action = null;
                }

                // AUDIO_BECOMING_NOISY is the Android broadcast sent when audio output is about to
                // fall back to the speaker, for example when headphones are unplugged; playback
                // pauses instead.
                if (EqualityUtils.areEqual(action, "android.media.AUDIO_BECOMING_NOISY")) {
                    ReaderListenForegroundService listenService = (ReaderListenForegroundService) object;

                    player = listenService.player;

                    // A player that has not been set yet throws through throwUninitialized, naming
                    // player.
                    if (player != null) {
                        player.setPlaying(false);
                    } else {
                        EqualityUtils.throwUninitialized("player");
                        throw null;
                    }
                }
                break;
            default:
                // The getClass() calls make a null context or intent throw before the handler
                // runs.
                context.getClass();
                intent.getClass();
                ((IntentHandler) object).handle(IntentMapper.map(intent));
                break;
        }
    }
}
