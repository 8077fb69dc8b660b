package unnamed;

import android.content.SharedPreferences;

/**
 * The preferences that the book-open paywall reads (ReaderOpenPaywallPreferences in the reference
 * signature), handed through BookOpenAction to ReaderUtils.openBookAfterPrepare. It only carries the
 * preferences; whether the user is pro comes from the entitlement code, never from here.
 */
public final class PaywallPreferences {
    public final SharedPreferences prefs;

    public PaywallPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
