/*
 * Forwards controller, index and variant unchanged to SubjectFallback and fixes only the subject,
 * as null.
 */
package unnamed;

/** SubjectFallback for a command that came without a subject (its subject is null). */
public final class NullSubjectFallback extends SubjectFallback {
    public NullSubjectFallback(ControllerInfo controller, int index, int variant) {
        super(null, controller, index, variant);
    }
}
