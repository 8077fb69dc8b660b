/*
 * Value object for one default cover choice, holding a title, a stored value, an optional image
 * resource and a pro flag, with equality, hashing and a readable form over all four fields.
 */
package unnamed;

public final class DefaultCoverOption {
    public final String title;

    public final String value;

    public final Integer imageRes;

    public final boolean isPro;

    public DefaultCoverOption(String str, String str2, Integer num, boolean z) {
        this.title = str;
        this.value = str2;
        this.imageRes = num;
        this.isPro = z;
    }

    public DefaultCoverOption(String str, String str2, Integer num, int i) {
        // Bit 4 of the mask drops the given image to null, and this constructor always sets isPro
        // to false. Example: a mask of 4 yields a null imageRes whatever num was, while a mask of
        // 0 keeps num.
        this(str, str2, (i & 4) != 0 ? null : num, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultCoverOption)) {
            return false;
        }
        DefaultCoverOption that = (DefaultCoverOption) obj;
        return EqualityUtils.areEqual(this.title, that.title)
                && EqualityUtils.areEqual(this.value, that.value)
                && EqualityUtils.areEqual(this.imageRes, that.imageRes)
                && this.isPro == that.isPro;
    }

    public final int hashCode() {
        int result = title.hashCode() * 31;

        // A null imageRes contributes 0 to the hash.
        Integer num = this.imageRes;
        return Boolean.hashCode(this.isPro)
                + ((MiscHelpers.combineHashString(value, result, 31) + (num == null ? 0 : num.hashCode())) * 31);
    }

    public final String toString() {
        return FloatHashing.buildStringParts("DefaultCoverOption(title=", this.title, ", value=", this.value, ", imageRes=")
                .append(this.imageRes)
                .append(", isPro=")
                .append(this.isPro)
                .append(")")
                .toString();
    }
}
