/*
 * Pairs a fixed resolver with a typeface node field that starts null and that outside code assigns
 * and replaces.
 */
package unnamed;

/**
 * The typeface state of a laid-out paragraph: the resolver its spans resolve fonts with and the
 * chain of resolved typefaces that may still change (TypefaceStateNode), so a change re-lays it out.
 */
public final class ParagraphState {
    public final TypefaceResolver fontResolver;
    public TypefaceStateNode resolvedTypefaces;

    public ParagraphState(TypefaceResolver fontResolver) {
        this.fontResolver = fontResolver;
    }

}
