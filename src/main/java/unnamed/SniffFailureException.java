package unnamed;

import java.util.AbstractCollection;

/**
 * Exception whose message also lists the collected sniff failures.
 */
public final class SniffFailureException extends ExtractorException {

    /** Sniff failures reported for this error. */
    public final FrozenList failures;

    /**
     * Failures are copied into a frozen list, so later changes to the collection passed in do not
     * show here.
     */
    public SniffFailureException(String message, FailureCollection failures) {
        super(message, null, false, 1);
        this.failures = FrozenList.copyOf(failures);
    }

    @Override
    public String getMessage() {
        String superMessage = super.getMessage();
        AbstractCollection list = this.failures;
        // With no failures, the message is the plain message with no trailing list.
        if (list.isEmpty()) {
            return superMessage;
        }
        return superMessage + "\nsniff failures: " + list;
    }
}
