/*
 * lazyRow remembers one Scope per call site, whose two int states HorizontalScroll fills with the
 * row's max width and height on each layout. It then collects the declared items and builds one
 * layout node with a RowPolicy and a HorizontalScroll modifier, adding the overscroll effect when
 * there is one. Each item is composed in a movable group keyed by its key or its position.
 * RowPolicy lays the children out with unbounded width. HorizontalScroll clamps the row to the
 * incoming width and shifts it left by the clamped offset.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.Collections;
import java.util.List;

/**
 * LazyRow as ToastUtils.SelectionRow calls it (Delay.lazyList): content, a LazyListScope block,
 * declares the items (ComposeBuilders.ItemCollector records them); every item is composed, in
 * order, with the list's item Scope, in a row that scrolls horizontally by dragging (when
 * userScrollEnabled) from the state's offset. The items are placed from the start with the
 * horizontal arrangement's spacing between them and put vertically as the vertical arrangement's
 * kind says (start: top, end: bottom, else centred). The overscroll effect, when it is a
 * ListOverscroll, takes the drags past either end. As in ComposeBuilders.lazyColumn, the content
 * padding, the fling and the remembered measure policy are not applied.
 */
public final class LazyRows {
    private LazyRows() {
    }

    public static void lazyRow(Modifier modifier, LazyRowState state, ZoomLambda horizontalArrangement,
            HorizontalArrangement verticalArrangement, boolean userScrollEnabled, FontInfo2 overscroll, Object content,
            Composer composer) {
        composer.startReplaceGroup(-1837400284);
        Object rememberedScope = composer.rememberedValue();
        // EMPTY means nothing is remembered yet, which happens on this call site's first
        // composition. Later compositions reuse the same Scope and so the same two states.
        if (rememberedScope == ComposerConstants.EMPTY) {
            Scope scope = new Scope();
            // Both states hold Integer.MAX_VALUE until HorizontalScroll's first layout writes the
            // real max width and height.
            scope.firstState = new MutableIntState(Integer.MAX_VALUE);
            scope.secondState = new MutableIntState(Integer.MAX_VALUE);
            rememberedScope = scope;
            composer.updateRememberedValue(rememberedScope);
        }
        Scope itemScope = (Scope) rememberedScope;
        // Rebuilt on every composition, so the item list always matches what the content block
        // declares now.
        ComposeBuilders.ItemCollector items = new ComposeBuilders.ItemCollector((Density) composer.consume(CompositionLocals.DENSITY));
        // Running content only records the items; they are composed in the loop below.
        Composer.invokeLambda(content, items);
        // Only a HorizontalArrangement carries a spacing; any other arrangement, or null, gives no
        // gap.
        float spacing = horizontalArrangement instanceof HorizontalArrangement ? ((HorizontalArrangement) horizontalArrangement).space : 0f;
        int kind = verticalArrangement != null ? verticalArrangement.kind : 2;
        // Example: a null vertical arrangement gives kind 2 and bias 0, so items are centred. Kind
        // 0 gives -1 and kind 1 gives 1.
        float bias = kind == 0 ? -1f : kind == 1 ? 1f : 0f;
        // Any other overscroll type is ignored: no drag excess is reported and no effect modifier
        // is chained.
        ListOverscroll effect = overscroll instanceof ListOverscroll ? (ListOverscroll) overscroll : null;
        Modifier base = modifier == null ? Modifier3.INSTANCE : modifier;
        // The caller's modifier comes first, so its size and padding constrain the scroll
        // modifier, which in turn constrains the row content.
        Modifier2 scrolled = base.then(new HorizontalScroll(state, itemScope, userScrollEnabled, effect));
        Modifier2 materialized = ModifierDraw.materialize(composer, effect != null ? scrolled.then(effect) : scrolled);
        composer.startReusableNode();
        // inserting means first composition, so a new node is created. Otherwise the existing node
        // is reused and only the setters below update it.
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // RowPolicy's equals compares spacing and alignment, so a policy rebuilt with the same
        // values equals the previous one.
        composer.set(NodeSetter.SET_MEASURE_POLICY, new RowPolicy(spacing, new VerticalAlignment(bias)));
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        // Items are composed in declared order. The movable group lets an item's state follow its
        // key when items are reordered; an item without a key is keyed by its position instead.
        for (int i = 0; i < items.contents.size(); i++) {
            Object key = items.keys.get(i);
            composer.startMovableGroup(-1215843411, key != null ? key : i);
            Object itemContent = items.contents.get(i);
            if (items.indexed.get(i)) {
                Composer.invokeLambda(itemContent, itemScope, items.indexes.get(i), composer, 0);
            } else {
                Composer.invokeLambda(itemContent, itemScope, composer, 0);
            }
            composer.endMovableGroup();
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** Lines the children up start to end, spacing dp apart; as tall as the tallest. */
    static final class RowPolicy implements LayoutPolicy {
        final float spacing;
        final VerticalAlignment alignment;

        RowPolicy(float spacing, VerticalAlignment alignment) {
            this.spacing = spacing;
            this.alignment = alignment;
        }

        @Override
        public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
            // Spacing is in dp and rounded to whole px on each measure; for example, 8 dp at
            // density 2.5 gives a 20 px gap.
            int gap = Math.round(scope.dpToPx(spacing));
            // Children get unbounded width and any height up to the row's max, so each takes its
            // natural width.
            long childConstraints = LayoutNodes.constraints(0, LayoutNodes.INFINITY, 0, LayoutNodes.maxHeight(constraints));
            int width = 0;
            int height = 0;
            int n = measurables.size();
            int[] lefts = new int[n];
            int[] heights = new int[n];
            for (int i = 0; i < n; i++) {
                BoxLayout child = ((ComposeUiNode) measurables.get(i)).measure(childConstraints);
                lefts[i] = width;
                heights[i] = child.getHeight();
                // No gap follows the last child. Example: widths 30 and 40 with a 20 px gap give
                // lefts 0 and 50 and a total width of 90.
                width += child.getWidth() + (i < n - 1 ? gap : 0);
                height = Math.max(height, child.getHeight());
            }
            int rowHeight = LayoutNodes.constrainHeight(constraints, height);
            // HorizontalScroll measures this with unbounded max width, so the reported width is
            // the full content width, which HorizontalScroll then clips and scrolls.
            return scope.layout(LayoutNodes.constrainWidth(constraints, width), rowHeight, Collections.emptyMap(),
                    placementScope -> {
                        for (int i = 0; i < n; i++) {
                            // The top is masked to 32 bits so that a negative value cannot spill
                            // sign bits into the x half of the packed position, which holds x high
                            // and y low.
                            long top = alignment.align(heights[i], rowHeight) & 0xFFFFFFFFL;
                            ((ComposeUiNode) measurables.get(i)).place(((long) lefts[i] << 32) | top, 0f, null);
                        }
                        return Unit.INSTANCE;
                    });
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof RowPolicy && ((RowPolicy) other).spacing == spacing
                    && ((RowPolicy) other).alignment.equals(alignment);
        }

        @Override
        public int hashCode() {
            return Float.hashCode(spacing) * 31 + alignment.hashCode();
        }
    }

    /**
     * Lets what it wraps be as wide as it likes, shows the part at the state's offset and scrolls
     * by horizontal drags (when enabled); a drag past an end goes to the overscroll effect.
     */
    static final class HorizontalScroll implements Modifier.LayoutElement, Modifier.PointerElement {
        final LazyRowState state;
        final Scope itemScope;
        final boolean enabled;
        final ListOverscroll overscroll;
        /**
         * Written by layout and read by the touch handler, so drags clamp to the extent of the
         * latest layout.
         */
        int maxOffset;
        float lastX;
        float downX;
        boolean dragging;

        HorizontalScroll(LazyRowState state, Scope itemScope, boolean enabled, ListOverscroll overscroll) {
            this.state = state;
            this.itemScope = itemScope;
            this.enabled = enabled;
            this.overscroll = overscroll;
        }

        @Override
        public long layout(Density density, long constraints, Modifier.Inner inner) {
            // Publishes the incoming max size to the item Scope before measuring, so item content
            // reading those states sees the viewport size.
            itemScope.firstState.setIntValue(LayoutNodes.maxWidth(constraints));
            itemScope.secondState.setIntValue(LayoutNodes.maxHeight(constraints));
            long size = inner.measure(LayoutNodes.constraints(0, LayoutNodes.INFINITY,
                    LayoutNodes.minHeight(constraints), LayoutNodes.maxHeight(constraints)));
            int width = LayoutNodes.constrainWidth(constraints, LayoutNodes.width(size));
            int height = LayoutNodes.constrainHeight(constraints, LayoutNodes.height(size));
            // Example: 900 px of content in a 360 px viewport gives maxOffset 540. Content
            // narrower than the viewport gives 0, and no drag starts.
            maxOffset = Math.max(0, LayoutNodes.width(size) - width);
            // The stored offset is clamped only for drawing, without rewriting the state; an
            // offset of 800 with maxOffset 540 draws at 540.
            int scroll = Math.round(Math.max(0f, Math.min(maxOffset, state.getScrollOffset())));
            inner.place(-scroll, 0);
            return LayoutNodes.packSize(width, height);
        }

        @Override
        public boolean onTouch(MotionEvent event, float x, float y, int width, int height) {
            if (!enabled) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // DOWN is never consumed, so taps still reach the items; it only resets the
                    // gesture.
                    downX = lastX = x;
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // A drag starts once the finger passes the touch slop horizontally and there
                    // is something to scroll. From then on it lasts until the gesture ends.
                    if (!dragging && maxOffset > 0 && Math.abs(x - downX) > ComposeBuilders.VerticalScroll.TOUCH_SLOP) {
                        dragging = true;
                    }
                    if (dragging) {
                        // Moving the finger left raises the offset: at offset 100, a move from x
                        // 200 to x 150 wants 150.
                        float wanted = state.getScrollOffset() - (x - lastX);
                        float clamped = Math.max(0f, Math.min(maxOffset, wanted));
                        state.setScrollOffset(clamped);
                        // The clamped-off part goes to the effect with the finger's sign: at
                        // offset 0, a 30 px drag right wants -30, is clamped to 0, and pulls +30.
                        if (overscroll != null && wanted != clamped) {
                            overscroll.pullBy(clamped - wanted);
                        }
                    }
                    // lastX is updated before the slop is crossed too, so the first drag step
                    // scrolls only that event's movement, not the slop distance.
                    lastX = x;
                    return dragging;
                // UP, CANCEL and any other action end the gesture and release the overscroll
                // effect. The event is reported consumed only if the gesture had become a drag.
                default:
                    boolean consumed = dragging;
                    dragging = false;
                    if (overscroll != null) {
                        overscroll.release();
                    }
                    return consumed;
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof HorizontalScroll && ((HorizontalScroll) other).state == state
                    && ((HorizontalScroll) other).enabled == enabled && ((HorizontalScroll) other).overscroll == overscroll;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state) * 31 + (enabled ? 1 : 0);
        }
    }
}
