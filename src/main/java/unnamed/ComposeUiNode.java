/*
 * Implements a layout node tree. A composer creates the nodes and sets their policy, modifier and
 * children, and a host view then measures, places, draws and routes touches through them.
 * setModifier flattens the modifier into element lists and per-layer arrays. measure fills those
 * arrays with each layer's size and inner offset, and place, draw, positionInRoot, bringIntoView
 * and touch dispatch read them back, so they see current values only after a measure. Attachment
 * flows down from an attached root: attach and detachNodes walk the children and run the modifier
 * nodes' hooks, while setModifier and setChildren keep that state in step as the tree changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The layout node that Composer.createNode makes and the node setters update (setMeasurePolicy,
 * setModifier, setCompositionLocalMap, setCompositeKeyHash). It is its own placeable (a
 * BoxLayout): measure(constraints) runs the modifier's layout elements outside in, then the
 * MeasurePolicy over the children (other ComposeUiNodes) with this node as the LayoutScope;
 * place(position) stores its offset in the parent and places the children through the policy's
 * result; draw(canvas) draws the modifier's draw elements around the children. Elements that
 * make a node (create/update) take part through that node. Constraints are
 * packed as in LayoutNodes. Companion is a spare instance the compiled code null-checks. It is an
 * Item too: the measurable a lazy layout's subcompose (SubcomposeLayoutState) hands its measure policy.
 */
public class ComposeUiNode extends BoxLayout implements LayoutScope, MeasurableItem, MeasureContext, IntrinsicContext, Theme2, Item {
    /**
     * An ordinary detached node with no policy, parent or children.
     */
    public static final ComposeUiNode Companion = new ComposeUiNode();

    public ComposeUiNode parent;
    public final ArrayList<ComposeUiNode> children = new ArrayList<>();
    public MeasurePolicy measurePolicy;
    public Modifier modifier = BaseModifier.INSTANCE;
    public ProviderValues locals;
    public int compositeKeyHash;
    /**
     * True for a subcompose layout's node (SubcomposeLayoutState.SubcomposeLayout): its children are the slots its
     * state makes, set by that state, not by the composer that emitted the node.
     */
    public boolean subcomposeHost;
    /**
     * For a host's root node, the composer of that host (set by ComposerBase), whose view the defaults of
     * host locals (LocalContext, LocalView) come from when a modifier node reads them; else null.
     */
    public Composer hostComposer;
    /** The host view that owns this node's tree (Gravity.content): set on the root, taken from the parent on attach. */
    public ViewContent content;
    /**
     * A null density counts as 1f for both density and font scale. measureContent copies the
     * density down to every child before measuring, so only the root needs it set.
     */
    public Density density;
    /**
     * The offset in the parent's innermost layer from the last place call. draw translates by it
     * and positionInRoot adds it up.
     */
    public int x;
    public int y;
    /**
     * The modifier elements that take part in layout, drawing or touch, outermost first. A made
     * node that is itself a Modifier stands in for its element here.
     */
    private final ArrayList<Modifier> elements = new ArrayList<>();
    /**
     * The layout elements among elements, in the same order. Layer k is the space inside the first
     * k of them, with layer 0 being the node's outer bounds.
     */
    private final ArrayList<Modifier.LayoutElement> layouts = new ArrayList<>();
    /**
     * The flattened elements of the current modifier, kept so the next setModifier can match
     * elements by position.
     */
    private ArrayList<Modifier> declared = new ArrayList<>();
    /**
     * The node made for each declared element at the same index, or null where none was made. Its
     * indexes line up with declared.
     */
    private ArrayList<Object> created = new ArrayList<>();
    /**
     * The packed size of each layer from the last measure, index 0 outermost. Its length is
     * layouts.size() + 1.
     */
    private long[] layerSize = new long[1];
    /**
     * The offset of layer k inside layer k - 1, recorded through Inner.place. Index 0 is never
     * written.
     */
    private int[] layerX = new int[1];
    private int[] layerY = new int[1];
    /**
     * The last MeasurePolicy result, or null when no policy ran. place uses it to position the
     * children.
     */
    private LayoutResult result;
    private boolean attached;
    /** The modifier nodes this node made, linked as a chain (LayoutNodeChain) in modifier order. */
    public final LayoutNodeChain chain = new LayoutNodeChain();
    /** The same chain behind a head sentinel, as the pointer walks read it (Gravity.nodes). */
    public final ViewStateStore nodes = new ViewStateStore();

    public final void setMeasurePolicy(MeasurePolicy policy) {
        this.measurePolicy = policy;
    }

    public final void setModifier(Modifier modifier) {
        // A null modifier becomes the empty modifier.
        this.modifier = modifier == null ? BaseModifier.INSTANCE : modifier;
        ArrayList<Modifier> next = new ArrayList<>();
        // Flattens the modifier chain into next, outermost element first.
        Modifier.elements(this.modifier, next);
        ArrayList<Object> nodes = new ArrayList<>(next.size());
        elements.clear();
        layouts.clear();
        for (int i = 0; i < next.size(); i++) {
            Modifier element = next.get(i);
            Object node = null;
            // Layout, draw and pointer elements are used as they are; only other elements may make
            // a node. Each is matched against the element and node at the same index of the
            // previous chain. After an insertion the indexes shift, so an old node is reused only
            // where the class at that index still matches.
            if (!(element instanceof Modifier.LayoutElement || element instanceof Modifier.DrawElement
                    || element instanceof Modifier.PointerElement)) {
                node = elementNode(element, i < declared.size() ? declared.get(i) : null,
                        i < created.size() ? created.get(i) : null);
            }
            nodes.add(node);
            // A made node that is itself a Modifier replaces its element in these lists. Otherwise
            // the element stays, and it is added only if it is a layout, draw or pointer element.
            Object effective = node instanceof Modifier ? node : element;
            if (effective instanceof Modifier.LayoutElement || effective instanceof Modifier.DrawElement
                    || effective instanceof Modifier.PointerElement) {
                elements.add((Modifier) effective);
            }
        }
        declared = next;
        // Attach and detach hooks run here only for a node already in the live tree. An unattached
        // node attaches its chain later, in attach().
        if (attached) {
            // Nodes that left the chain are detached, new ones attached (reused ones stay).
            for (Object node : created) {
                // Uses identity, so a node that is equal but distinct does not count as kept.
                if (node instanceof KeyHostView && !containsSame(nodes, node)) {
                    detachNode((KeyHostView) node);
                }
            }
            for (Object node : nodes) {
                if (node instanceof KeyHostView) {
                    attachNode((KeyHostView) node);
                }
            }
        }
        created = nodes;
        ArrayList<KeyHostView> chainNodes = new ArrayList<>();
        for (Object node : nodes) {
            if (node instanceof KeyHostView) {
                chainNodes.add((KeyHostView) node);
            }
        }
        // Relinks both chain views from the same ordered list so they stay identical.
        chain.link(chainNodes);
        this.nodes.relink(chainNodes);
        for (Modifier element : elements) {
            if (element instanceof Modifier.LayoutElement) {
                layouts.add((Modifier.LayoutElement) element);
            }
        }
        // There is one layer per layout element plus the innermost content layer. The arrays are
        // reallocated here, so sizes and offsets read before the next measure are zero.
        int layers = layouts.size() + 1;
        layerSize = new long[layers];
        layerX = new int[layers];
        layerY = new int[layers];
    }

    /**
     * The node of an element that makes one (a public create(), as node elements have): reused
     * from the previous chain when the element at that place is of the same class, given the new
     * element through its update(node) when they differ. It takes part in layout, drawing or touch
     * when it implements one of Modifier's element interfaces.
     */
    private static Object elementNode(Modifier element, Modifier previous, Object previousNode) {
        try {
            // Reuse needs an earlier node and an element of exactly the same class at that
            // position. An element equal to the previous one skips update.
            if (previousNode != null && previous != null && previous.getClass() == element.getClass()) {
                if (!previous.equals(element)) {
                    // update is found by name, a single parameter, and a parameter type that
                    // accepts the old node. The first match is called; a class without one keeps
                    // the old node as it is.
                    for (java.lang.reflect.Method method : element.getClass().getMethods()) {
                        if (method.getName().equals("update") && method.getParameterCount() == 1
                                && method.getParameterTypes()[0].isInstance(previousNode)) {
                            method.invoke(element, previousNode);
                            break;
                        }
                    }
                }
                return previousNode;
            }
            // getMethod finds only a public create() with no parameters. Without one,
            // NoSuchMethodException is thrown and the element makes no node.
            java.lang.reflect.Method create = element.getClass().getMethod("create");
            return create.invoke(element);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            // Exceptions thrown inside create or update arrive wrapped; an unchecked cause is
            // rethrown as it is, and anything else is wrapped in IllegalStateException. An
            // exception with no cause, such as IllegalAccessException, is wrapped itself.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
    }

    public final void setCompositionLocalMap(ProviderValues locals) {
        this.locals = locals;
    }

    public final void setCompositeKeyHash(int hash) {
        this.compositeKeyHash = hash;
    }

    /**
     * Replaces the children with the given list, in order. Children that left are detached;
     * children of an attached node are attached.
     */
    final void setChildren(List<ComposeUiNode> nodes) {
        // An unchanged list returns early, so no attach or detach runs.
        if (nodes.equals(children)) {
            return;
        }
        for (ComposeUiNode child : children) {
            // Only children that still point at this node are released, so a child already moved
            // to another parent keeps its new parent.
            if (child.parent == this) {
                child.parent = null;
                // A child that stays in the new list keeps its attached state and its modifier
                // nodes; only removed children are detached. The check uses identity.
                if (!containsSame(nodes, child)) {
                    child.detachNodes();
                }
            }
        }
        children.clear();
        children.addAll(nodes);
        for (ComposeUiNode child : children) {
            child.parent = this;
            if (attached) {
                // attach returns at once for a child that is already attached, so kept children
                // are not attached twice.
                child.attach();
            }
        }
    }

    final void detach() {
        if (parent != null) {
            parent.children.remove(this);
            parent = null;
        }
        // The subtree is detached after it is unlinked, so the parent no longer reaches it.
        detachNodes();
    }

    /** True while the node is in a live tree: a host's root, or a child of an attached node. */
    public boolean isAttached() {
        return attached;
    }

    /**
     * Enters the live tree (the host's root, or a child added to an attached node): its modifier
     * nodes are attached (onAttach runs), then its children.
     */
    final void attach() {
        if (attached) {
            return;
        }
        attached = true;
        if (parent != null) {
            // The host view is taken from the parent on entry, so the root must have content set
            // before its children attach.
            content = parent.content;
        }
        for (Object node : created) {
            if (node instanceof KeyHostView) {
                attachNode((KeyHostView) node);
            }
        }
        for (ComposeUiNode child : children) {
            child.attach();
        }
    }

    /** Leaves the live tree: the children first, then its own modifier nodes (onDetach runs). */
    final void detachNodes() {
        if (!attached) {
            return;
        }
        // Children go first, so their detach hooks run while this node is still marked attached.
        for (ComposeUiNode child : children) {
            child.detachNodes();
        }
        for (Object node : created) {
            if (node instanceof KeyHostView) {
                detachNode((KeyHostView) node);
            }
        }
        attached = false;
    }

    /**
     * Attaches a modifier node of this layout node: it and the nodes it delegates to (linked
     * through sibling from ModifierNode.children) learn their layout node first, so that onAttach
     * and later reads of composition locals (CompositionLocalReader) see the locals provided where
     * this node was composed.
     */
    private void attachNode(KeyHostView node) {
        // The layout node is set before markAsAttached so the hook can see it. detachNode does the
        // same steps in reverse order.
        setLayoutNode(node, this, 0);
        node.markAsAttached();
    }

    /** Detaches a modifier node (onDetach runs), then clears the layout node of it and its delegates. */
    private void detachNode(KeyHostView node) {
        node.markAsDetached();
        setLayoutNode(node, null, 0);
    }

    private static void setLayoutNode(KeyHostView node, ComposeUiNode layoutNode, int depth) {
        if (node instanceof ModifierNodeBase) {
            ((ModifierNodeBase) node).layoutNode = layoutNode;
        }
        // Walks delegates at most 8 levels deep and at most 64 siblings per level. A sibling link
        // pointing back at the node ends the loop, which bounds the walk on cyclic or very deep
        // chains.
        if (node instanceof ModifierNode && depth < 8) {
            int count = 0;
            for (KeyHostView d = ((ModifierNode) node).children; d != null && d != node && count < 64;
                    d = d.sibling, count++) {
                setLayoutNode(d, layoutNode, depth + 1);
            }
        }
    }

    private static boolean containsSame(List<?> list, Object item) {
        for (Object o : list) {
            if (o == item) {
                return true;
            }
        }
        return false;
    }

    // ---- density (LayoutScope) ----

    @Override
    public float getDensity() {
        return density != null ? density.getDensity() : 1f;
    }

    @Override
    public float getFontScale() {
        return density != null ? density.getFontScale() : 1f;
    }

    @Override
    public LayoutResult layout(int width, int height, Map alignmentLines, ValueCallback3 placement) {
        // Only packages the size, alignment lines and placement block; nothing is placed until
        // place runs placeChildren.
        return new LayoutResult(width, height, alignmentLines, placement);
    }

    /** A layout node's measure scope is not a lazy list's item scope. */
    @Override
    public void item(Object key, Object contentType, Object content) {
        throw new IllegalStateException("item() belongs to a lazy list scope, not a layout node");
    }

    @Override
    public void items(int count, Object key, Object contentType, Object itemContent) {
        throw new IllegalStateException("items() belongs to a lazy list scope, not a layout node");
    }

    // ---- measure and place ----

    /** Measures under packed constraints and returns this node as its placeable. */
    public final BoxLayout measure(long constraints) {
        // Stores the constraints in the BoxLayout field and sets width and height from the packed
        // size. Nothing is cached, so every call measures everything again.
        this.constraints = constraints;
        long size = measureLayer(0, constraints);
        this.width = LayoutNodes.width(size);
        this.height = LayoutNodes.height(size);
        this.size = size;
        return this;
    }

    /**
     * Measures layer index. The layout element at that index gets an Inner whose measure goes one
     * layer deeper and whose place records the inner layer's offset; past the last layout element,
     * the content itself is measured. Each layer's size is stored on the way out. For example,
     * with a padding element and then a size element, layer 0 holds the padding's result, layer 1
     * the size element's result, and layer 2 the content's.
     */
    private long measureLayer(int index, long constraints) {
        long size;
        if (index == layouts.size()) {
            size = measureContent(constraints);
        } else {
            size = layouts.get(index).layout(this, constraints, new Modifier.Inner() {
                @Override
                public long measure(long inner) {
                    return measureLayer(index + 1, inner);
                }

                @Override
                public void place(int px, int py) {
                    layerX[index + 1] = px;
                    layerY[index + 1] = py;
                }
            });
        }
        layerSize[index] = size;
        return size;
    }

    private long measureContent(long constraints) {
        for (ComposeUiNode child : children) {
            child.density = density;
        }
        int w;
        int h;
        // With a policy, the children are not measured here; the policy decides how to measure
        // them. Without one, every child gets the same constraints and the node takes the largest
        // child width and height.
        if (measurePolicy != null) {
            result = measurePolicy.measure(this, children, constraints);
            w = result.getWidth();
            h = result.getHeight();
        } else {
            result = null;
            w = 0;
            h = 0;
            for (ComposeUiNode child : children) {
                child.measure(constraints);
                w = Math.max(w, child.width);
                h = Math.max(h, child.height);
            }
        }
        // The result is clamped to the constraints even when the policy returned a size outside
        // them.
        return LayoutNodes.packSize(LayoutNodes.constrainWidth(constraints, w),
                LayoutNodes.constrainHeight(constraints, h));
    }

    /** The row/column weight element in the modifier, or null: what a parent's policy reads. */
    public final Object getParentData() {
        // When several weight elements appear, the last one wins. An AlignedChildNode made by any
        // element overrides any weight, and again the last one wins.
        Object data = null;
        for (Modifier element : elements) {
            if (element instanceof SizeModifierElement && ((SizeModifierElement) element).kind == 6
                    || element instanceof FontWeightHolder || element instanceof WeightModifier) {
                // The policies read weights as the kind 6 element: the other weight forms give theirs.
                data = element instanceof FontWeightHolder ? ((FontWeightHolder) element).element
                        : element instanceof WeightModifier ? ((WeightModifier) element).asElement() : element;
            }
        }
        // A child's alignment in a Box (align, matchParentSize) comes from its aligned-child node.
        for (Object node : created) {
            if (node instanceof AlignedChildNode) {
                data = node;
            }
        }
        return data;
    }

    /**
     * Intrinsic sizes: the node measured with the other axis given and this one unbounded. The
     * node knows no smaller minimum than that, so the min forms give the same size.
     */
    public final int maxIntrinsicWidth(int height) {
        // Runs a full measure, which overwrites the stored size, constraints and result; the node
        // has to be measured again with real constraints before placing. For example,
        // maxIntrinsicWidth(100) measures with width 0 to INFINITY and height 0 to 100.
        return measure(LayoutNodes.constraints(0, LayoutNodes.INFINITY, 0, height)).width;
    }

    public final int minIntrinsicWidth(int height) {
        return maxIntrinsicWidth(height);
    }

    public final int maxIntrinsicHeight(int width) {
        return measure(LayoutNodes.constraints(0, width, 0, LayoutNodes.INFINITY)).height;
    }

    public final int minIntrinsicHeight(int width) {
        return maxIntrinsicHeight(width);
    }

    /** Alignment lines are not tracked by this node. */
    @Override
    public int measure(Measurable2 line) {
        return Integer.MIN_VALUE;
    }

    /**
     * Takes its offset in the parent (x in the high 32 bits) and places the children. The packed
     * offset is also kept as its placeable position (BoxLayout.position), as a coordinator's is.
     */
    @Override
    public void place(long position, float zIndex, ValueCallback3 layer) {
        this.position = position;
        // x comes from the high 32 bits and y from the low 32 bits cast to int, so negative
        // offsets survive the round trip.
        this.x = (int) (position >> 32);
        this.y = (int) position;
        if (result != null) {
            // The placement scope is made once per result and kept on that result.
            if (result.scope == null) {
                result.scope = placementScope();
            }
            result.placeChildren();
        } else {
            // Without a policy, every child is placed at the node's origin.
            for (ComposeUiNode child : children) {
                child.place(0L, 0f, null);
            }
        }
    }

    // ---- draw ----

    /**
     * Asks for this node to be drawn again. Every node draws into its host view's one layer, so
     * the host view (the root's hostComposer's view) is invalidated; a node outside a host does
     * nothing.
     */
    public void invalidateLayer() {
        ComposeUiNode top = this;
        while (top.parent != null) {
            top = top.parent;
        }
        if (top.hostComposer != null && top.hostComposer.view != null) {
            top.hostComposer.view.invalidate();
        }
    }

    /**
     * Asks for this node to be measured again. The host view measures its whole tree on every
     * layout, so its layout is requested (forceRequest changes nothing here); a node outside a host
     * does nothing.
     */
    public void requestRemeasure(boolean forceRequest) {
        ComposeUiNode top = this;
        while (top.parent != null) {
            top = top.parent;
        }
        if (top.hostComposer != null && top.hostComposer.view != null) {
            top.hostComposer.view.requestLayout();
        }
    }

    public final void draw(Canvas canvas) {
        // Saving and restoring the canvas keeps the translation and any changes made by elements
        // within this node.
        int saved = canvas.save();
        canvas.translate(x, y);
        drawFrom(canvas, 0, 0);
        canvas.restoreToCount(saved);
    }

    /**
     * Draws from element index inwards. A layout element shifts the canvas by its inner layer's
     * offset and continues one layer deeper. A draw element gets the current layer's size and a
     * callback that draws the rest. Any other element is passed over. The children are drawn last,
     * innermost.
     */
    private void drawFrom(Canvas canvas, int index, int layer) {
        if (index == elements.size()) {
            for (ComposeUiNode child : children) {
                child.draw(canvas);
            }
            return;
        }
        Modifier element = elements.get(index);
        if (element instanceof Modifier.LayoutElement) {
            int saved = canvas.save();
            canvas.translate(layerX[layer + 1], layerY[layer + 1]);
            drawFrom(canvas, index + 1, layer + 1);
            canvas.restoreToCount(saved);
        } else if (element instanceof Modifier.DrawElement) {
            long size = layerSize[layer];
            ((Modifier.DrawElement) element).draw(canvas, this, LayoutNodes.width(size), LayoutNodes.height(size),
                    () -> drawFrom(canvas, index + 1, layer));
        } else {
            drawFrom(canvas, index + 1, layer);
        }
    }

    /**
     * This node's top-left in its host view (the root's space), packed x << 32 | y: its place in
     * each parent's innermost layer, with each parent's layer offsets, added up outwards.
     */
    public final long positionInRoot() {
        // Adds no layer offsets for this node itself, which gives its outer top-left. For each
        // ancestor it adds the inner layer offsets 1 to layouts.size(), because children sit in
        // the innermost layer. For example, a child at (5,0) in a parent at (10,20) with one
        // padding layer offset (4,4) gives (19,24).
        int px = 0;
        int py = 0;
        for (ComposeUiNode n = this; n != null; n = n.parent) {
            px += n.x;
            py += n.y;
            if (n != this) {
                for (int k = 1; k <= n.layouts.size() && k < n.layerX.length; k++) {
                    px += n.layerX[k];
                    py += n.layerY[k];
                }
            }
        }
        // y is masked to 32 bits so a negative y does not fill the x half with ones.
        return (long) px << 32 | (py & 0xFFFFFFFFL);
    }

    // ---- bring into view ----

    /**
     * Brings bounds of one of this node's modifier nodes into view (SuspendTask 10, for a
     * BoundsRequestNode): bounds are in the space of the layer the modifier node sits in (null: the
     * whole layer). Going outwards through this node's layers, then each parent's, every vertical
     * scroll container on the way (a ScrollModifiers.Layout: its viewport is its layer, its content
     * the next layer in) scrolls by the least that shows the bounds, as Compose's default
     * BringIntoViewSpec does; the bounds move with the scroll before the next container is asked.
     * Only vertical scrolling is done here, as ScrollModifiers offers no other.
     */
    public final void bringIntoView(Object modifierNode, RectBounds bounds) {
        // The bounds start in the modifier node's own layer. Null bounds cover that layer's full
        // measured height.
        int layer = layerOf(modifierNode);
        float top;
        float bottom;
        if (bounds != null) {
            top = bounds.top;
            bottom = bounds.bottom;
        } else {
            top = 0f;
            bottom = LayoutNodes.height(layerSize[layer]);
        }
        for (ComposeUiNode n = this; n != null; n = n.parent) {
            // For ancestors, the walk starts at their innermost layer, where their children are
            // placed.
            if (n != this) {
                layer = n.layouts.size();
            }
            // Climbs the layers from inside out. At each step the bounds gain that layer's offset,
            // and a scroll layout then uses its own layer's height as the viewport.
            for (int k = Math.min(layer, n.layouts.size()) - 1; k >= 0; k--) {
                // From layer k + 1 to layer k: its placement offset in layer k.
                top += n.layerY[k + 1];
                bottom += n.layerY[k + 1];
                Modifier.LayoutElement element = n.layouts.get(k);
                if (element instanceof ScrollModifiers.Layout) {
                    float delta = scrollDistance(top, bottom, LayoutNodes.height(n.layerSize[k]));
                    if (delta != 0f) {
                        float consumed = ((ScrollModifiers.Layout) element).state.scrollBy(delta);
                        // The bounds move by the amount actually consumed, which can be less than
                        // asked at either end of the scroll range.
                        top -= consumed;
                        bottom -= consumed;
                    }
                }
            }
            // Moving up into the parent adds this node's offset in the parent's innermost layer.
            top += n.y;
            bottom += n.y;
        }
    }

    /**
     * How far a viewport of the given height scrolls to show the span from leading to trailing:
     * nothing when it is inside or covers the viewport, else the edge nearer to being in view.
     */
    private static float scrollDistance(float leading, float trailing, int viewport) {
        // For example, with viewport 100 and span 120 to 150, the two distances are 120 and 50, so
        // it scrolls 50 to bring the bottom edge in. Span -30 to 50 scrolls -30. Span 10 to 90
        // gives 0, and so does -20 to 130, which covers the viewport.
        if (leading >= 0f && trailing <= viewport || leading < 0f && trailing > viewport) {
            return 0f;
        }
        return Math.abs(leading) < Math.abs(trailing - viewport) ? leading : trailing - viewport;
    }

    /**
     * The layer a modifier node sits in: the number of layout elements before it in the chain
     * (the innermost layer for a node that is not in the chain, such as a delegate).
     */
    private int layerOf(Object modifierNode) {
        // Counts layout elements by position through declared and created. A made node that is
        // itself a Modifier counts by its own kind; otherwise the declared element counts.
        int layer = 0;
        for (int i = 0; i < created.size() && i < declared.size(); i++) {
            Object made = created.get(i);
            if (made == modifierNode) {
                return Math.min(layer, layouts.size());
            }
            Object effective = made instanceof Modifier ? made : declared.get(i);
            if (effective instanceof Modifier.LayoutElement) {
                layer++;
            }
        }
        return layouts.size();
    }

    // ---- touch ----

    /**
     * The pointer element that took a touch down (null when none did), and where its layer is in
     * the host view. outer holds the other elements under the touch, inner to outer: those that
     * declined the down (a list's scroller watches for a drag so) and those outside the one that
     * took it, which have not seen the down yet. A move that the taking element lets go of
     * (answers false, as a click does past the touch slop) is offered to them in that order, each
     * given the down first; the first that answers true (a scroller past the slop) takes the rest
     * of the gesture and the old element gets a cancel. When the gesture ends, the others that
     * saw its down get a cancel.
     */
    static final class Capture {
        Modifier.PointerElement element;
        /**
         * The host-view position of the element's layer top-left. send subtracts it so the element
         * sees layer-local coordinates.
         */
        float originX;
        float originY;
        int width;
        int height;
        /**
         * Whether this element has been sent the gesture's down. It is set when the element first
         * gets one and decides who gets the final cancel.
         */
        boolean down;
        final ArrayList<Capture> outer = new ArrayList<>();

        Capture(Modifier.PointerElement element, float originX, float originY, int width, int height) {
            this.element = element;
            this.originX = originX;
            this.originY = originY;
            this.width = width;
            this.height = height;
        }

        private boolean send(MotionEvent event) {
            return element.onTouch(event, event.getX() - originX, event.getY() - originY, width, height);
        }

        /** Hands a later event of the gesture begun by down on, as the class comment says. */
        final boolean dispatch(MotionEvent down, MotionEvent event) {
            int action = event.getActionMasked();
            // A capture with no element, where nobody took the down, still runs the hand-over
            // below, so a watching scroller can take a later move.
            boolean taken = element != null && send(event);
            if (action == MotionEvent.ACTION_MOVE && !taken) {
                for (int i = 0; i < outer.size(); i++) {
                    Capture candidate = outer.get(i);
                    // A candidate that has not yet seen the down gets it first, so its slop
                    // tracking starts from the real down position.
                    if (!candidate.down) {
                        candidate.down = true;
                        candidate.send(down);
                    }
                    if (candidate.send(event)) {
                        if (element != null) {
                            // The cancel is a copy of the current event with its action changed.
                            // It is recycled afterwards, which returns the pooled object.
                            MotionEvent cancel = MotionEvent.obtain(event);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            send(cancel);
                            cancel.recycle();
                        }
                        // The winner leaves outer and this capture takes over its element and
                        // geometry, so later events go to it. Candidates before it stay in outer
                        // and still get the final cancel if they saw the down.
                        outer.remove(i);
                        element = candidate.element;
                        originX = candidate.originX;
                        originY = candidate.originY;
                        width = candidate.width;
                        height = candidate.height;
                        return true;
                    }
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                for (Capture candidate : outer) {
                    if (candidate.down) {
                        candidate.send(cancel);
                    }
                }
                cancel.recycle();
            }
            // The result is the owning element's answer; answers from the other elements are only
            // used to pick a new owner during a move.
            return taken;
        }
    }

    /** Offers a touch down at (px, py) in the parent's space; inner content and later children first. */
    final Capture touchDown(MotionEvent event, float px, float py, float originX, float originY) {
        // Moves the point into this node's outer layer and the origin into host-view space, both
        // by this node's offset.
        return touchFrom(event, 0, 0, px - x, py - y, originX + x, originY + y);
    }

    /**
     * Walks the elements from outside in, recursing first so that inner content is offered the
     * down before an enclosing pointer element. lx and ly are the point in the current layer; ox
     * and oy are that layer's host-view position. Past the last element, the children are tried
     * from last to first, and the first that took the down is returned. If none took it, the first
     * non-null declined capture is returned.
     */
    private Capture touchFrom(MotionEvent event, int index, int layer, float lx, float ly, float ox, float oy) {
        if (index == elements.size()) {
            Capture declined = null;
            for (int i = children.size() - 1; i >= 0; i--) {
                Capture capture = children.get(i).touchDown(event, lx, ly, ox, oy);
                if (capture != null && capture.element != null) {
                    return capture;
                }
                // Only the first declined capture is kept; declines from the other children are
                // dropped.
                declined = declined != null ? declined : capture;
            }
            return declined;
        }
        Modifier element = elements.get(index);
        // A layout element moves what is inside it; one that is also a pointer element (a scroller) then takes touches too.
        int next = element instanceof Modifier.LayoutElement ? layer + 1 : layer;
        // Going through a layout element enters its inner layer, so the point shifts by that
        // layer's offset and the origin by the same amount.
        int dx = next > layer ? layerX[next] : 0;
        int dy = next > layer ? layerY[next] : 0;
        Capture inner = touchFrom(event, index + 1, next, lx - dx, ly - dy, ox + dx, oy + dy);
        if (element instanceof Modifier.PointerElement) {
            long size = layerSize[layer];
            int w = LayoutNodes.width(size);
            int h = LayoutNodes.height(size);
            // Hit-tests against this layer's last measured size. A point outside it leaves the
            // inner result as it is.
            if (lx >= 0 && ly >= 0 && lx < w && ly < h) {
                Capture here = new Capture((Modifier.PointerElement) element, ox, oy, w, h);
                // The inner content already took the down, so this element waits in outer without
                // having seen the down.
                if (inner != null && inner.element != null) {
                    inner.outer.add(here);
                    return inner;
                }
                // Otherwise this element gets the down now. If it declines, the returned capture
                // has no element and lists the inner watchers first and this element after them,
                // keeping the inner-to-outer order.
                here.down = true;
                Capture gesture = ((Modifier.PointerElement) element).onTouch(event, lx, ly, w, h)
                        ? here : new Capture(null, 0f, 0f, 0, 0);
                if (inner != null) {
                    gesture.outer.addAll(inner.outer);
                }
                if (gesture != here) {
                    gesture.outer.add(here);
                }
                return gesture;
            }
        }
        return inner;
    }

    /** The scope a placement block runs in: this node's density, left to right, its own width. */
    private TextLayoutDrawer placementScope() {
        // Layout direction is fixed to left to right. getRoot reports the node's width at the time
        // it is called, not when the scope was made.
        return new TextLayoutDrawer() {
            @Override
            public LayoutDirection getLayoutDirection() {
                return LayoutDirection.Ltr;
            }

            @Override
            public int getRoot() {
                return width;
            }

            @Override
            public float getDensity() {
                return density == null ? 1f : density.getDensity();
            }

            @Override
            public float getFontScale() {
                return density == null ? 1f : density.getFontScale();
            }
        };
    }
}
