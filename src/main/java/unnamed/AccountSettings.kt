/*
 * Exposes one read-only account string that every implementer must supply.
 */
package unnamed

/**
 * Account state that carries a stored account to sign in with (LoginScanContinuation variant 0
 * reads it from the stored UserSettings and passes it to AuthManager.login).
 */
interface AccountSettings {
    val account: String
}
