package unnamed;

/**
 * Immutable record of one error: a provider name, a message and a long timestamp. equals, hashCode
 * and toString use all three in that field order. The constructor takes the timestamp first.
 */
public final class SpeechErrorLog {
    public final String providerName;
    public final String message;
    public final long occurredAt;

    public SpeechErrorLog(long occurredAt, String providerName, String message) {
        this.providerName = providerName;
        this.message = message;
        this.occurredAt = occurredAt;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof SpeechErrorLog) {
            SpeechErrorLog that = (SpeechErrorLog) o;
            // The names and messages are compared with String.equals on this side, and the
            // timestamps must match exactly.
            if (this.providerName.equals(that.providerName) && this.message.equals(that.message) && this.occurredAt == that.occurredAt) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The provider's hash times 31 has the message folded in with multiplier 31, and then the
        // timestamp's Long.hashCode is added.
        int h = this.providerName.hashCode() * 31;
        h = DataClassHelpers.hashString(this.message, h, 31);
        return Long.hashCode(this.occurredAt) + h;
    }

    public final String toString() {
        StringBuilder builder = FloatHashing.startBuilder("SpeechErrorLog(providerName=", this.providerName, ", message=", this.message, ", occurredAt=");
        // The builder already holds the name and message labels; appendLongAndClose adds the
        // timestamp and the closing parenthesis.
        return FloatHashing.appendLongAndClose(this.occurredAt, ")", builder);
    }
}
