package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class LockPreferences {
  public final SharedPreferences prefs;
  public LockPreferences(Context context) {
    Context applicationContext = context.getApplicationContext();
    // Mode 0 keeps the file private to the app. The application context avoids holding onto the
    // caller's context.
    this.prefs = applicationContext.getSharedPreferences("reader_zen_privacy_preferences", Context.MODE_PRIVATE);
    this.preferences = this.prefs;
  }

  /** prefs, as the consent step writes it. */
  public final SharedPreferences preferences;

  /** Whether the app lock is on (isAppLockEnabled). */
  public final boolean isEnabled() {
    return isAppLockEnabled();
  }

  /**
   * A passcode counts only when it is not blank; a missing key reads as empty.
   */
  public final boolean hasPasscode() {
    String storedPasscode = prefs.getString("lock_passcode", "");
    return !StringUtils.isBlank(storedPasscode != null ? storedPasscode : "");
  }

  /** Whether a passcode is stored (hasPasscode, as the passcode step's completion names it). */
  public final boolean isPasscodeSet() {
    return hasPasscode();
  }

  /**
   * Whether biometric unlock is set up. This build has no biometric unlock (nothing stores one),
   * so the lock always takes the passcode path.
   */
  public final boolean isBiometricSet() {
    return false;
  }

  public final boolean isPrivacyAgreed() {
    return prefs.getBoolean("privacy_agreed", false);
  }

  /**
   * The lock is active only when the switch is on and a non-blank passcode is stored.
   */
  public final boolean isAppLockEnabled() {
    return prefs.getBoolean("app_lock", false) && hasPasscode();
  }

  public final void setPasscode(String str) {
    prefs.edit().putString("lock_passcode", str).apply();
  }

  /**
   * Exact string comparison with the stored value; a null argument never matches.
   */
  public final boolean checkPasscode(String str) {
    String storedPasscode = prefs.getString("lock_passcode", "");
    return (storedPasscode != null ? storedPasscode : "").equals(str);
  }
}
