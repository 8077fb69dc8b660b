/*
 * Lays out a text field's children in one measure pass. It finds each child by its layout id and
 * measures the leading and trailing icons first, then prefix and suffix in the width left between
 * them, then label, text and hint in what remains. The field height is the tallest of the icons
 * and the padded middle row, including the room a floated label takes. The container is measured
 * last, at the final box size. The placement lambda reuses those measured boxes, mirrors x for
 * right-to-left layouts, and moves the label between its resting and floated spot by the clamped
 * progress.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The measure policy of the reader's text field (ReaderUiUtils2.TextFieldLayout): the children
 * are told apart by their layout id (LayoutId elements: "Leading", "Trailing", "Prefix",
 * "Suffix", "Label", "Hint", "TextField", "Supporting", "Container"). On one line the icons sit
 * at the ends, centred; between them prefix, the text (or its hint) and suffix, inside padding.
 * The label moves with labelProgress (0: where the text goes, 1: floated): with ATTACHED it
 * floats onto the top edge (labelHalfHeight dp above it, as an outlined border cuts it), with
 * ABOVE over the field. A multi-line field keeps its text at the top. The container fills the
 * field; the supporting text goes below it.
 */
public final class TextFieldMeasurePolicy implements MeasurePolicy {
    public final boolean singleLine;
    public final LabelPosition labelPosition;
    public final LabelProgress labelProgress;
    public final ContentPadding padding;
    /**
     * This is in dp and is converted with roundToPx on every measure, so it follows the scope's
     * density.
     */
    public final float labelHalfHeight;

    public TextFieldMeasurePolicy(boolean singleLine, LabelPosition labelPosition, LabelProgress labelProgress, ContentPadding padding,
            float labelHalfHeight) {
        this.singleLine = singleLine;
        this.labelPosition = labelPosition;
        this.labelProgress = labelProgress;
        this.padding = padding;
        this.labelHalfHeight = labelHalfHeight;
    }

    /** The id element of a layout id modifier: the policy finds a child by it. */
    public static final class LayoutId implements Modifier2 {
        /**
         * find compares this with String names through equals, so an id that is not equal to one
         * of those strings is never found by the policy.
         */
        public final Object layoutId;

        public LayoutId(Object layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        public boolean equals(Object other) {
            // Value equality on the id lets two LayoutId elements holding the same id compare
            // equal.
            return other instanceof LayoutId && java.util.Objects.equals(((LayoutId) other).layoutId, layoutId);
        }

        @Override
        public int hashCode() {
            return layoutId != null ? layoutId.hashCode() : 0;
        }
    }

    /** modifier followed by the layout id id, by which the policy finds that child. */
    public static Modifier2 layoutId(Modifier2 modifier, Object id) {
        return modifier.then(new LayoutId(id));
    }

    /** The layout id on a child's modifier, or null. */
    public static Object layoutIdOf(ComposeUiNode child) {
        // Flattens the modifier chain and returns the first LayoutId in the list that
        // Modifier.elements fills.
        ArrayList<Modifier> elements = new ArrayList<>();
        Modifier.elements(child.modifier, elements);
        for (Modifier element : elements) {
            if (element instanceof LayoutId) {
                return ((LayoutId) element).layoutId;
            }
        }
        return null;
    }

    /**
     * A linear scan that runs once per id, nine times per measure. It returns the first match, so
     * a child whose id is repeated, or a child with no known id, is never measured or placed.
     */
    private static ComposeUiNode find(List measurables, String id) {
        for (int i = 0; i < measurables.size(); i++) {
            ComposeUiNode child = (ComposeUiNode) measurables.get(i);
            if (id.equals(layoutIdOf(child))) {
                return child;
            }
        }
        return null;
    }

    private static int widthOrZero(BoxLayout placeable) {
        return placeable != null ? placeable.width : 0;
    }

    private static int heightOrZero(BoxLayout placeable) {
        return placeable != null ? placeable.height : 0;
    }

    /**
     * A missing progress or a non-number result counts as 0 (resting), and the value is clamped
     * into [0, 1]; e.g. 1.3 becomes 1 and -0.2 becomes 0.
     */
    private float progress() {
        Object value = labelProgress != null ? labelProgress.invoke() : null;
        float p = value instanceof Number ? ((Number) value).floatValue() : 0f;
        return Math.max(0f, Math.min(1f, p));
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        // Only an IntrinsicScope exposes the layout direction; with any other scope the layout is
        // left-to-right.
        LayoutDirection direction = scope instanceof IntrinsicScope
                ? ((IntrinsicScope) scope).getLayoutDirection() : LayoutDirection.Ltr;
        int padTop = scope.roundToPx(padding.top());
        int padBottom = scope.roundToPx(padding.bottom());
        int padStart = scope.roundToPx(padding.calculateStartPadding(direction));
        int padEnd = scope.roundToPx(padding.calculateEndPadding(direction));
        int maxWidth = LayoutNodes.maxWidth(constraints);
        int maxHeight = LayoutNodes.maxHeight(constraints);
        // Loose constraints let the icons take any size up to the parent's maximum.
        long loose = LayoutNodes.constraints(0, maxWidth, 0, maxHeight);
        float p = progress();

        ComposeUiNode leadingNode = find(measurables, "Leading");
        ComposeUiNode trailingNode = find(measurables, "Trailing");
        BoxLayout leading = leadingNode != null ? leadingNode.measure(loose) : null;
        BoxLayout trailing = trailingNode != null ? trailingNode.measure(loose) : null;
        // An icon replaces the start or end padding rather than adding to it; e.g. maxWidth 300, a
        // leading icon 48 wide, no trailing icon and padEnd 16 leave inner 236.
        int startEdge = leading != null ? widthOrZero(leading) : padStart;
        int endEdge = trailing != null ? widthOrZero(trailing) : padEnd;
        int inner = Math.max(0, maxWidth - startEdge - endEdge);

        ComposeUiNode prefixNode = find(measurables, "Prefix");
        ComposeUiNode suffixNode = find(measurables, "Suffix");
        // Prefix gets first claim on the inner width and suffix only what prefix leaves; the text
        // gets the rest, never below 0.
        BoxLayout prefix = prefixNode != null ? prefixNode.measure(LayoutNodes.constraints(0, inner, 0, maxHeight)) : null;
        int afterPrefix = Math.max(0, inner - widthOrZero(prefix));
        BoxLayout suffix = suffixNode != null ? suffixNode.measure(LayoutNodes.constraints(0, afterPrefix, 0, maxHeight)) : null;
        int textWidth = Math.max(0, afterPrefix - widthOrZero(suffix));

        ComposeUiNode labelNode = find(measurables, "Label");
        // The label is allowed the whole inner width, including the space that prefix and suffix
        // take.
        BoxLayout label = labelNode != null ? labelNode.measure(LayoutNodes.constraints(0, Math.max(0, inner), 0, maxHeight)) : null;
        int labelHeight = heightOrZero(label);
        // A floated label takes room above the text: half of it on an attached (outlined) edge,
        // all of it above the field.
        int floatedRoom = label == null ? 0 : labelPosition == LabelPosition.ABOVE ? labelHeight
                : Math.max(0, labelHeight / 2 - scope.roundToPx(labelHalfHeight));
        // E.g. ATTACHED with labelHeight 20 and labelHalfHeight 4 px gives floatedRoom 10 - 4 = 6,
        // so at progress 0.5 the text sits 3 px below padTop.
        int top = padTop + Math.round(floatedRoom * p);
        long fieldConstraints = LayoutNodes.constraints(0, textWidth, 0, maxHeight);
        ComposeUiNode textNode = find(measurables, "TextField");
        ComposeUiNode hintNode = find(measurables, "Hint");
        BoxLayout text = textNode != null ? textNode.measure(fieldConstraints) : null;
        BoxLayout hint = hintNode != null ? hintNode.measure(fieldConstraints) : null;
        // Text and hint share one spot, so the middle row is as tall as the tallest of them and of
        // prefix and suffix.
        int middle = Math.max(Math.max(heightOrZero(text), heightOrZero(hint)), Math.max(heightOrZero(prefix), heightOrZero(suffix)));
        // A resting label also needs room in the row: at progress 0 it claims its full height, and
        // at 1 none.
        middle = Math.max(middle, Math.round(labelHeight * (1f - p)));

        // The label adds width only through the max with text and hint, since it rests in the same
        // column.
        int contentWidth = startEdge + widthOrZero(prefix) + Math.max(Math.max(widthOrZero(text), widthOrZero(hint)), label != null ? widthOrZero(label) : 0) + widthOrZero(suffix) + endEdge;
        int width = LayoutNodes.constrainWidth(constraints, contentWidth);
        ComposeUiNode supportingNode = find(measurables, "Supporting");
        // Supporting text gets the width inside the start and end padding, whether or not icons
        // are present.
        BoxLayout supporting = supportingNode != null
                ? supportingNode.measure(LayoutNodes.constraints(0, Math.max(0, width - padStart - padEnd), 0, maxHeight)) : null;
        // Icons can make the field taller than the padded middle row, never shorter.
        int fieldHeight = Math.max(Math.max(heightOrZero(leading), heightOrZero(trailing)), top + middle + padBottom);
        final int middleHeight = middle;
        // If the parent's minimum height exceeds field plus supporting text, the field absorbs the
        // extra, so the supporting text stays at the bottom.
        fieldHeight = Math.max(fieldHeight, LayoutNodes.minHeight(constraints) - heightOrZero(supporting));
        int height = LayoutNodes.constrainHeight(constraints, fieldHeight + heightOrZero(supporting));
        // The box is capped at the constrained height, so the container and the icon centring stay
        // inside the reported size.
        int boxHeight = Math.min(fieldHeight, height);
        ComposeUiNode containerNode = find(measurables, "Container");
        // Fixed constraints size the container exactly to the field box, which excludes the
        // supporting text.
        BoxLayout container = containerNode != null ? containerNode.measure(LayoutNodes.fixed(width, boxHeight)) : null;

        final int fieldWidth = width;
        return scope.layout(width, height, null, placementScope -> {
            if (container != null) {
                // The container is placed first, at the origin, so the children placed after it
                // draw over it.
                container.place(0L, 0f, null);
            }
            if (leading != null) {
                place(leading, 0, (boxHeight - heightOrZero(leading)) / 2, fieldWidth, direction);
            }
            if (trailing != null) {
                place(trailing, fieldWidth - widthOrZero(trailing), (boxHeight - heightOrZero(trailing)) / 2, fieldWidth, direction);
            }
            int x = startEdge;
            // Single-line content is centred in the space between top and padBottom, never above
            // top; e.g. boxHeight 56, top 8, padBottom 8 and middle 20 give 8 + 10 = 18.
            int textY = singleLine ? Math.max(top, top + (boxHeight - top - padBottom - middleHeight) / 2) : top;
            if (prefix != null) {
                place(prefix, x, textY, fieldWidth, direction);
            }
            int textX = x + widthOrZero(prefix);
            if (text != null) {
                place(text, textX, textY, fieldWidth, direction);
            }
            if (hint != null) {
                // The hint is placed whenever it is present, at the text's spot, whatever the text
                // holds.
                place(hint, textX, textY, fieldWidth, direction);
            }
            if (suffix != null) {
                // Suffix goes at startEdge plus prefix plus textWidth, the end of the width
                // allotted to the text, rather than after the text's measured width.
                place(suffix, textX + textWidth, textY, fieldWidth, direction);
            }
            if (label != null) {
                // Resting: where the text goes, centred on one line; floated: on the top edge
                // (ATTACHED) or above the text (ABOVE).
                int restX = textX;
                int restY = singleLine ? (boxHeight - labelHeight) / 2 : textY;
                int floatX = padStart;
                // With ATTACHED, the label's centre sits labelHalfHeight px below the top edge;
                // e.g. height 20 and half height 4 px give y -6.
                int floatY = labelPosition == LabelPosition.ABOVE ? padTop : -labelHeight / 2 + scope.roundToPx(labelHalfHeight);
                // Straight linear interpolation by progress; e.g. restY 18, floatY -6 and progress
                // 0.5 give 18 + (-24 * 0.5) = 6.
                int labelX = Math.round(restX + (floatX - restX) * p);
                int labelY = Math.round(restY + (floatY - restY) * p);
                place(label, labelX, labelY, fieldWidth, direction);
            }
            if (supporting != null) {
                // Supporting text goes directly under the field box, at boxHeight, in line with
                // the start padding.
                place(supporting, padStart, boxHeight, fieldWidth, direction);
            }
            return Unit.INSTANCE;
        });
    }

    /** Places at (x, y) from the start edge, mirrored in a right-to-left layout. */
    private static void place(BoxLayout placeable, int x, int y, int width, LayoutDirection direction) {
        // Mirrors against the field width; e.g. width 300, x 16 and a child 40 wide land at left
        // 244 in right-to-left.
        int left = direction == LayoutDirection.Rtl ? width - x - placeable.width : x;
        placeable.place(LayoutNodes.packSize(left, y), 0f, null);
    }
}
