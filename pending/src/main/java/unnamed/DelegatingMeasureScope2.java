/*
 * Gives a measure scope that passes each density conversion and layout call to the inner measure
 * scope read from a LookaheadState when the object is built, and implements compose by turning a
 * slot key into the measurables of a node for the approach pass. Only pxToDp and dpToPx do their
 * own arithmetic, from the delegate's density. compose reads and changes the state's maps,
 * approach key list, counters and root child order. So each call moves state.currentApproachIndex
 * forward and may move, compose or release a node.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class DelegatingMeasureScope2 implements DensityScope, MeasureResultScope {
    public final LookaheadState state;
    public final InnerMeasureScope delegate;

    public DelegatingMeasureScope2(LookaheadState state) {
        this.state = state;
        // The delegate is read once here, so a later change to state.measureScope does not reach
        // this object.
        this.delegate = state.measureScope;
    }

    @Override
    public final float spToPx(long j) {
        return this.delegate.spToPx(j);
    }

    @Override
    public final LayoutResult layout(int i, int i2, Map map, ValueCallback3 placement) {
        // Plain layout is layoutWithRulers with a null rulers callback.
        return this.delegate.layoutWithRulers(i, i2, map, null, placement);
    }

    @Override
    public final long dpToSp(float f) {
        return this.delegate.dpToSp(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.delegate.intToDp(i);
    }

    @Override
    public final float pxToDp(float f) {
        // Divides by density; with density 2.0, 30 px gives 15 dp, and a density of 0 gives an
        // infinite or NaN result under float rules.
        return f / this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.fontScale;
    }

    @Override
    public final float getDensity() {
        return this.delegate.density;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final float dpToPx(float f) {
        // The inverse of pxToDp: 15 dp at density 2.0 gives 30 px.
        return this.delegate.getDensity() * f;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.layoutDirection;
    }

    @Override
    public final int spRoundToPx(long j) {
        return this.delegate.spRoundToPx(j);
    }

    @Override
    public final long pxToSp(float f) {
        return this.delegate.pxToSp(f);
    }

    @Override
    public final LayoutResult layoutWithRulers(int i, int i2, Map map, ValueCallback3 rulers, ValueCallback3 placement) {
        return this.delegate.layoutWithRulers(i, i2, map, rulers, placement);
    }

    @Override
    public final long dpSizeToSize(long j) {
        return this.delegate.dpSizeToSize(j);
    }

    @Override
    public final int dpRoundToPx(float f) {
        return this.delegate.dpRoundToPx(f);
    }

    @Override
    public final List compose(SlotContent content, Object key) {
        // Returns the measurables that belong to key, and marks each one dirty when it comes from
        // an approach node.
        LookaheadState state = this.state;
        Gravity root = state.root;
        SlotMap slotIds = state.slotIdToNode;
        Gravity slot = (Gravity) slotIds.get(key);
        // A key whose main-pass node sits before state.currentIndex among the root's children is
        // answered straight from that node, and none of the approach bookkeeping below runs.
        if (slot != null && ((ItemList) ((BackedList) root.children()).backing).indexOf(slot) < state.currentIndex) {
            return slot.childMeasurables();
        }
        SlotMap nodeMap = state.precomposeHandles;
        SlotMap idMap = state.approachNodes;
        ItemList approachIds = state.approachComposedSlotIds;
        // The approach list can only be appended at its end or overwritten below it, so an index
        // above the size cannot be handled by the write that follows.
        if (approachIds.size < state.currentApproachIndex) {
            Diagnostics.report("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        Gravity existing = (Gravity) slotIds.get(key);
        int listSize = approachIds.size;
        int currentIndex = state.currentApproachIndex;
        // Keys are recorded in call order. With size 3 and index 3 the key is appended; with index
        // 1 it replaces slots[1], and the index then becomes 2.
        if (listSize == currentIndex) {
            approachIds.add(key);
        } else {
            Object[] slots = approachIds.content;
            Object old = slots[currentIndex];
            slots[currentIndex] = key;
        }
        state.currentApproachIndex++;
        boolean hasNode = idMap.containsKey(key);
        // There are three cases: the key already has an approach node, it has only a main-pass
        // node, or it has neither and is precomposed below.
        if (hasNode || existing != null) {
            if (!hasNode && existing != null) {
                // The main-pass node is moved to the end of the root's children. It is counted as
                // precomposed, its mapping moves from slotIdToNode to approachNodes, and it gets a
                // precompose handle.
                int index = ((ItemList) ((BackedList) root.children()).backing).indexOf(existing);
                int endIndex = ((ItemList) ((BackedList) root.children()).backing).size;
                state.moveNode(index, endIndex);
                state.precomposedCount = state.precomposedCount + 1;
                slotIds.remove(key);
                idMap.put(key, existing);
                nodeMap.put(key, state.createHandle(key));
                // A remeasure is requested only while the root is attached.
                if (root.isAttached()) {
                    state.requestRemeasure();
                }
            }
            Gravity foundNode = (Gravity) idMap.get(key);
            NodeState nodeState = null;
            if (foundNode != null) {
                nodeState = (NodeState) state.nodeToNodeState.get(foundNode);
            }
            // The node is recomposed only when its state asks for it. Any composition it holds is
            // then released with true, whether or not a recompose happened.
            if (nodeState != null && nodeState.needsRecompose) {
                state.subcompose(foundNode, key, false, content);
            }
            if ((nodeState != null ? nodeState.composition : null) != null) {
                state.releaseComposition(nodeState, true);
            }
        } else {
            // A key with no node of either kind is precomposed and then registered with a handle.
            state.precompose(key, content, false);
            nodeMap.put(key, state.createHandle(key));
        }
        Gravity node2 = (Gravity) idMap.get(key);
        // If approachNodes still has no node for the key, an empty list is returned instead of
        // measurables.
        if (node2 != null) {
            List placeables = node2.layoutDelegate.passDelegate.childDelegates();
            BackedList list = (BackedList) placeables;
            int size = ((ItemList) list.backing).size;
            // Each child delegate is flagged dirty before the list is handed back.
            for (int i = 0; i < size; i++) {
                ((MeasurableItem) list.get(i)).state.dirty = true;
            }
            return placeables;
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final float spToDp(long j) {
        return this.delegate.spToDp(j);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return this.delegate.sizeToDpSize(j);
    }
}
