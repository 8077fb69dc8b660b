/*
 * A single-method lookup returning an Object for a subject, controller and index; ResultMatching
 * treats a null return as no result.
 */
package unnamed;

/**
 * Produces a session command's result for one subject, sent by a controller at a sequence index
 * (ResultAdapter is one); null when it has no result for it.
 */
public interface ResultMatcher {
    Object exactMatch(MatchSubject subject, ControllerInfo controller, int index);
}
