/*
 * A single stateless cancelled result, and its toString gives "Cancelled" so the outcome shows by
 * name.
 */
package unnamed

/**
 * The WeChat sign-in result when the user cancelled in WeChat (errCode -2). A Kotlin object, so
 * that WeChatLoginHandler matches it by value and WXEntryActivity posts AuthCancelled.INSTANCE.
 */
object AuthCancelled : AuthResult() {
    override fun toString(): String = "Cancelled"
}
