/*
 * Gives either a node's current focus state or a function that produces one on demand.
 */
package unnamed;

/**
 * A node that keeps a focus state: getState is the current one, getStateProvider computes a fresh
 * one on request (LazyValueProvider hands out either). ReaderNode (NodeKey's selection node) is one.
 */
public interface FocusStateHolder {
    FocusState getState();

    kotlin.jvm.functions.Function0 getStateProvider();
}
