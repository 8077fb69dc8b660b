package unnamed;

/**
 * A mutable int state as the date picker binds it (another name for {@link IntState}): the
 * picked year, month or day, read and written unboxed.
 */
public interface MutableIntValue extends IntState {
}
