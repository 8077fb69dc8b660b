/*
 * Implementations receive two argument values and the frame of the call being re-entered.
 */
package unnamed;

/**
 * Owner of a suspended call that OwnerContinuation re-enters through resumeWith.
 */
public interface ContinuationOwner {
    Object resumeWith(Object first, Object second, SuspendFunctionFrame continuation);
}
