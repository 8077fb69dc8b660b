/*
 * Each instance is a snapshot: every property is a val fixed at construction, and the plan flags
 * are worked out again from those vals on every read.
 */
package unnamed

/**
 * The account state shown and kept by AuthManager: signed in or not, the user, the server's
 * entitlements, whether a request is running (loading) and the last message. isPro and the plan
 * flags are never stored here: they are what KeyedLocks.buildSubscriptionState computes from the
 * entitlements each time they are read. signedIn and errorMessage are the Java-side names of
 * isLoggedIn and message.
 */
data class UserSettings(
    val isLoggedIn: Boolean = false,
    val user: UserInfo? = null,
    val entitlements: List<EntitlementItem> = emptyList(),
    val loading: Boolean = false,
    val message: String? = null
) : AccountSettings {
    /** The stored account: the signed-in user's id, empty while no user is stored. */
    override val account: String
        get() = user?.id ?: ""

    /**
     * Copied from the constructor values when the object is built, so copy() with a new isLoggedIn
     * or message also updates signedIn and errorMessage; being declared in the class body, they
     * take no part in equals.
     */
    @JvmField
    val signedIn: Boolean = isLoggedIn

    @JvmField
    val errorMessage: String? = message

    /**
     * Computed anew on each access, so reading isPro and then isAnnual calls
     * buildSubscriptionState twice with the same arguments.
     */
    private val subscription: AuthState
        get() = KeyedLocks.buildSubscriptionState(isLoggedIn, user, entitlements)

    val isPro: Boolean
        get() = subscription.premium

    val isLifetime: Boolean
        get() = subscription.lifetime

    val isAnnual: Boolean
        get() = subscription.annual

    val expiresAt: String?
        get() = subscription.expiresAt
}
