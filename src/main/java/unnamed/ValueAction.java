package unnamed;

/** A block run on one receiver or value (a semantics block, a header slot, a pointer handler); its invoke is Function1's. */
public interface ValueAction extends Function1 {
}
