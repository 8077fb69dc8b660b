package unnamed

/*
 * The answers of the account server as ApiClient reads them (its JSON bodies), one class per
 * request: the WeChat login, the scan-login signature and a code redemption (the session check
 * is ReaderZenAuthSessionResponse).
 * The WeChat payment request is ResponseData (QrCodeResult below builds it from named fields).
 */

/** POST /auth/providers/wechat/login: the new session token (null when absent). */
data class LoginResult(
    val sessionToken: String?,
    val user: UserInfo?,
    val entitlements: List<EntitlementItem>,
) {
    /** The name AuthManager reads the session token by. */
    val token: String?
        get() = sessionToken
}

/** The signature the WeChat scan-login SDK needs; all fields are non-null (missing ones are ""). */
data class QrLoginResult(
    val appId: String,
    val scope: String,
    val nonceStr: String,
    val timestamp: String,
    val signature: String,
)

/** POST /redemptions: whether the code was accepted, the server's message and the entitlement. */
data class RedeemResult(
    val success: Boolean,
    val message: String?,
    val entitlement: EntitlementItem?,
)

/** Builds the WeChat payment request of a created order (ResponseData) from the server's named fields. */
fun QrCodeResult(
    appId: String,
    partnerId: String,
    prepayId: String,
    packageValue: String,
    nonceStr: String,
    timestamp: String,
    sign: String,
): ResponseData = ResponseData(appId, partnerId, prepayId, packageValue, nonceStr, timestamp, sign)

/** The value of key, or null when the key is absent or JSON null. */
fun org.json.JSONObject.optStringOrNull(key: String): String? =
    if (!has(key) || isNull(key)) null else optString(key)
