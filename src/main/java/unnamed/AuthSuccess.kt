package unnamed

/**
 * The successful WeChat sign-in result as WeChatLoginHandler names it: the same class that
 * WXEntryActivity posts, SuccessResult, whose code is the authorization code to log in with.
 */
typealias AuthSuccess = SuccessResult
