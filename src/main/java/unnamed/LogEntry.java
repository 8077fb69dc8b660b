/*
 * An immutable line of the import log; time is taken from the wall clock when the entry is built,
 * not passed in.
 */
package unnamed;

/** One line of an import's log: the source, the step (e.g. import) and the item's name. */
public final class LogEntry {
    public final String source;
    public final String step;
    public final String name;
    public final long time = System.currentTimeMillis();

    public LogEntry(String source, String step, String name) {
        this.source = source;
        this.step = step;
        this.name = name;
    }
}
