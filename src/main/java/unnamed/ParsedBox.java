/*
 * Links each box to its parent and logs a one-line description through its class's log sink.
 */
package unnamed;

/**
 * A box read from an ISO media file, inside its parent box (null at the top level). logDetails
 * writes what the box holds; subclasses add their fields after calling it.
 */
public abstract class ParsedBox {
    public final ParsedBox parent;

    public ParsedBox(ParsedBox parent) {
        this.parent = parent;
    }

    public void logDetails() {
        LogSink sink = LogSinks.forClass(getClass());
        // isEnabled is checked first, so the message is built only when it will be written; a
        // nested box logs as "<Child> in <Parent>".
        if (sink.isEnabled()) {
            sink.logMessage(getClass().getSimpleName() + (this.parent != null ? " in " + this.parent.getClass().getSimpleName() : ""));
        }
    }
}
