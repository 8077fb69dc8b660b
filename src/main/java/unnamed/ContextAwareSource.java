/*
 * Final subclass that passes its context and session token unchanged to SessionControllerBase and
 * adds no behaviour.
 */
package unnamed;

import android.content.Context;

public final class ContextAwareSource extends SessionControllerBase
{

    public ContextAwareSource(final Context context, final SessionToken sessionToken) {
        super(context, sessionToken);
    }
}
