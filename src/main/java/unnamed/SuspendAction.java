/*
 * Declares one action that takes an AuthHandler and a Continuation and returns an Object.
 */
package unnamed;

public interface SuspendAction {
    Object execute(AuthHandler authHandler, Continuation continuation);
}
