package unnamed;

/**
 * The short machine name of MutableState, the composition's mutable state (read with getValue,
 * written with setValue). One thing with MutableState, MutableState2 and cz4: this interface only
 * extends them. Objects made as ObservableState are meant to implement it too.
 */
public interface dy2 extends cz4, MutableState2 {
}
