package unnamed

/**
 * An error answer from the account server: the HTTP status, the server's error code and its
 * message (either may be absent). Retrying cannot change it, so callers handle it at once.
 */
class ApiException(
    val statusCode: Int,
    val errorCode: String?,
    val serverMessage: String?,
) : Exception(serverMessage ?: errorCode ?: "HTTP $statusCode")
