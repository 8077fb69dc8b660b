/*
 * The only constructor passes context and session token straight to SessionControllerBase, and the
 * class is final, so it behaves exactly as that base does.
 */
package unnamed;

import android.content.Context;

/**
 * The media session source used before API 29 (ContextAwareSource is the API 29 one); like it, it
 * adds no behaviour: context and session token go straight to ForwardingSource.
 */
public final class LegacyContextSource extends SessionControllerBase {

    public LegacyContextSource(Context context, SessionToken sessionToken) {
        super(context, sessionToken);
    }
}
