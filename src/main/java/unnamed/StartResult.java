/*
 * Value object for the outcome of a start: a success flag with an optional url and message,
 * compared, hashed and printed field by field.
 */
package unnamed;

public final class StartResult {
    public final boolean success;
    public final String url;
    public final String message;

    /**
     * The constructor takes url and message before success.
     */
    public StartResult(String url, String message, boolean success) {
        this.success = success;
        this.url = url;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StartResult)) {
            return false;
        } else {
            StartResult that = (StartResult) other;
            return this.success == that.success && EqualityUtils.areEqual(this.url, that.url) && EqualityUtils.areEqual(
                    this.message, that.message)
                    ? true
                    : false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (hash(success)*31 + hash(url))*31 + hash(message), with null
        // counting as 0; success true with both fields null gives 1231*961 = 1182991.
        int hash = Boolean.hashCode(this.success) * 31;
        int hash2 = (hash + (this.url == null ? 0 : this.url.hashCode())) * 31;
        return hash2 + (this.message != null ? this.message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("StartResult(success=");
        b.append(this.success);
        b.append(", url=");
        b.append(this.url);
        b.append(", message=");
        return StringBuilderFloats.join(b, this.message, ")");
    }
}
