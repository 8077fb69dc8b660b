/*
 * Performs a blocking HTTP exchange per send call and turns the result into an ApiResponse or an
 * ApiException. invoke sends, sends once more after a 401 when that is allowed, and passes the
 * final response to check. send reads the server address and the session token from the client's
 * store afresh each time, so a retry uses whatever token is stored by then.
 */
package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * One request to the account server, run by ApiClient.requestApi on the background dispatcher:
 * sends method and the JSON body to BASE_URL + path and answers the status and the parsed body,
 * or throws ApiException for a non-2xx answer. With retryOnAuthFailure the session token of the
 * client's store is sent as a bearer token, and a 401 answer is tried once more (the token may
 * have been replaced meanwhile). The server is outside code: BASE_URL stands for its address unless the
 * "account_server_url" setting names another (stubs/accountserver).
 */
class ApiRequest(
    val client: ApiClient,
    val path: String,
    val method: String,
    val body: JSONObject?,
    val timeoutMs: Int,
    val retryOnAuthFailure: Boolean,
    completion: Any?,
) : suspend (CoroutineScope) -> ApiResponse {

    override suspend fun invoke(scope: CoroutineScope): ApiResponse {
        val first = send()
        // At most one retry: a second 401 goes to check and is thrown like any other error;
        // without retryOnAuthFailure no token was sent, so a 401 is thrown at once.
        if (first.statusCode == 401 && retryOnAuthFailure) {
            return check(send())
        }
        return check(first)
    }

    /**
     * Any other kind of store gives no token, so no Authorization header is sent.
     */
    private fun sessionToken(): String? = when (val store = client.target) {
        is AppPreferenceStore -> store.getSessionToken()
        is AuthPreferences -> store.store.getSessionToken()
        else -> null
    }

    /** The server address: the "account_server_url" setting of the account store, else BASE_URL. */
    private fun baseUrl(): String = when (val store = client.target) {
        is AppPreferenceStore -> store.prefs.getString("account_server_url", null)
        is AuthPreferences -> store.store.prefs.getString("account_server_url", null)
        else -> null
    } ?: BASE_URL

    private fun send(): ApiResponse {
        // path is appended to the base address as it is, with no separator added.
        val connection = URL(baseUrl() + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = timeoutMs
            connection.readTimeout = timeoutMs
            connection.setRequestProperty("Accept", "application/json")
            if (retryOnAuthFailure) {
                val token = sessionToken()
                if (!token.isNullOrBlank()) {
                    connection.setRequestProperty("Authorization", "Bearer $token")
                }
            }
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            val status = connection.responseCode
            // HttpURLConnection's inputStream throws for statuses of 400 and above, so error
            // bodies come from errorStream; that stream can be null, and the body is then empty.
            val stream = if (status >= 400) connection.errorStream else connection.inputStream
            val raw = if (stream != null) ApiClient.readStream(client, stream) else ""
            // A blank or non-JSON body leaves json null but keeps the raw text in the response.
            val json = if (raw.isBlank()) null else try {
                JSONObject(raw)
            } catch (e: org.json.JSONException) {
                null
            }
            return ApiResponse(status, json, raw)
        } finally {
            // Runs on every path, including a timeout or a failed write, so the connection is
            // always released.
            connection.disconnect()
        }
    }

    private fun check(response: ApiResponse): ApiResponse {
        if (response.statusCode in 200..299) {
            return response
        }
        // The error may be an object {"code", "message"} or top-level code/message fields.
        val json = response.body
        val error = json?.optJSONObject("error")
        // Example: status 401 with body {"error":{"code":"expired","message":"Session expired"}}
        // gives ApiException(401, "expired", "Session expired"); an empty body leaves both null,
        // and the exception message becomes "HTTP 401".
        val code = error?.optStringOrNull("code") ?: json?.optStringOrNull("error_code")
            ?: json?.optStringOrNull("code") ?: json?.optStringOrNull("error")
        val message = error?.optStringOrNull("message") ?: json?.optStringOrNull("message")
        throw ApiException(response.statusCode, code, message)
    }

    companion object {
        const val BASE_URL = "https://api.app.example"
    }
}
