package unnamed;

/**
 * The content colour local (LocalContentColor): the colour that text and
 * icons take inside a surface; black when nothing provides one. a is a dynamic local (its value is
 * held in a state, compared with structural equality), provided as a BoxedColor.
 */
public final class ContentColorLocal {
    public static final DynamicCompositionLocal a = new DynamicCompositionLocal(() -> new BoxedColor(BoxedColor.b), SnapshotMutationPolicy.H);

    private ContentColorLocal() {
    }
}
