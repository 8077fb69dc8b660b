package unnamed;

/**
 * Small state helpers of the reader: lazyOf wraps an initial value in an observable state.
 */
public final class ReaderFunctions {
    private ReaderFunctions() {
    }

    /** A new observable state holding value; reads are tracked and writes recompose readers. */
    public static LazyValue2 lazyOf(Object value) {
        return new ObservableState(value);
    }
}
