package unnamed;

/** The failure of an iterator asked past its end; another name for IteratorErrors, which it extends. */
public class Iterators extends IteratorErrors {
}
