package unnamed;

/**
 * The context an event callback is built in (MessageDispatchLambda, ModelBinderAction); the
 * callbacks take it for their call shape and do not keep it.
 */
public interface EventContext {
}
