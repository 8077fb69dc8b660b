/*
 * An immutable triple of content, parameter and composition, set once in the constructor. content
 * and parameter are untyped Objects, so nothing here checks what they hold.
 */
package unnamed;

/**
 * A reference to movable content where it was composed (Compose's MovableContentStateReference):
 * the content lambda, the parameter it was called with and the composition that holds it;
 * TrackHandler.getResult resolves it to the state it left behind.
 */
public final class ResultKey {
    public final Object content;
    public final Object parameter;
    public final CompositionHandle composition;

    public ResultKey(Object content, Object parameter, CompositionHandle composition) {
        this.content = content;
        this.parameter = parameter;
        this.composition = composition;
    }
}
