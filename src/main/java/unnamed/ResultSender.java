/*
 * Holds a kind and a target; messenger repeats target only when target is a Messenger. send passes
 * a value on only when target is a MediaBrowserService.Result and does nothing otherwise.
 */
package unnamed;

import android.os.Messenger;
import android.service.media.MediaBrowserService;

import java.util.List;

/**
 * A handle on where a media result goes, chosen by kind: target is the platform browser result,
 * the client's Messenger, the session service or wrapper it stands for; messenger is target when
 * it is a Messenger. send delivers a value to a browser result.
 */
public final class ResultSender {
    public final int kind;
    public final Object target;
    public final Object messenger;

    public ResultSender(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.messenger = target instanceof Messenger ? target : null;
    }

    public void send(Object value) {
        if (target instanceof MediaBrowserService.Result) {
            ((MediaBrowserService.Result) target).sendResult((List) value);
        }
    }
}
