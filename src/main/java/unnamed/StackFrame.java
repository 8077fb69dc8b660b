/*
 * Calling getCallerFrame repeatedly climbs the chain until it returns null.
 */
package unnamed;

/** A frame of a suspended coroutine's call chain: getCallerFrame is the frame that called it (null at the top). */
public interface StackFrame {
    StackFrame getCallerFrame();
}
