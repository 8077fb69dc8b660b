/*
 * Immutable value holding a single int autofill type. Two instances are equal exactly when their
 * ints match, and the hash and text form come from that same int, so it can serve as a map or set
 * key.
 */
package unnamed;

public final class AndroidContentDataType {
    public final int androidAutofillType;

    public AndroidContentDataType(int androidAutofillType) {
        this.androidAutofillType = androidAutofillType;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof AndroidContentDataType) && this.androidAutofillType == ((AndroidContentDataType) other).androidAutofillType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return FloatHashing.join("AndroidContentDataType(androidAutofillType=", this.androidAutofillType, ")");
    }
}
