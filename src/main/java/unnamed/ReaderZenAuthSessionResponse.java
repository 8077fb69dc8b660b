/*
 * Immutable auth session result holding a login flag, an optional user and a required entitlements
 * list, with value equality, hashing and a readable string form.
 */
package unnamed;

import java.util.List;

public final class ReaderZenAuthSessionResponse {
    public final List entitlements;
    public final boolean loggedIn;
    public final UserInfo user;

    public ReaderZenAuthSessionResponse(boolean loggedIn, UserInfo user, List entitlements) {
        // A null entitlements list fails here with a NullPointerException, while user may be null.
        entitlements.getClass();
        this.loggedIn = loggedIn;
        this.user = user;
        this.entitlements = entitlements;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderZenAuthSessionResponse)) {
            return false;
        }
        ReaderZenAuthSessionResponse readerZenAuthSessionResponse = (ReaderZenAuthSessionResponse) obj;
        if (this.loggedIn != readerZenAuthSessionResponse.loggedIn) {
            return false;
        }
        if (!Equality.equal(this.user, readerZenAuthSessionResponse.user)) {
            return false;
        }
        if (!Equality.equal(this.entitlements, readerZenAuthSessionResponse.entitlements)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.loggedIn) * 31;
        UserInfo userInfo = this.user;
        int userHash;
        if (userInfo == null) {
            userHash = 0;
        } else {
            userHash = userInfo.hashCode();
        }
        // Folds loggedIn, user (0 when null) and entitlements together with factor 31. Logged out,
        // with no user and an empty list, this gives (1237 * 31 + 0) * 31 + 1 = 1188758.
        return this.entitlements.hashCode() + ((hashCode + userHash) * 31);
    }

    @Override
    public final String toString() {
        return "ReaderZenAuthSessionResponse(loggedIn=" + this.loggedIn + ", user=" + this.user + ", entitlements=" + this.entitlements + ")";
    }
}
