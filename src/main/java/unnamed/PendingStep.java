package unnamed;

/**
 * A step of MutableState3.run that is waiting to run; SuspendContinuation7 keeps the current one
 * across a suspension (spilledStep). No member is used on it.
 */
public interface PendingStep {
}
