/*
 * Adapts a boxed snapshot state to a long-valued property.
 */
package unnamed;

/**
 * A remembered long state (Compose's MutableLongState) that a composable reads and writes by
 * delegation, such as the what's-new timestamp last shown: the value lives in a snapshot state,
 * so writing it recomposes its readers.
 */
public final class TimestampStore {
    public final MutableState state;

    public TimestampStore(MutableState state) {
        this.state = state;
    }

    public long getValue() {
        Object value = this.state.getValue();
        // A null state reads as 0. Any Number is accepted, so an Integer stored elsewhere still
        // reads as its long value.
        return value == null ? 0L : ((Number) value).longValue();
    }

    public void setValue(long value) {
        // Always stores a boxed Long, so a value set here reads back unchanged.
        this.state.setValue(Long.valueOf(value));
    }
}
