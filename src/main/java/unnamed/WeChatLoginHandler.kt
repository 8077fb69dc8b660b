/*
 * Turns a WeChat authorization result into login state for the UI. A success exchanges the code
 * through AuthManager and toggles the loading flag around the call; cancellation and failure only
 * set an error message. After a successful login, onSuccess and onSuccessReset run in that order.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * 微信授权结果处理器
 *
 * 处理微信授权的各种结果，包括成功、失败、取消等
 *
 * @param repository 认证仓库
 * @param onSuccess 登录成功回调
 */
class WeChatLoginHandler(
    val repository: AuthManager,
    val context: Context,
    val onSuccess: Action,
    val onSuccessReset: Action,
    val wechatLoginLoading: MutableState<Boolean>,
    val wechatLoginError: MutableState<String?>
) : AuthHandler {
    override suspend fun handle(result: Any?) {
        // The cast throws if handle receives anything other than an AuthResult.
        handleAuthResult(result as AuthResult)
    }

    /**
     * 处理微信授权结果
     *
     * @param result 授权结果
     */
    suspend fun handleAuthResult(result: AuthResult) {
        when (result) {
            is AuthSuccess -> {
                // Loading turns on and any earlier error is cleared before the login call, so the
                // UI shows progress and no stale message.
                wechatLoginLoading.value = true
                wechatLoginError.value = null
                val loginSuccess = repository.loginWithWeChatCode(result.code)
                wechatLoginLoading.value = false
                if (loginSuccess) {
                    val message = StringResources.localized("登录成功")
                    ToastUtils.show(context, message, 0)
                    onSuccess.invoke()
                    onSuccessReset.invoke()
                } else {
                    val error = repository.uiState.value
                    // The repository's own uiState error message is preferred, with a generic
                    // failure text only when that is null.
                    wechatLoginError.value = error.errorMessage ?: StringResources.localized("登录失败")
                }
            }
            AuthCancelled -> {
                wechatLoginLoading.value = false
                wechatLoginError.value = StringResources.localized("微信登录已取消")
            }
            is AuthFailure -> {
                wechatLoginLoading.value = false
                wechatLoginError.value = "微信授权失败"
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
