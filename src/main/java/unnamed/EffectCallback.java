package unnamed;

/**
 * The callback of a bring-into-view requester node (ContentCallbackElement/ObservedEffect): it gets
 * the node's invoker on attach and on update, and null on detach. A one-argument lambda.
 */
public interface EffectCallback extends ValueCallback3 {
}
