/*
 * Decides Pro access from two private SharedPreferences files. The account-session flag must be
 * set, and then either a permanent Pro flag or an unexpired trial timestamp grants access.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProEntitlementChecker {
    public static final MutableState3 ZERO_DURATION = StateFlows.createStateFlow(0L);
    public static final StateFlowWrapper zeroStateFlow = new StateFlowWrapper(ZERO_DURATION);
    public final Context appContext;
    public final SharedPreferences proPrefs;

    public ProEntitlementChecker(Context context) {
        // getClass throws NullPointerException on a null context before any preference lookup.
        context.getClass();
        this.appContext = context.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE.
        this.proPrefs = context.getApplicationContext().getSharedPreferences("reader_zen_pro_entitlement", 0);
    }

    public final boolean hasProAccess() {
        boolean loggedIn = this.appContext.getSharedPreferences("readerzen_account_session", 0).getBoolean("logged_in", false);
        boolean hasAccess = false;
        if (loggedIn) {
            SharedPreferences sharedPreferences = this.proPrefs;
            if (sharedPreferences.getBoolean("is_pro", false)) {
                hasAccess = true;
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                long expiresAt = sharedPreferences.getLong("trial_pro_expires_at", 0L);
                // A trial counts only when the stored expiry is set and still in the future, and
                // the default of 0 means no trial. An expiry one second ahead grants access, while
                // an expiry equal to now does not.
                if (expiresAt > 0 && expiresAt > currentTimeMillis) {
                    hasAccess = true;
                }
            }
        }
        return hasAccess;
    }
}
