package unnamed;

/**
 * The receiver of a produceState producer: the produced state (setValue publishes a value) that
 * is also the coroutine scope the producer runs in.
 */
public interface ValueProducerScope extends MutableState, CoroutineScope2 {
}
