/*
 * Composes one layout node whose measure policy puts its first child at the left edge and its
 * other children at the right edge. The node's children are two text lines: the month and its
 * formatted reading time. The row fills the card minus 14 dp on the left and right. EndsPolicy
 * does the measuring and placing, and the composition only supplies the node, its modifier and its
 * children.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The content of a month card in a book's reading record (BookUiKt.showGroupCard): one row, 14 dp
 * in from the sides and centred in the card's height, with the month on the left in the title
 * color and the month's reading time (BookUiKt.formatDuration) on the right in the secondary
 * color. expanded and hintColor are the card's state and hint color as the card passes them; the
 * row does not change with them.
 */
public final class GroupCardContent implements Function2 {
    public final GroupSummary group;
    public final long titleColor;
    public final long secondaryColor;
    public final boolean expanded;
    public final long hintColor;

    public GroupCardContent(GroupSummary group, long titleColor, long secondaryColor, boolean expanded, long hintColor) {
        this.group = group;
        this.titleColor = titleColor;
        this.secondaryColor = secondaryColor;
        this.expanded = expanded;
        this.hintColor = hintColor;
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) flags;
        // When nothing this lambda reads has changed and the composer allows skipping, the whole
        // group is skipped and the previous row stays as it was.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // fillMaxSize comes before padding, so the 14 dp inset is taken from the full card width
        // rather than added to it.
        Modifier2 rowModifier = ComposeUtils.padding(SizeModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0f), 14.0f, 0.0f);
        Modifier2 materialized = ModifierDraw.materialize(composer, rowModifier);
        // A new node is created only while the composer is inserting. On a recomposition the
        // existing node is reused, and the set calls below update it in place.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // The policy, locals and modifier are set before the children are composed, so the texts
        // attach to a node that is already configured.
        composer.set(NodeSetter.SET_MEASURE_POLICY, EndsPolicy.INSTANCE);
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        TextPanel.text(group.month, null, titleColor, ComposeUtils.sp(15.0f), null, null, 0L, null, null, 0L, 2, true, 1, 1,
                null, null, composer, 0, 0, 0);
        TextPanel.text(BookUiKt.formatDuration(group.minutes), null, secondaryColor, ComposeUtils.sp(13.0f), null, null, 0L,
                null, null, 0L, 2, true, 1, 1, null, null, composer, 0, 0, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }

    /** The first child at the start, the last at the end, each centred vertically. */
    static final class EndsPolicy implements LayoutPolicy {
        static final EndsPolicy INSTANCE = new EndsPolicy();

        @Override
        public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
            // With an unbounded max width the row asks for width 0 and constrainWidth raises that
            // to the minimum. Otherwise it takes the full max width.
            int maxWidth = LayoutNodes.maxWidth(constraints);
            int width = LayoutNodes.constrainWidth(constraints, maxWidth == LayoutNodes.INFINITY ? 0 : maxWidth);
            int height = LayoutNodes.minHeight(constraints);
            // Children are measured with a zero minimum, so each one takes its natural size up to
            // the row's bounds.
            long loose = LayoutNodes.constraints(0, maxWidth, 0, LayoutNodes.maxHeight(constraints));
            for (Object measurable : measurables) {
                BoxLayout child = ((ComposeUiNode) measurable).measure(loose);
                height = Math.max(height, child.getHeight());
            }
            // The row is as tall as its tallest child but never below the min height;
            // constrainHeight then keeps the result within the max height.
            int rowHeight = LayoutNodes.constrainHeight(constraints, height);
            return scope.layout(width, rowHeight, Collections.emptyMap(), placementScope -> {
                for (int i = 0; i < measurables.size(); i++) {
                    ComposeUiNode child = (ComposeUiNode) measurables.get(i);
                    // Only index 0 is placed at the start. Every later child is aligned to the
                    // right edge; for example, a row 300 wide and a child 80 wide give x = 220.
                    int x = i == 0 ? 0 : width - child.getWidth();
                    // Centres vertically; for example, a row 40 high and a child 20 high give y =
                    // 10. A child taller than a clamped row gets a negative y.
                    int y = (rowHeight - child.getHeight()) / 2;
                    // x and y are packed into one long, x in the high 32 bits and y in the low 32.
                    // The mask keeps a negative y from overwriting x.
                    child.place(((long) x << 32) | (y & 0xFFFFFFFFL), 0f, null);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
