/*
 * Static layout helpers that callers reach under this class name, most of them passing straight
 * through to ComposeUtils and RowPolicies. requireOwner climbs a node's parent links to the root
 * and returns the view of that root's host composer. paddingValues and paddingWithDefaults turn a
 * defaults mask into padding with zero or given dp. rememberColumnMeasurePolicy keeps one
 * ColumnMeasurePolicy in the composer's remembered slot and builds a new one only when an argument
 * has changed or the slot is still empty. The class has no instances.
 */
package unnamed;

/**
 * Layout helpers under these callers' name (the padding and composable-lambda helpers are
 * ComposeUtils'); paddingValues makes padding values, rememberColumnMeasurePolicy the column's
 * measure policy, kept while its arrangement and alignment stay the same.
 */
public final class LayoutHelpers extends ComposeUtils {
    /** Status-bar, navigation-bar and keyboard insets on all sides, for insetsPadding. */
    public static final WindowInsetsSpec STATUS_BARS = STATUS_BAR_INSETS;
    public static final WindowInsetsSpec NAVIGATION_BARS = NAVIGATION_BAR_INSETS;
    /**
     * Built here from the IME type on all sides, while the two fields above reuse constants the
     * class inherits.
     */
    public static final WindowInsetsSpec IME = new WindowInsetsSpec(WindowInsetsSpec.IME, WindowInsetsSpec.ALL_SIDES);

    /** A row's measure policy for an arrangement and vertical alignment (RowPolicies.rowPolicy). */
    /** The view that hosts the node's tree (its root's host composer's view); fails when the node is in no host. */
    public static AndroidComposeView requireOwner(ComposeUiNode node) {
        ComposeUiNode top = node;
        // The root is the first node with no parent, so the cost grows with the node's depth; only
        // the root's host composer is consulted.
        while (top.parent != null) {
            top = top.parent;
        }
        // Both links have to be set; a root with a composer but no view fails the same way as a
        // root with no composer.
        if (top.hostComposer == null || top.hostComposer.view == null) {
            throw new IllegalStateException("layout node is not attached to an owner");
        }
        return top.hostComposer.view;
    }

    /**
     * Every argument goes unchanged to RowPolicies.rowPolicy, so any caching or change check is
     * whatever that method does.
     */
    public static RowMeasurePolicy rowPolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return RowPolicies.rowPolicy(arrangement, alignment, composer, changed);
    }

    private LayoutHelpers() {
    }

    /** Padding values of horizontal and vertical dp; mask bit 1 or 2 leaves that one at 0. */
    public static PaddingSpec paddingValues(float horizontal, float vertical, int defaults) {
        // Example: paddingValues(8, 4, 2) keeps h = 8 and zeroes v, giving PaddingSpec(8, 0, 8,
        // 0).
        float h = (defaults & 1) != 0 ? 0 : horizontal;
        float v = (defaults & 2) != 0 ? 0 : vertical;
        return new PaddingSpec(h, v, h, v);
    }

    public static Modifier2 paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int defaults) {
        // Calls the inherited four-argument padding with the same mask, so its bits mean there
        // what they mean in that method.
        return padding(modifier, horizontal, vertical, defaults);
    }

    public static ColumnMeasurePolicy rememberColumnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment,
            Composer composer, int changed) {
        // The non-short-circuit | makes both changed calls run on every pass, so the composer is
        // asked about both arguments in the same order even when the first one already differs.
        boolean differs = composer.changed(verticalArrangement) | composer.changed(horizontalAlignment);
        Object policy = composer.rememberedValue();
        // On the first composition the slot holds ComposerConstants.EMPTY, so a policy is always
        // built there; after that, equal arguments return the stored instance.
        if (differs || policy == ComposerConstants.EMPTY) {
            // The arguments are cast, so an arrangement or alignment of another type throws
            // ClassCastException.
            policy = new ColumnMeasurePolicy((ItemArrangement) verticalArrangement,
                    (HorizontalAlignment) horizontalAlignment);
            composer.updateRememberedValue(policy);
        }
        return (ColumnMeasurePolicy) policy;
    }
}
