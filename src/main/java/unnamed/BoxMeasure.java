/*
 * Measures a box's children in two passes: ordinary children first, under constraints that may
 * drop the minimum; then any matchParentSize child, at the box's final fixed size. Positions are
 * worked out only inside the placement block passed to scope.layout, so the placeables array
 * filled during measuring must be complete before placement runs. Policy instances compare by
 * alignment and flag, so a fresh instance equals a cached one. The static Box emits a node that
 * holds the EMPTY policy, the current locals and the materialized modifier.
 */
package unnamed;

import java.util.List;

/**
 * The box layout: children stacked on one another, each placed in the box by its alignment (a
 * child's own AlignedChildNode parent data, else the box's). The box is as large as its largest
 * child within the constraints; with propagateMinConstraints the children get the box's minimum
 * too, else they may be smaller. The statics are the compiled forms of the Box composable and of
 * rememberBoxMeasurePolicy under the names its callers use; BoxMeasurePolicy is the policy class.
 * A child with matchParentSize (AlignedChildNode.attached) is measured last, at the box's size.
 */
public abstract class BoxMeasure implements LayoutPolicy, LayoutMeasure, BoxPolicy, MeasureRule, BoxMeasurePolicyType {
    /**
     * Used for every child whose parent data names no alignment of its own.
     */
    public final Alignment alignment;
    /**
     * When false, children see a zero minimum and may come out smaller than the box.
     */
    public final boolean propagateMinConstraints;

    protected BoxMeasure(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        // Without propagation only the maximum is kept: min 100x50, max 300x200 becomes 0..300 by
        // 0..200 for the children.
        long childConstraints = propagateMinConstraints ? constraints
                : LayoutNodes.constraints(0, LayoutNodes.maxWidth(constraints), 0, LayoutNodes.maxHeight(constraints));
        int n = measurables.size();
        BoxLayout[] placeables = new BoxLayout[n];
        // Starting from the minimum means an empty box, or one whose children are all small, is
        // still at least min-sized.
        int width = LayoutNodes.minWidth(constraints);
        int height = LayoutNodes.minHeight(constraints);
        boolean anyMatchParent = false;
        for (int i = 0; i < n; i++) {
            ComposeUiNode child = (ComposeUiNode) measurables.get(i);
            // Slots for matchParentSize children stay null here; the second pass fills exactly
            // those slots.
            if (matchesParentSize(child)) {
                anyMatchParent = true;
                continue;
            }
            BoxLayout placeable = child.measure(childConstraints);
            placeables[i] = placeable;
            // For example, children measured at 80x30 and 150x40 under min 100x50 leave width 150
            // and height 50.
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        // Clamps the size into the incoming range, so a child larger than the maximum cannot widen
        // the box past it.
        int boxWidth = LayoutNodes.constrainWidth(constraints, width);
        int boxHeight = LayoutNodes.constrainHeight(constraints, height);
        if (anyMatchParent) {
            // Both the minimum and the maximum equal the box size, so these children come out
            // exactly as large as the box.
            long fixed = LayoutNodes.fixed(boxWidth, boxHeight);
            for (int i = 0; i < n; i++) {
                if (placeables[i] == null) {
                    placeables[i] = ((ComposeUiNode) measurables.get(i)).measure(fixed);
                }
            }
        }
        // Any scope that is not an IntrinsicScope is laid out left to right, which affects start
        // and end alignments.
        LayoutDirection direction = scope instanceof IntrinsicScope
                ? ((IntrinsicScope) scope).getLayoutDirection() : LayoutDirection.Ltr;
        return scope.layout(boxWidth, boxHeight, null, placementScope -> {
            for (int i = 0; i < n; i++) {
                ComposeUiNode child = (ComposeUiNode) measurables.get(i);
                Object data = child.getParentData();
                AlignmentSpec childAlignment = data instanceof AlignedChildNode && ((AlignedChildNode) data).owner != null
                        ? ((AlignedChildNode) data).owner : alignment;
                BoxLayout placeable = placeables[i];
                // align receives the child's packed size and the box's packed size plus the
                // direction, and returns the position passed to place.
                placeable.place(childAlignment.align(LayoutNodes.packSize(placeable.width, placeable.height),
                        LayoutNodes.packSize(boxWidth, boxHeight), direction), 0f, null);
            }
            return Unit.INSTANCE;
        });
    }

    /** A child with matchParentSize takes the box's size once the other children have set it. */
    private static boolean matchesParentSize(ComposeUiNode child) {
        Object data = child.getParentData();
        return data instanceof AlignedChildNode && ((AlignedChildNode) data).attached;
    }

    @Override
    public boolean equals(Object other) {
        // Equality by value lets two separately built policies with the same alignment and flag
        // compare equal, so a remembered policy can be matched against a newly built one.
        return other instanceof BoxMeasure && ((BoxMeasure) other).alignment.equals(alignment)
                && ((BoxMeasure) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the hash
        // for an otherwise equal alignment.
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }

    /** The policy for a box: the shared top-start one when nothing differs from the default. */
    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Every other combination builds a new instance on each call; the value-based equals keeps
        // those interchangeable.
        if (!propagateMinConstraints && Alignment2D.TOP_START.equals(alignment)) {
            return BoxMeasurePolicy.DEFAULT;
        }
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * These names all return measurePolicy's result unchanged.
     */
    public static BoxMeasurePolicy boxMeasure(Alignment alignment, boolean propagate) {
        return measurePolicy(alignment, propagate);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagate) {
        return measurePolicy(alignment, propagate);
    }

    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagate) {
        return measurePolicy(alignment, propagate);
    }

    public static BoxMeasurePolicy create(Alignment alignment, boolean propagate) {
        return measurePolicy(alignment, propagate);
    }

    public static BoxMeasurePolicy measure(Alignment alignment, boolean propagate) {
        return measurePolicy(alignment, propagate);
    }

    public static BoxMeasurePolicy policy(Alignment alignment, boolean propagate) {
        return measurePolicy(alignment, propagate);
    }

    public static BoxMeasurePolicy policyFor(Alignment alignment, boolean propagate) {
        return measurePolicy(alignment, propagate);
    }

    public static BoxMeasurePolicy rememberBox(Alignment alignment, boolean propagate) {
        return measurePolicy(alignment, propagate);
    }

    /** A box with no content: a node that only shows its modifier (size, background, clicks). */
    public static void Box(Modifier modifier, ComposerBase composer, int changed) {
        // A reusable node is started before it is created or reused, and every set must fall
        // between that start and endNode.
        composer.startReusableNode();
        // While inserting, a new node is built from NodeFactory.CONSTRUCTOR; otherwise the
        // existing node at this position is reused.
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // EMPTY passes the incoming minimum through; with no children the box is sized by its
        // constraints alone.
        composer.set(NodeSetter.SET_MEASURE_POLICY, BoxMeasurePolicy.EMPTY);
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        // The modifier is materialized against this composer before it is stored on the node.
        composer.set(NodeSetter.SET_MODIFIER, ModifierDraw.materialize(composer, modifier));
        composer.endNode();
    }

    /**
     * box, draw, render and spacer all emit the same content-less node as Box.
     */
    public static void box(Modifier modifier, ComposerBase composer, int changed) {
        Box(modifier, composer, changed);
    }

    public static void draw(Modifier modifier, ComposerBase composer, int changed) {
        Box(modifier, composer, changed);
    }

    public static void render(Modifier modifier, ComposerBase composer, int changed) {
        Box(modifier, composer, changed);
    }

    public static void spacer(Modifier modifier, ComposerBase composer, int changed) {
        Box(modifier, composer, changed);
    }
}
