/*
 * Has one abstract method taking the scope and a program Continuation, so Java lambdas and named
 * handler classes can both implement it.
 */
package androidx.compose.ui.input.pointer;

import unnamed.Continuation;
import unnamed.ScopedHandle;

/**
 * The block of a pointer-input modifier: a suspending function run in the node's pointer scope
 * (invoke(scope, continuation) returns the result or the suspension marker). PointerHandler,
 * DispatcherHolder and PointerGestureHandler are such blocks.
 */
public interface PointerInputEventHandler {
    Object invoke(ScopedHandle scope, Continuation continuation);
}
