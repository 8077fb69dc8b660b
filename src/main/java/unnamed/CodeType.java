/*
 * Subclasses supply the letter through typeCode; toString calls it again each time and appends the
 * fixed code.
 */
package unnamed;

/**
 * A numeric code with a one-letter type; toString joins the two, e.g. "F12".
 */
public abstract class CodeType {
    public final int code;

    public CodeType(int code) {
        this.code = code;
    }

    public abstract String typeCode();

    @Override
    public String toString() {
        return typeCode() + this.code;
    }
}
