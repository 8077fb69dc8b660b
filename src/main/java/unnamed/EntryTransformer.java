/*
 * A one-method function type: apply takes one object and returns its transformed result.
 */
package unnamed;

/**
 * A function from one value to another (named EntryTransformer: ValueTransformer is the Holder target in src) (ActionDispatcher as the value/entry transformer of a
 * TransformedMultimap and as the media service's exception handler). Rule 2: ActionDispatcher
 * named Acceptor for this role, but Acceptor is the PlayerState callback most files implement.
 */
public interface EntryTransformer {
    Object apply(Object value);
}
