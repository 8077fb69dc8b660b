/*
 * Keeps subcomposed slots in a map ordered by insertion and keyed by slot id. It tracks two id
 * sets: ids subcompose used in the current measure pass and ids precompose made since the last
 * pass. The SubcomposeLayout composable must run first, since it sets root, view, locals and the
 * measure lambda that compose and measure read. A measure pass clears the used set, runs the
 * lambda (which calls back into subcompose through scope), disposes every slot in neither set,
 * clears the precomposed set and returns a LayoutResult whose placement block picks the slot nodes
 * that become the root's children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The state of a subcompose layout (Compose's SubcomposeLayoutState), as the
 * lazy layout (SwitchableComposeLambda kind 0) remembers it over its item reuse policy
 * (ObservableRegistry, whose value is the ItemsProvider). The layout's node (SubcomposeLayout
 * below) measures by calling the measure lambda with a SubcomposeScope: subcompose(content,
 * slotId) composes content into a slot of its own, made on demand and kept by slot id (a lazy
 * item's key): a child layout node of the layout's node, which a composer of its own (a
 * ComposerImpl over the same host view, under the locals where the layout was composed) fills
 * with the nodes the content emits; those nodes are what subcompose returns. A slot is composed
 * again with the latest content at each subcompose, keeping its remembered state, and recomposes
 * by itself when a state it read changes. After a measure pass the slots it did not use are
 * disposed (slots precomposed for a prefetch survive one pass more); after placement only the
 * slots whose nodes were placed stay children of the layout's node, so only they draw and take
 * touches. A slot's node has no modifier and stays at the layout's origin, so the nodes in it
 * are placed and drawn in the layout's own space. It is remembered by the composition: when the
 * layout leaves the composition every slot is disposed (their remembered values are forgotten
 * and their effects end).
 */
public final class SubcomposeLayoutState implements ComposerBase.RememberObserver {
    /** The item reuse policy; its value is the lazy layout's ItemsProvider. */
    public final ObservableRegistry reusePolicy;

    /** The node of the layout, the host view and the locals at the layout's call site. */
    ComposeUiNode root;
    AndroidComposeView view;
    /**
     * Replaced at every SubcomposeLayout call, so each compose runs under the latest locals; it
     * starts empty.
     */
    ProviderValues locals = ProviderValues.EMPTY;
    /** The measure lambda of the layout: (SubcomposeScope, Dimensions) to its MeasureResult. */
    Function2 measureLambda;

    /**
     * Insertion order matters here: placement walks slots.values() to build the root's children,
     * so children follow slot creation order, not the order of this pass's subcompose calls.
     */
    private final LinkedHashMap<Object, Slot> slots = new LinkedHashMap<>();
    /**
     * Ids requested through subcompose during the running measure pass; measure clears this set
     * before it calls the lambda.
     */
    private final HashSet<Object> usedInPass = new HashSet<>();
    /**
     * Ids requested through precompose since the last pass; they spare a slot from one round of
     * disposal and are then cleared.
     */
    private final HashSet<Object> precomposed = new HashSet<>();

    /** One subcomposed slot: its node and the composer that composes into it. */
    static final class Slot {
        final ComposeUiNode node;
        final ComposerImpl composer;

        Slot(ComposeUiNode node, ComposerImpl composer) {
            this.node = node;
            this.composer = composer;
        }
    }

    public SubcomposeLayoutState(ObservableRegistry reusePolicy) {
        this.reusePolicy = reusePolicy;
    }

    /** Remembering makes no slot: they are made on demand when the layout measures. */
    @Override
    public void onRemembered() {
        // Only the used set is reset; existing slots and precomposed ids are left as they are.
        usedInPass.clear();
    }

    @Override
    public void onForgotten() {
        // Each composer is disposed before its node is detached, and the map is cleared
        // afterwards, so a later subcompose with the same id builds a fresh slot.
        for (Slot slot : slots.values()) {
            slot.composer.dispose();
            slot.node.detach();
        }
        slots.clear();
        usedInPass.clear();
        precomposed.clear();
    }

    /** The policy the layout's node measures with: runs the measure lambda in the subcompose scope. */
    final MeasurePolicy measurePolicy = (scope, measurables, constraints) -> measure(constraints);

    /**
     * Composes content (a composable lambda taking the composer and change flags) into the slot of
     * slotId, making the slot when it has none, and gives the nodes it emitted.
     */
    public final List subcompose(Object slotId, Object content) {
        // The id is marked used even when the slot already exists; two calls with one id in a pass
        // compose the same slot twice and return its nodes each time.
        usedInPass.add(slotId);
        return compose(slotId, content);
    }

    /** Composes a slot ahead of its measure (a prefetch): it is kept for the next measure pass. */
    public final List precompose(Object slotId, Object content) {
        // The id is not marked used, so the slot survives the next pass's disposal but is placed
        // only if that pass also subcomposes it.
        precomposed.add(slotId);
        return compose(slotId, content);
    }

    private List compose(Object slotId, Object content) {
        Slot slot = slots.get(slotId);
        // A missing slot gets a new node and a ComposerImpl bound to the current view and that
        // node; it is stored before the content runs.
        if (slot == null) {
            ComposeUiNode node = new ComposeUiNode();
            slot = new Slot(node, new ComposerImpl(view, node));
            slots.put(slotId, slot);
        }
        // The content runs on every call, even for an existing slot, so new content and the latest
        // locals always reach it.
        slot.composer.composeContent(content, locals);
        // Density is read from root after composing and pushed onto the slot node and each emitted
        // child; before root is set, they get null.
        Density density = root != null ? root.density : null;
        slot.node.density = density;
        // The returned list is a copy, so later changes to the slot node's children don't alter
        // it.
        ArrayList<ComposeUiNode> emitted = new ArrayList<>(slot.node.children);
        for (ComposeUiNode child : emitted) {
            child.density = density;
        }
        return emitted;
    }

    private LayoutResult measure(long constraints) {
        // Clearing first means only the ids that this run of the lambda subcomposes count as used.
        usedInPass.clear();
        // The lambda receives scope, so its subcompose calls fill usedInPass; its return value
        // must be a MeasureResult for the cast.
        MeasureResult result = (MeasureResult) measureLambda.invoke(scope, new Dimensions(constraints));
        // Slots neither used now nor precomposed since the last pass are scrolled out: disposed.
        ArrayList<Object> gone = new ArrayList<>();
        // Ids are collected first and removed afterwards, because removing from the map while
        // iterating its key set would throw ConcurrentModificationException.
        for (Object slotId : slots.keySet()) {
            if (!usedInPass.contains(slotId) && !precomposed.contains(slotId)) {
                gone.add(slotId);
            }
        }
        // Precomposed ids are cleared before disposal, which gives a prefetched slot one pass of
        // grace. Example: precompose(k) followed by a pass that does not use k keeps k, and the
        // pass after that disposes it unless k is used or precomposed again.
        precomposed.clear();
        for (Object slotId : gone) {
            Slot slot = slots.remove(slotId);
            // As in onForgotten, the composition is disposed before the node is detached.
            slot.composer.dispose();
            slot.node.detach();
        }
        // The used slots are captured now, because the next measure pass clears usedInPass and
        // this placement block may run after that.
        ArrayList<Slot> used = new ArrayList<>();
        for (Object slotId : usedInPass) {
            used.add(slots.get(slotId));
        }
        // Placement: the nodes of the used slots are marked unplaced first; the slots with a node
        // placed by the result become the layout node's children.
        return new LayoutResult(result.getWidth(), result.getHeight(), result.getAlignmentLines(), placementScope -> {
            for (Slot slot : used) {
                for (ComposeUiNode child : slot.node.children) {
                    // Integer.MIN_VALUE is the not-placed marker: a child still holding it after
                    // placeChildren counts as not placed.
                    child.x = Integer.MIN_VALUE;
                }
            }
            // A result built by scope.layout gets the placement scope attached before its children
            // are placed.
            if (result instanceof LayoutResult) {
                ((LayoutResult) result).scope = placementScope;
            }
            result.placeChildren();
            // A slot is added once, as soon as any of its children was placed; a slot not used
            // this pass is never added, even if one of its children kept an older x.
            ArrayList<ComposeUiNode> placed = new ArrayList<>();
            for (Slot slot : slots.values()) {
                for (ComposeUiNode child : slot.node.children) {
                    if (used.contains(slot) && child.x != Integer.MIN_VALUE) {
                        placed.add(slot.node);
                        break;
                    }
                }
            }
            // Without a root, placement still runs but no children are set.
            if (root != null) {
                root.setChildren(placed);
            }
            return Unit.INSTANCE;
        });
    }

    /** The scope the measure lambda runs in: the layout node's density, and subcompose. */
    private final SubcomposeScope scope = new SubcomposeScope() {
        @Override
        public List subcompose(Object content, Object slotId) {
            return SubcomposeLayoutState.this.subcompose(slotId, content);
        }

        @Override
        public float getDensity() {
            // Until SubcomposeLayout sets root, density and font scale fall back to 1.
            return root != null ? root.getDensity() : 1f;
        }

        @Override
        public float getFontScale() {
            return root != null ? root.getFontScale() : 1f;
        }

        @Override
        public LayoutResult layout(int width, int height, Map alignmentLines, ValueCallback3 placement) {
            // Only the size, alignment lines and placement block are wrapped; nothing is placed
            // until the result's placement runs.
            return new LayoutResult(width, height, alignmentLines, placement);
        }

        @Override
        public void item(Object key, Object contentType, Object content) {
            // The lazy list item builders throw here, so a measure lambda written for a list scope
            // fails at its first item call.
            throw new IllegalStateException("item() belongs to a lazy list scope, not a subcompose layout");
        }

        @Override
        public void items(int count, Object key, Object contentType, Object itemContent) {
            throw new IllegalStateException("items() belongs to a lazy list scope, not a subcompose layout");
        }
    };

    /**
     * The SubcomposeLayout composable (called for TextLayoutUtils.i, which cannot name this state):
     * emits the layout's node with the modifier, under the current locals, measured through the
     * state with measurePolicy, a (SubcomposeScope, Dimensions) lambda giving the MeasureResult.
     */
    public static void SubcomposeLayout(SubcomposeLayoutState state, Modifier modifier, Function2 measurePolicy, ComposerBase composer, int changed) {
        // The composer argument must be a Composer for this cast.
        Composer c = (Composer) composer;
        c.startReplaceGroup(-511989831);
        Modifier2 materialized = ModifierDraw.materialize(c, modifier == null ? Modifier2.Instance : modifier);
        c.startReusableNode();
        // On first composition a new node is created; on recomposition the existing node is
        // reused, so state.root keeps pointing at the same node.
        if (c.inserting) {
            c.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        ComposeUiNode node = c.currentNode();
        // The node, view, locals and lambda are written onto the state at every composition, so a
        // changed lambda or locals takes effect at the next measure and subcompose.
        node.subcomposeHost = true;
        state.root = node;
        state.view = c.view;
        state.locals = c.currentLocals();
        state.measureLambda = measurePolicy;
        // The node's policy is the state's own measurePolicy field, which routes measuring to
        // measure; the caller's lambda is reached only through state.measureLambda.
        c.set(NodeSetter.SET_MEASURE_POLICY, state.measurePolicy);
        c.set(NodeSetter.SET_LOCALS, c.currentLocals());
        c.set(NodeSetter.SET_MODIFIER, materialized);
        // endNode and endReplaceGroup close what startReusableNode and startReplaceGroup opened,
        // in reverse order.
        c.endNode();
        c.endReplaceGroup();
    }
}
