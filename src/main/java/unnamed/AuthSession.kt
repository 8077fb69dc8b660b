package unnamed

/**
 * A cold source of values (a flow): touch runs it, sending each value to handler, and returns
 * when it ends.
 */
interface AuthSession {
    suspend fun touch(handler: AuthHandler)
}
