/*
 * A value object for a single int event code. Two events are equal exactly when their codes match,
 * and the code itself serves as the hash, so equal events always share a hash.
 */
package unnamed;

/** An event identified by its int code, handed to a CodedEventSink (FunctionAdapter2 kind 8 sends code 25). */
public final class CodedEvent {
    public final int code;

    public CodedEvent(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        // A null or any non-CodedEvent fails the instanceof test and compares unequal.
        return other instanceof CodedEvent && ((CodedEvent) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "CodedEvent(" + code + ")";
    }
}
