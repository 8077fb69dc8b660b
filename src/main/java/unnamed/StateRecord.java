/*
 * count stays 0 until the first refresh. Each refresh runs the source lambda again and replaces
 * count with the result.
 */
package unnamed;

/**
 * The record a state-backed set reads its size from: count is the size last read, refresh reads
 * it again from the owner's source (a no-argument lambda giving a number).
 */
public class StateRecord {
    public int count;
    public final Object source;

    public StateRecord(Object source) {
        this.source = source;
    }

    public final void refresh() {
        // intValue truncates, so a source returning 3.9 stores 3. A result that is not a Number
        // throws ClassCastException.
        count = ((Number) Composer.invokeLambda(source)).intValue();
    }
}
