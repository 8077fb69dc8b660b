package unnamed;

/** The block a node runs under snapshot observation (its reads are what it observes). */
public interface ObserveAction extends Function0 {
}
