package unnamed;

/**
 * The outcome of a WeChat sign-in, as WXEntryActivity posts it on WxEvents.authResults and
 * WeChatLoginHandler takes it: SuccessResult (the authorization code; AuthSuccess in the Kotlin
 * files), AuthFailure or AuthCancelled.
 */
public abstract class AuthResult {
}
