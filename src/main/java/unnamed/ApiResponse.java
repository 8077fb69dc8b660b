/*
 * Holds a response as a status code, a parsed JSON body and the raw body text, compared by value.
 * equals and hashCode read the same three fields, so responses that are equal also hash alike.
 */
package unnamed;

import org.json.JSONObject;

public final class ApiResponse {
    public final JSONObject body;
    public final String rawBody;
    public final int statusCode;

    public ApiResponse(int statusCode, JSONObject body, String rawBody) {
        this.statusCode = statusCode;
        this.body = body;
        this.rawBody = rawBody;
    }

    @Override
    public final boolean equals(Object obj) {
        // body may be null, as hashCode shows, so it goes through EqualityUtils. rawBody is called
        // directly here and in hashCode, so it must be non-null.
        if (this != obj) {
            if (obj instanceof ApiResponse) {
                ApiResponse apiResponse = (ApiResponse) obj;
                if (this.statusCode == apiResponse.statusCode
                        && EqualityUtils.areEqual(this.body, apiResponse.body)
                        && this.rawBody.equals(apiResponse.rawBody)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((status * 31 + bodyHash) * 31) + rawHash, using 0 for a null body. For
        // example, status 200 with no body gives 192200 plus the raw body's hash.
        int hashCode = Integer.hashCode(this.statusCode) * 31;
        JSONObject body = this.body;
        return this.rawBody.hashCode() + ((hashCode + (body == null ? 0 : body.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb =
                new StringBuilder("ApiResponse(statusCode=")
                        .append(this.statusCode)
                        .append(", body=")
                        .append(this.body)
                        .append(", rawBody=");
        return StringBuilderFloats.appendThenBuild(sb, this.rawBody, ")");
    }
}
