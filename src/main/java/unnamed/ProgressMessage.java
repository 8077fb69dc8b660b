/*
 * Carries one step of a sync as an immutable value whose equality covers all three fields, so
 * messages with the same text and counts compare equal. fraction() turns the counts into a bar
 * position.
 */
package unnamed;

/** A step of a WebDAV sync or restore: the text to show and the step reached out of total. */
public final class ProgressMessage {
    public final String message;
    public final int current;
    public final int total;

    public ProgressMessage(String message, int current, int total) {
        this.message = message;
        this.current = current;
        this.total = total;
    }

    /** The reached fraction, 0..1 (0 while the total is unknown). */
    public final float fraction() {
        // current 3 of total 4 gives 0.75 and current 5 of 4 is capped at 1. A negative current
        // gives 0, and a total of 0 or less gives 0 without dividing.
        return this.total <= 0 ? 0.0f : Math.min(1.0f, Math.max(0.0f, (float) this.current / this.total));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProgressMessage)) {
            return false;
        }
        ProgressMessage that = (ProgressMessage) other;
        return this.message.equals(that.message) && this.current == that.current && this.total == that.total;
    }

    @Override
    public int hashCode() {
        return (this.message.hashCode() * 31 + this.current) * 31 + this.total;
    }

    @Override
    public String toString() {
        return "ProgressMessage(message=" + this.message + ", current=" + this.current + ", total=" + this.total + ')';
    }
}
