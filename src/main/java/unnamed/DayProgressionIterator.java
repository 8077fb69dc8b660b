package unnamed;

/**
 * Another name for the int progression iterator, as the stats month loop reads it:
 * hasMore and next come from IntIterator. IntStepIterator is it (it extends this class).
 */
public abstract class DayProgressionIterator extends IntIterator {
}
