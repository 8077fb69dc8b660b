package unnamed;

/** The state of a future (its listeners, waiters and value): another name for FutureValue. */
public abstract class FutureState extends FutureValue {
}
