/*
 * lazyColumn first runs content against an ItemCollector that records each item's key, body and
 * index, then emits one layout node whose modifier clips, scrolls and pads and whose StackPolicy
 * stacks the children. Each recorded item is then composed in a movable group keyed by its key or
 * its position. Two remembered values persist across compositions in slot order: the scroll offset
 * state and the item Scope, whose two int states VerticalScroll fills with the viewport size
 * during layout. VerticalScroll reads the offset during layout and writes it from drags. Every
 * item is composed on every pass.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builders of whole layouts. lazyColumn is LazyColumn(modifier, state, contentPadding,
 * verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, userScrollEnabled,
 * content): content, a LazyListScope block, declares the items (item/items on the scope); every
 * item is composed, in order, with the list's item Scope (its bounds the viewport's size), in a
 * column that scrolls vertically by dragging. The items are
 * spaced by the arrangement's spacing when it gives one (getSpacing, in dp); the content padding
 * (an InsetsPadding) pads the scrolled content inside the list's bounds and clip: the first item
 * starts below its top, the bottom follows the last item, the sides inset the items. fontOf is a font
 * from a font resource (FontResources.font).
 */
public final class ComposeBuilders {
    private ComposeBuilders() {
    }

    public static Object fontOf(int resId) {
        return FontResources.font(resId);
    }

    /**
     * changed and defaults are not consulted: there is no skipping, and every argument is used as
     * given.
     */
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object userScrollEnabled,
            Object content, Composer composer, int changed, int defaults) {
        // Fixed replace-group key, closed by endReplaceGroup at the end; the two remembered values
        // inside it must be read in the same order on every composition.
        composer.startReplaceGroup(-1837400283);
        // First slot: the scroll offset in px, starting at 0 and kept across compositions.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ObservableState(0.0f);
            composer.updateRememberedValue(remembered);
        }
        ObservableState offset = (ObservableState) remembered;
        Object rememberedScope = composer.rememberedValue();
        if (rememberedScope == ComposerConstants.EMPTY) {
            Scope scope = new Scope();
            // Both viewport states start at Integer.MAX_VALUE and stay there until
            // VerticalScroll's first layout writes the width and height.
            scope.firstState = new MutableIntState(Integer.MAX_VALUE);
            scope.secondState = new MutableIntState(Integer.MAX_VALUE);
            rememberedScope = scope;
            composer.updateRememberedValue(rememberedScope);
        }
        Scope itemScope = (Scope) rememberedScope;
        // A new collector on every composition, so the item list always reflects what content
        // declares now.
        ItemCollector items = new ItemCollector((Density) composer.consume(CompositionLocals.DENSITY));
        // content receives only the collector, not the composer: it records items and composes
        // nothing itself.
        Composer.invokeLambda(content, items);
        // Arrangements that are not a SpacingSource give no gap; e.g. getSpacing 8 leaves 8 dp
        // between items, turned into px by StackPolicy.
        float spacing = verticalArrangement instanceof SpacingSource ? ((SpacingSource) verticalArrangement).getSpacing() : 0f;
        // A null modifier starts the chain from Modifier3.INSTANCE.
        Modifier base = modifier == null ? Modifier3.INSTANCE : modifier;
        // Clipped to the list's bounds, as a scrolling container is: items scrolled out of it are not drawn over the bars.
        Modifier2 scrolled = ModifierDraw.clip(base, null).then(new VerticalScroll(offset, itemScope));
        // The content padding pads the scrolled content (inside the clip): it scrolls with the items.
        if (contentPadding instanceof InsetsPadding) {
            // Any other contentPadding type, null included, adds no padding.
            scrolled = ComposeUtils.padding(scrolled, (InsetsPadding) contentPadding);
        }
        Modifier2 materialized = ModifierDraw.materialize(composer, scrolled);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // A new StackPolicy on each pass; it equals the previous one whenever the spacing matches.
        composer.set(NodeSetter.SET_MEASURE_POLICY, new StackPolicy(spacing));
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        // The items are walked in recorded order, so the children are stacked in declaration
        // order.
        for (int i = 0; i < items.contents.size(); i++) {
            Object key = items.keys.get(i);
            // Keyed items keep their composed state when they move; without a key, state follows
            // the position i.
            composer.startMovableGroup(-1215843410, key != null ? key : i);
            Object itemContent = items.contents.get(i);
            // items entries get (scope, index, composer, 0), item entries (scope, composer, 0);
            // the change flags are always 0.
            if (items.indexed.get(i)) {
                Composer.invokeLambda(itemContent, itemScope, items.indexes.get(i), composer, 0);
            } else {
                Composer.invokeLambda(itemContent, itemScope, composer, 0);
            }
            composer.endMovableGroup();
        }
        // Node first, then the replace group, the reverse of the order they were opened.
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** An arrangement that spaces items by a fixed gap, in dp. */
    public interface SpacingSource {
        float getSpacing();
    }

    /** The LazyListScope that content runs in: it records each item, in order. */
    static final class ItemCollector extends ColorContent implements LayoutScope {
        final Density density;
        final ArrayList<Object> keys = new ArrayList<>();
        final ArrayList<Object> contents = new ArrayList<>();
        final ArrayList<Boolean> indexed = new ArrayList<>();
        final ArrayList<Integer> indexes = new ArrayList<>();
        final ArrayList<Object> contentTypes = new ArrayList<>();

        ItemCollector(Density density) {
            this.density = density;
        }

        /**
         * One entry with indexed false and index 0 as filler.
         */
        @Override
        public void item(Object key, Object contentType, Object content) {
            keys.add(key);
            contents.add(content);
            indexed.add(false);
            indexes.add(0);
            contentTypes.add(contentType);
        }

        /**
         * The same itemContent is stored count times, told apart by index; e.g. count 3 adds
         * indexes 0, 1 and 2, and a count of 0 or less adds nothing.
         */
        @Override
        public void items(int count, Object key, Object contentType, Object itemContent) {
            for (int i = 0; i < count; i++) {
                // The key and contentType lambdas are called for each index during collection;
                // without a key lambda the key is null and the position keys the group.
                keys.add(key != null ? Composer.invokeLambda(key, i) : null);
                contents.add(itemContent);
                indexed.add(true);
                indexes.add(i);
                contentTypes.add(contentType != null ? Composer.invokeLambda(contentType, i) : null);
            }
        }

        /**
         * Layout is not available on this scope and always throws.
         */
        @Override
        public LayoutResult layout(int width, int height, Map alignmentLines, ValueCallback3 placement) {
            throw new IllegalStateException("layout() belongs to a layout node, not a lazy list scope");
        }

        @Override
        public float getDensity() {
            return density.getDensity();
        }

        @Override
        public float getFontScale() {
            return density.getFontScale();
        }
    }

    /** Stacks the children top to bottom, spacing dp apart; as wide as the widest. */
    static final class StackPolicy implements LayoutPolicy {
        /**
         * Gap between children in dp, converted with the measuring scope's density.
         */
        final float spacing;

        StackPolicy(float spacing) {
            this.spacing = spacing;
        }

        /**
         * Measures each child once in order, recording the y position where it starts.
         */
        @Override
        public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
            // Rounded to whole px; e.g. 8 dp at density 2.75 gives 22 px.
            int gap = Math.round(scope.dpToPx(spacing));
            // Children may be as wide as the list and as tall as they need, so each one takes its
            // natural height.
            long childConstraints = LayoutNodes.constraints(0, LayoutNodes.maxWidth(constraints), 0, LayoutNodes.INFINITY);
            int width = 0;
            int height = 0;
            int[] tops = new int[measurables.size()];
            for (int i = 0; i < measurables.size(); i++) {
                BoxLayout child = ((ComposeUiNode) measurables.get(i)).measure(childConstraints);
                // A child's top is the running height before its own height is added.
                tops[i] = height;
                // The gap is added only between children; e.g. heights 100 and 50 with gap 22 give
                // tops 0 and 122 and a height of 172.
                height += child.getHeight() + (i < measurables.size() - 1 ? gap : 0);
                width = Math.max(width, child.getWidth());
            }
            // The reported size is clamped to the constraints while children keep their unclamped
            // tops; VerticalScroll passes an unbounded height, so nothing is cut off here.
            return scope.layout(LayoutNodes.constrainWidth(constraints, width),
                    LayoutNodes.constrainHeight(constraints, height), Collections.emptyMap(), placementScope -> {
                        for (int i = 0; i < measurables.size(); i++) {
                            ((ComposeUiNode) measurables.get(i)).place(tops[i] & 0xFFFFFFFFL, 0f, null);
                        }
                        return Unit.INSTANCE;
                    });
        }

        /**
         * Equality and hashCode both depend only on spacing.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof StackPolicy && ((StackPolicy) other).spacing == spacing;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(spacing);
        }
    }

    /**
     * Lets what it wraps be as tall as it likes, shows the part at the scroll offset (a state, so
     * a scroll relayouts and redraws), and scrolls by vertical drags.
     */
    static final class VerticalScroll implements Modifier.LayoutElement, Modifier.PointerElement {
        /** How far (px) a finger moves before the touch is a scroll rather than a tap. */
        static final float TOUCH_SLOP = 8f;
        /**
         * The remembered offset state shared with lazyColumn; layout reads it, drags write it.
         */
        final ObservableState offset;
        final Scope itemScope;
        /**
         * Scrollable range in px, set by every layout and read by onTouch; at 0 (also before the
         * first layout) no drag starts.
         */
        int maxOffset;
        /**
         * lastY is the previous move's y for each drag step; downY is where the touch started,
         * used for the slop test.
         */
        float lastY;
        float downY;
        boolean dragging;

        VerticalScroll(ObservableState offset, Scope itemScope) {
            this.offset = offset;
            this.itemScope = itemScope;
        }

        /**
         * The viewport size goes to the item scope, then the content is measured with unbounded
         * height and placed moved up by the offset.
         */
        @Override
        public long layout(Density density, long constraints, Modifier.Inner inner) {
            // Items that fill the list's width or height read the viewport's size from their scope.
            itemScope.firstState.setIntValue(LayoutNodes.maxWidth(constraints));
            itemScope.secondState.setIntValue(LayoutNodes.maxHeight(constraints));
            // Minimum and maximum width are passed on while the height runs from 0 to unbounded,
            // so the content measures at its full height.
            long size = inner.measure(LayoutNodes.constraints(LayoutNodes.minWidth(constraints),
                    LayoutNodes.maxWidth(constraints), 0, LayoutNodes.INFINITY));
            int width = LayoutNodes.constrainWidth(constraints, LayoutNodes.width(size));
            int height = LayoutNodes.constrainHeight(constraints, LayoutNodes.height(size));
            // e.g. content 1500 px tall in a 600 px viewport gives maxOffset 900; content shorter
            // than the viewport gives 0.
            maxOffset = Math.max(0, LayoutNodes.height(size) - height);
            // Clamped only for placement; e.g. a stored 900 after the content shrinks to 800 px
            // within 600 places at 200, and the state keeps 900.
            int scroll = Math.round(Math.min(maxOffset, ((Number) offset.getValue()).floatValue()));
            // Moves the content up by the scroll, so the top scroll px lie above the viewport.
            inner.place(0, -scroll);
            return LayoutNodes.packSize(width, height);
        }

        /**
         * Returns true only while a drag is under way, which marks the event as consumed.
         */
        @Override
        public boolean onTouch(MotionEvent event, float x, float y, int width, int height) {
            switch (event.getActionMasked()) {
                // A new touch resets the drag and returns false, so a tap still reaches what is
                // inside the list.
                case MotionEvent.ACTION_DOWN:
                    downY = lastY = y;
                    dragging = false;
                    return false;
                // e.g. a finger moving from 300 to 310 at offset 0 is a pull down at the top and
                // never starts a drag, while moving to 290 does once it passes the slop.
                case MotionEvent.ACTION_MOVE:
                    // A pull down at the top is left to what holds the list (a pull to refresh).
                    if (!dragging && maxOffset > 0 && Math.abs(y - downY) > TOUCH_SLOP
                            && (y < downY || ((Number) offset.getValue()).floatValue() > 0f)) {
                        dragging = true;
                    }
                    // Finger movement is subtracted from the offset: moving down 20 px lowers it
                    // by 20, clamped to 0..maxOffset.
                    if (dragging) {
                        float current = ((Number) offset.getValue()).floatValue();
                        offset.setValue(Math.max(0f, Math.min(maxOffset, current - (y - lastY))));
                    }
                    // Updated on every move, also before the drag starts, so the first drag step
                    // covers only the distance since the previous event.
                    lastY = y;
                    return dragging;
                // Up, cancel and any other action end the drag; the result tells whether a drag
                // had been running, so the end of a drag counts as consumed.
                default:
                    boolean consumed = dragging;
                    dragging = false;
                    return consumed;
            }
        }

        @Override
        public boolean equals(Object other) {
            // Two elements are equal when they share the same offset state object, matching the
            // identity-based hashCode.
            return other instanceof VerticalScroll && ((VerticalScroll) other).offset == offset;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(offset);
        }
    }
}
