/*
 * Static defaults shared by layouts: alias constants, an immutable empty alignment-line map, and
 * Content, a restartable composable that emits nothing but registers a restart lambda.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Layout defaults: the node setters (NodeSetter constants) under the names these callers use, the
 * empty alignment-line map a layout reports when it has none, and DEFAULT_SIZE, the default
 * drawing size in dp.
 */
public final class LayoutDefaults {
    public static final Map emptyLines = Collections.emptyMap();
    public static final int DEFAULT_SIZE = 24;
    /** A column's default (top) and a row's default (start) arrangement. */
    public static final VerticalArrangement columnArrangement = Arrangements.TOP;
    /** A box's default content alignment (top start). */
    public static final Alignment alignment = CompositionKeys.TOP_START;
    public static final HorizontalArrangement rowArrangement = Arrangements.START;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter setKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;

    private LayoutDefaults() {
    }

    /**
     * A layout's default content when its caller gives none: a restartable group that lays out no
     * node of its own (DispatchLambda3 case 9 is its restart lambda).
     */
    public static final void Content(int changed, Composer composer) {
        composer.startRestartGroup(-1716462349);
        // shouldExecute receives bit 0 of changed and whether any flag is set; when it returns
        // false, the group is skipped.
        if (!composer.shouldExecute(changed & 1, changed != 0)) {
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, so the lambda is installed only when a scope exists; it
        // captures changed for the rerun.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope = new DispatchLambda3(changed, 9);
        }
    }
}
