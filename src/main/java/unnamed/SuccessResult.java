/*
 * AuthResult carrying a success code string; two instances are equal when their codes are equal,
 * and toString shows the code as Success(code=...).
 */
package unnamed;

public final class SuccessResult extends AuthResult {
    public SuccessResult(String str) {
        this.code = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        return this.code.equals(((SuccessResult) obj).code);
    }

    public final int hashCode() {
        return this.code.hashCode();
    }

    public final String toString() {
        return StringBuilderFloats.concat("Success(code=", this.code, ")");
    }

    public final String code;
}
