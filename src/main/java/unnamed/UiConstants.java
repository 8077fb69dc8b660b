/*
 * Re-exports shared setter and alignment objects under the field names the shelf menu reads; every
 * field points at an existing instance, so nothing is allocated here.
 */
package unnamed;

/**
 * The node setters and default alignments under the names the shelf menu uses (the same
 * values as ComposeKeys / NodeSetter and UiAlignment).
 */
public final class UiConstants {
    /**
     * The same NodeSetter objects as UiAlignment's SET_* fields, only under camel-case names.
     */
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.SET_LOCALS;
    public static final NodeSetter setKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    /** A menu entry's box centres its content. */
    public static final BoxAlign boxAlignment = UiAlignment.CENTER;
    /** Rows of buttons and of icon + label centre their children vertically. */
    public static final VerticalAlign rowAlignment = UiAlignment.CENTER_VERTICALLY;
    /**
     * The same object as rowAlignment; both centre children within a row's height.
     */
    public static final VerticalAlign itemAlignment = UiAlignment.CENTER_VERTICALLY;
    /** The icon-over-label button centres both horizontally. */
    public static final HorizontalAlign columnAlignment = UiAlignment.CENTER_HORIZONTALLY;

    private UiConstants() {
    }
}
