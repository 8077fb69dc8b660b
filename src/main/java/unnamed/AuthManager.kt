/*
 * Keeps the signed-in account in one shared place: a state flow the screens observe, mirrored into
 * preferences. Server calls for sign-in, session checks, redeeming, ordering, entitlement sync and
 * account deactivation are mostly wrapped in retryWithBackoff, and their outcome goes through
 * updateAuthState, which publishes the new state and persists the login flag, user JSON,
 * entitlements JSON and pro flag. The stored session token gates most calls: without it they reset
 * the state or return an error before any request. Failures become a message on the state or
 * inside the returned result, not exceptions thrown to the caller.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

class AuthManager(context: Context) {
    companion object {
        @Volatile
        private var instance: AuthManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside synchronized stops two threads from each building one. The
         * application context is kept so an Activity is not held.
         */
        fun getInstance(context: Context): AuthManager {
            return instance ?: synchronized(this) {
                instance ?: AuthManager(context.applicationContext).also { instance = it }
            }
        }

        /**
         * Blank counts as missing: the server message wins, then the error code, then the
         * fallback.
         */
        fun errorMessage(error: ApiException, fallback: String): String {
            val message = error.serverMessage?.takeIf { it.isNotBlank() }
            return message
                ?: error.errorCode?.takeIf { it.isNotBlank() }
                ?: fallback
        }
    }

    internal val context = context.applicationContext
    private val authStore = AppPreferenceStore(this.context, 0)
    internal val apiClient = ApiClient(25, this.authStore)
    private val proStore = ProEntitlementChecker(this.context)
    private val authState = MutableStateFlow(this.authStore.getAccountSession())
    @JvmField
    val state = this.authState

    /** The account state as the sign-in screens read it (WeChatLoginHandler): the same flow as state. */
    val uiState get() = this.authState

    /**
     * The restored session's pro flag is written at once, so the pro store matches the account
     * before any network check.
     */
    init {
        // Sync the pro flag with the restored account state
        val isPro = state.value.isPro
        proStore.proPrefs.edit().putBoolean("is_pro", isPro).apply()
        cr2.H()
    }

    /**
     * Every state change that must survive a restart comes through here. loading is forced to
     * false, so callers passing a state still marked loading end the spinner.
     */
    fun updateAuthState(state: UserSettings) {
        val safeState = state.copy(loading = false)
        this.authState.value = safeState

        val loggedInValue = safeState.isLoggedIn
        // A null user yields a null userJson, while null fields of a present user are stored as
        // empty strings.
        val userJson = safeState.user?.let { user ->
            JSONObject()
                .put("id", user.id ?: "")
                .put("created_at", user.createdAt ?: "")
                .put("updated_at", user.updatedAt ?: "")
                .toString()
        }
        val entitlementsJson = JSONArray().apply {
            safeState.entitlements.forEach { entitlement ->
                put(
                    JSONObject()
                        .put("product_code", entitlement.productCode ?: "")
                        .put("type", entitlement.type ?: "")
                        .put("status", entitlement.status ?: "")
                        .put("start_at", entitlement.startAt ?: "")
                        .put("expires_at", entitlement.expiresAt ?: "")
                )
            }
        }.toString()

        // apply() writes asynchronously; the flow already holds the new value, so readers of the
        // flow see it before the disk does.
        authStore.prefs.edit()
            .putBoolean("logged_in", loggedInValue)
            .putString("user_json", userJson)
            .putString("entitlements_json", entitlementsJson)
            .apply()

        val isPro = safeState.isPro
        proStore.proPrefs.edit().putBoolean("is_pro", isPro).apply()
        cr2.H()
    }

    /**
     * With no token the state is reset to the signed-out default and no request is made.
     */
    suspend fun checkSessionStale() {
        val token = authStore.getSessionToken()
        if (token.isNullOrBlank()) {
            updateAuthState(UserSettings())
            return
        }

        val savedSession = authStore.getAccountSession()
        // The cached session is published first so the screens show it while the network check
        // runs.
        this.updateAuthState(savedSession)

        // 30 * 24 * 3600 is 2,592,000 as an Int; multiplying by 1000L makes it Long, giving
        // 2,592,000,000 ms without overflow.
        val oneMonthMs = 30 * 24 * 3600 * 1000L
        val now = System.currentTimeMillis()
        val lastCheck = authStore.prefs.getLong("last_session_check_ms", 0L)

        // Pro sessions are re-validated at most once per 30 days
        if (savedSession.isPro && lastCheck > 0 && now - lastCheck < oneMonthMs) {
            return
        }

        try {
            val response = apiClient.fetchSession()
            // The check time is recorded on any server answer, including logged out, so a later
            // pro session counts 30 days from here.
            authStore.prefs.edit().putLong("last_session_check_ms", now).apply()

            if (!response.loggedIn) {
                authStore.prefs.edit().remove("session_token").apply()
            }
            // If the server reports logged out, the token is dropped first, so later calls that
            // test it take their signed-out path.
            updateAuthState(AuthStateFactory.create(response.loggedIn, response.user, response.entitlements))
        } catch (e: ApiException) {
            this.handleApiError(e)
        } catch (e: Exception) {
            this.authState.update {
                it.copy(message = "网络异常，请稍后再试")
            }
        }
    }

    /**
     * Returns true only when a non-blank token was stored; a failed entitlement sync afterwards
     * does not change that.
     */
    suspend fun login(code: String): Boolean {
        var result = false
        this.authState.update { it.copy(loading = true, message = null) }
        try {
            // Two attempts with a 600 ms pause between them; API errors skip the retry.
            val loginResult = retryWithBackoff(2, 600L) {
                // The device's android_id and model go along (DeviceIdCoroutine kind 0).
                DeviceIdCoroutine(0, this, code)() as LoginResult
            }
            val token = loginResult.token
            if (token.isNullOrBlank()) {
                this.authState.update {
                    it.copy(loading = false, message = "登录失败")
                }
                return false
            }

            // The token must be stored before syncEntitlements, which resets to the signed-out
            // state when it finds no token.
            authStore.prefs.edit().putString("session_token", token).apply()
            updateAuthState(AuthStateFactory.create(true, loginResult.user, loginResult.entitlements))
            this.syncEntitlements()
            result = true
        } catch (e: ApiException) {
            this.authState.update {
                it.copy(
                    loading = false,
                    message = errorMessage(e, "登录失败")
                )
            }
        } catch (e: Exception) {
            this.authState.update {
                it.copy(loading = false, message = "网络异常，请稍后再试")
            }
        }
        return result
    }

    /** Signs in with the authorization code that WeChat returned to WXEntryActivity (see login). */
    suspend fun loginWithWeChatCode(code: String): Boolean = login(code)

    /**
     * Clears the token, the saved session and the pro flag before publishing the empty state, so
     * nothing restores the old account.
     */
    fun logout() {
        authStore.prefs.edit().remove("session_token").apply()
        authStore.clearSession()
        proStore.proPrefs.edit().putBoolean("is_pro", false).apply()
        cr2.H()
        updateAuthState(UserSettings())
    }

    /**
     * Returns a CacheResult holding either the signature or an error message; the signature counts
     * only if all five fields are non-blank.
     */
    suspend fun requestQrLogin(): Serializable? {
        return try {
            val signature = retryWithBackoff(2, 600L) {
                apiClient.fetchWechatScanSignature()
            }
            if (!signature.appId.isBlank() &&
                !signature.scope.isBlank() &&
                !signature.nonceStr.isBlank() &&
                !signature.timestamp.isBlank() &&
                !signature.signature.isBlank()
            ) {
                CacheResult(signature, null)
            } else {
                CacheResult(null, "扫码登录签名异常")
            }
        } catch (e: ApiException) {
            CacheResult(null, errorMessage(e, "无法获取扫码登录二维码"))
        } catch (e: Exception) {
            CacheResult(null, "网络异常，请稍后再试")
        }
    }

    /**
     * Entitlements are synced after every answer from the server, so a successful redeem shows up
     * in state; the server message is preferred over the default text.
     */
    suspend fun redeemCode(code: String): CacheResult<Boolean, String> {
        val token = authStore.getSessionToken()
        if (token.isNullOrBlank()) {
            return CacheResult(false, "请先完成微信登录")
        }
        if (code.isBlank()) {
            return CacheResult(false, "请输入兑换码")
        }
        return try {
            val result = retryWithBackoff(2, 600L) {
                DeviceIdCoroutine(1, this, code)() as RedeemResult
            }
            syncEntitlements()
            CacheResult(result.success, result.message ?: (if (result.success) "兑换成功" else "兑换码无效"))
        } catch (e: ApiException) {
            handleApiError(e)
            CacheResult(false, errorMessage(e, "兑换失败"))
        } catch (e: Exception) {
            CacheResult(false, "网络异常，请稍后再试")
        }
    }

    /**
     * The result is one of SuccessResult2, OrderSuccess or OrderFailure. A null product code is
     * sent as an empty string.
     */
    suspend fun createOrder(productCode: String?): Any {
        val token = authStore.getSessionToken()
        if (token.isNullOrBlank()) {
            return OrderFailure("请先完成微信登录")
        }
        return try {
            val result = apiClient.prepareWechatPayment(productCode ?: "")
            SuccessResult2(result)
        } catch (e: ApiException) {
            // A 409 with ALREADY_ENTITLED means the purchase already exists, so entitlements are
            // refreshed and the order is reported as success.
            if (e.statusCode == 409 && e.errorCode == "ALREADY_ENTITLED") {
                syncEntitlements()
                OrderSuccess
            } else {
                OrderFailure(errorMessage(e, "下单失败"))
            }
        } catch (e: Exception) {
            OrderFailure("网络异常，请稍后再试")
        }
    }

    /**
     * Keeps the current user and replaces only the entitlements; returns true when the fetch
     * succeeded. Three attempts, waiting 500 ms then 1000 ms.
     */
    suspend fun syncEntitlements(): Boolean {
        if (authStore.getSessionToken().isNullOrBlank()) {
            updateAuthState(UserSettings())
            return false
        }
        var result = false
        try {
            val entitlements = retryWithBackoff(3, 500L) {
                apiClient.fetchEntitlements()
            }
            val user = this.authState.value.user
            updateAuthState(AuthStateFactory.create(true, user, entitlements))
            result = true
        } catch (e: ApiException) {
            this.handleApiError(e)
        } catch (e: Exception) {
            this.authState.update {
                it.copy(message = "网络异常，请稍后再试")
            }
        }
        return result
    }

    /**
     * Deactivates the account on the server, then signs out locally through logout; returns true
     * only when both ran.
     */
    suspend fun restoreSession(): Boolean {
        var result = false
        if (authStore.getSessionToken().isNullOrBlank()) {
            this.authState.update {
                it.copy(message = "请先完成微信登录")
            }
            return false
        }

        this.authState.update {
            it.copy(loading = true, message = null)
        }
        try {
            apiClient.deactivateAccount()
            logout()
            result = true
        } catch (e: ApiException) {
            this.handleApiError(e)
            this.authState.update {
                it.copy(
                    loading = false,
                    message = errorMessage(e, "注销失败")
                )
            }
        } catch (e: Exception) {
            this.authState.update {
                it.copy(loading = false, message = "网络异常，请稍后再试")
            }
        }
        return result
    }

    /**
     * A 401 with SESSION_REVOKED clears everything as logout does, but the empty state carries a
     * re-login message. Any other API error keeps the account, ends loading and shows the error
     * text.
     */
    fun handleApiError(error: ApiException) {
        if (error.statusCode == 401 && error.errorCode == "SESSION_REVOKED") {
            authStore.prefs.edit().remove("session_token").apply()
            authStore.clearSession()
            proStore.proPrefs.edit().putBoolean("is_pro", false).apply()
            cr2.H()
            updateAuthState(UserSettings().copy(message = "会话已失效，请重新登录"))
            return
        }
        this.authState.update {
            it.copy(
                loading = false,
                message = errorMessage(error, "请稍后再试")
            )
        }
    }

    // API errors are rethrown at once; other failures are retried with a growing delay
    suspend fun <T> retryWithBackoff(times: Int, delayMs: Long, block: suspend () -> T): T {
        // Example: times = 2, delayMs = 600 waits 600 ms after the first failure and none after
        // the last, then rethrows the last error. With times = 0 the block never runs and an
        // IllegalStateException is thrown.
        var lastError: Exception? = null
        for (i in 0 until times) {
            try {
                return block()
            } catch (e: ApiException) {
                throw e
            } catch (e: Exception) {
                lastError = e
                if (i < times - 1) {
                    // The pause grows linearly: delayMs, then twice that, and so on.
                    delay(delayMs * (i + 1))
                }
            }
        }
        throw lastError ?: IllegalStateException("Unknown error")
    }
}
