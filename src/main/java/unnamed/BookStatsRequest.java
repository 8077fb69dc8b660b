/*
 * Immutable value object that carries a book id, an action string, a from-reader flag and a
 * numeric key. equals, hashCode and toString all cover these four fields, so two requests with the
 * same values act as one map key.
 */
package unnamed;

public final class BookStatsRequest {
    public final String bookId;
    public final String action;
    public final boolean fromReader;
    public final long key;

    public BookStatsRequest(String str, String str2, boolean z, long j) {
        this.bookId = str;
        this.action = str2;
        this.fromReader = z;
        this.key = j;
    }

    /**
     * Two requests are equal only when all four fields match. The receiver's bookId and action are
     * dereferenced, so both must be non-null.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BookStatsRequest) {
                BookStatsRequest bookStatsRequest = (BookStatsRequest) obj;
                if (this.bookId.equals(bookStatsRequest.bookId) && this.action.equals(bookStatsRequest.action) && this.fromReader == bookStatsRequest.fromReader && this.key == bookStatsRequest.key) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains bookId, then action, then fromReader, multiplying by 31 at each step, and adds
        // the key's hash last, so it stays consistent with equals.
        return Long.hashCode(this.key) + MiscHelpers.combineHashBoolean(MiscHelpers.combineHashString(this.action, this.bookId.hashCode() * 31, 31), 31, this.fromReader);
    }

    public final String toString() {
        StringBuilder builder = BuilderHelpers.startBuilder("BookStatsActionRequest(bookId=", this.bookId, ", action=", this.action, ", fromReader=");
        builder.append(this.fromReader);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(")");
        return builder.toString();
    }
}
