package unnamed;

/** A callable taking two arguments (a scroll block, a replace action); another name for Function2, which it extends. */
public interface PairCallback extends Function2 {
}
