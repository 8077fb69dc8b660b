/*
 * Immutable value holding a region string and a subscription key string, compared, hashed and
 * printed by both fields.
 */
package unnamed;

public final class AzureSpeechConfig {
    public final String region;
    public final String subscriptionKey;

    public AzureSpeechConfig(String region, String subscriptionKey) {
        this.region = region;
        this.subscriptionKey = subscriptionKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AzureSpeechConfig)) {
            return false;
        }
        AzureSpeechConfig that = (AzureSpeechConfig)other;
        // Equal configs need both fields to match under EqualityUtils; the instanceof check above
        // already returns false for a null argument.
        if (!EqualityUtils.areEqual(this.region, that.region)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.subscriptionKey, that.subscriptionKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null; region R and key K
        // give 31 * R.hashCode() + K.hashCode().
        int result = this.region.hashCode();
        return result * 31 + this.subscriptionKey.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.ofStrings("AzureSpeechConfiguration(region=", this.region, ", subscriptionKey=", this.subscriptionKey, ")");
    }
}
