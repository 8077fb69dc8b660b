/*
 * Keeps a current Record that update replaces rather than changes in place. A Record read before
 * an update therefore still holds the old value.
 */
package unnamed;

/**
 * A holder under its short name whose currentRecord() gives its current state record; b of that record is
 * the value handed on with each event.
 */
public class al {
    private Record current;

    public al(Object value) {
        this.current = new Record(value);
    }

    public final Record currentRecord() {
        return current;
    }

    public final void update(Object value) {
        current = new Record(value);
    }

    /** The state record: b is its value. */
    public static final class Record {
        /**
         * Final, so a record's value never changes after it is created.
         */
        public final Object b;

        public Record(Object value) {
            this.b = value;
        }
    }
}
