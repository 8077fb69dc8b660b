/*
 * Immutable snapshot of a WebDAV sync for display. It holds whether the sync is running, a
 * message, progress as current of total, an error flag and an optional summary. Equality and
 * hashing cover all six fields.
 */
package unnamed;

public class WebDavSyncState {
    public final boolean isRunning;
    public final String message;
    public final int current;
    public final int total;
    public final boolean isError;
    public final WebDavSyncSummary result;

    /** A state that is not an error, with every argument given. */
    public WebDavSyncState(boolean running, String message, int current, int total, WebDavSyncSummary summary) {
        // Mask 16 sets only the isError bit, so this state has isError false and keeps every other
        // argument.
        this(running, message, current, total, summary, 16);
    }

    public WebDavSyncState(boolean z, String str, int i, int i2, WebDavSyncSummary webDavSyncSummary, int i3) {
        // A null message throws NullPointerException.
        str.getClass();
        // Bits of i3 mark the arguments left at their default values
        int current = (i3 & 4) != 0 ? 0 : i;
        // With mask 12 (bits 4 and 8), current becomes 0 and total becomes 1, whatever was passed.
        int total = (i3 & 8) != 0 ? 1 : i2;
        // isError reverses the pattern: it is true when bit 16 is clear and false when it is set.
        boolean isError = (i3 & 16) == 0;
        // Bit 32 drops the summary to null.
        WebDavSyncSummary summary = (i3 & 32) != 0 ? null : webDavSyncSummary;
        this.isRunning = z;
        this.message = str;
        this.current = current;
        this.total = total;
        this.isError = isError;
        this.result = summary;
    }

    public final boolean isRunning() {
        return this.isRunning;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WebDavSyncState) && this.isRunning == ((WebDavSyncState) obj).isRunning && EqualityUtils.areEqual(this.message, ((WebDavSyncState) obj).message) && this.current == ((WebDavSyncState) obj).current && this.total == ((WebDavSyncState) obj).total && this.isError == ((WebDavSyncState) obj).isError && EqualityUtils.areEqual(this.result, ((WebDavSyncState) obj).result);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step. It then adds the
        // summary's hash, or 0 when there is no summary.
        int c = MiscHelpers.hashBoolean(FloatHashing.hashInt(this.total, FloatHashing.hashInt(this.current, MiscHelpers.hashString(this.message, Boolean.hashCode(this.isRunning) * 31, 31), 31), 31), 31, this.isError);
        WebDavSyncSummary webDavSyncSummary = this.result;
        return c + (webDavSyncSummary == null ? 0 : webDavSyncSummary.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebDavSyncState(isRunning=");
        sb.append(this.isRunning);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", current=");
        MiscHelpers.appendInts(sb, this.current, ", total=", this.total, ", isError=");
        sb.append(this.isError);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(")");
        return sb.toString();
    }
}
