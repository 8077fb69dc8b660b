/*
 * Holds one static composition local for the content colour, whose default when nothing provides a
 * value is a BoxedColor of BoxedColor.Black.
 */
package unnamed;

/**
 * The content colour local (LocalContentColor): the colour that text and
 * icons take inside a surface; black when nothing provides one. LocalContentColor is a dynamic local (its value is
 * held in a state, compared with structural equality), provided as a BoxedColor.
 */
public final class ContentColorLocal {
    /**
     * Structural equality means that providing a colour equal to the current one is not counted as
     * a change.
     */
    public static final DynamicCompositionLocal LocalContentColor = new DynamicCompositionLocal(() -> new BoxedColor(BoxedColor.Black), SnapshotMutationPolicy.STRUCTURAL_EQUALITY);

    private ContentColorLocal() {
    }
}
