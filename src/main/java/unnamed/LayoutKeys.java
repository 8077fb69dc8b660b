/*
 * Static aliases copied from CompositionKeys when this class initializes. They hold the same
 * references, so an identity check against either name gives the same answer.
 */
package unnamed;

/**
 * The layout node setters and alignments under the names TypefaceCompatBase uses; each is the
 * CompositionKeys constant of the same name.
 */
public final class LayoutKeys {
    public static final NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
    public static final NodeSetter setLocalMap = CompositionKeys.setLocalMap;
    public static final NodeSetter setCompositeKeyHash = CompositionKeys.setCompositeKeyHash;
    public static final NodeSetter setModifier = CompositionKeys.setModifier;
    public static final BoxAlign center = CompositionKeys.center;
    public static final BoxAlign centerStart = CompositionKeys.centerStart;
    public static final BoxAlign centerEnd = CompositionKeys.centerEnd;
    public static final BoxAlign topStart = CompositionKeys.topStart;
    public static final VerticalAlign centerVertically = CompositionKeys.centerVertically;
    public static final HorizontalAlign centerHorizontally = CompositionKeys.centerHorizontally;
    public static final HorizontalAlign start = CompositionKeys.start;

    /**
     * Only constants live here, so no instance is ever made.
     */
    private LayoutKeys() {
    }
}
