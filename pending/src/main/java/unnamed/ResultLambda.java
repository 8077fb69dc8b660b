/*
 * Holds three callbacks behind one Function1, chosen by kind. Kind 0 prunes a recompose scope's
 * tracked instances whose stored token differs from intArg. Kind 1 places content shifted by a
 * clamped offset. Any other kind updates a vertical scroll state from a box computed for an item
 * and then places the content. The types of receiver and argument change with kind.
 */
package unnamed;

/**
 * Function1 with three behaviours selected by kind; receiver, argument and intArg hold
 * the captured values of the chosen behaviour.
 */
public final class ResultLambda implements Function1, ValueCallback3 {
    /**
     * Selects the branch of invoke: 0 and 1 have their own cases, and every other value, including
     * the 2 set by the three-argument constructor, takes the default case.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final int intArg;

    public ResultLambda(ScrollBlock receiver, LayoutNodeRef argument, int intArg) {
        this.kind = 2;
        this.receiver = receiver;
        this.argument = argument;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object value) {
        int k = kind;
        Unit unit = Unit.INSTANCE;
        int ai = intArg;
        Object l1 = argument;
        Object l0 = receiver;
        switch (k) {
            case 0: {
                RecomposeScopeRecord scope = (RecomposeScopeRecord) l0;
                TrackedInstanceMap instances = (TrackedInstanceMap) l1;
                CompositionBase composition = (CompositionBase) value;
                // Pruning runs only while the scope still holds this same token and instance map
                // and the composition is a CompositionState; otherwise the call does nothing.
                if (scope.currentToken == ai && KotlinChecks.areEqual(instances, scope.trackedInstances) && composition instanceof CompositionState) {
                    // The map keeps one control byte per slot, eight to a long; a byte below 128
                    // marks a full slot, whose key and value sit at group * 8 + slot.
                    long[] metadata = instances.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // groups without any full slot are skipped
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Earlier groups scan eight slots and the last group scans seven.
                                // When group == lastGroup, ~0 >>> 31 is 1; when group < lastGroup
                                // the difference is negative, so the shift gives 0. With metadata
                                // of length 3, lastGroup is 1, group 0 scans 8 slots and group 1
                                // scans 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object instance = instances.keys[index];
                                        int stale;
                                        // An instance is stale when the token stored for it
                                        // differs from intArg.
                                        if ((Integer) instances.values[index] != ai) {
                                            stale = 1;
                                        } else {
                                            stale = 0;
                                        }
                                        if (stale != 0) {
                                            CompositionState state = (CompositionState) composition;
                                            ScopeMultiMap observations = state.observations;
                                            // The scope stops observing the instance. A derived
                                            // value also leaves the composition's derived states
                                            // once no scope observes it, and it leaves the scope's
                                            // own derived map.
                                            ScopeMapHelpers.removeScope(observations, instance, scope);
                                            if (instance instanceof DerivedValue) {
                                                DerivedValue derived = (DerivedValue) instance;
                                                if (!observations.containsKey(derived)) {
                                                    ScopeMapHelpers.removeAll(state.derivedStates, derived);
                                                }
                                                ScopeMultiMap trackedDerived = scope.trackedDerivedStates;
                                                if (trackedDerived != null) {
                                                    trackedDerived.removeKey(instance);
                                                }
                                            }
                                        }
                                        if (stale != 0) {
                                            // word was copied before the slot loop, so removing
                                            // entries here does not change which slots of this
                                            // group are visited.
                                            instances.removeAt(index);
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    return unit;
                                }
                            }
                            if (group == lastGroup) {
                                return unit;
                            }
                            group++;
                        }
                    }
                }
                return unit;
            }
            case 1: {
                ScrollingLayoutNode obj = (ScrollingLayoutNode) l0;
                LayoutNodeRef state = (LayoutNodeRef) l1;
                TextLayoutDrawer linePlacement = (TextLayoutDrawer) value;
                int height = obj.owner.getMaxValue();
                if (height < 0) {
                    height = 0;
                }
                // The offset is minus the smaller of intArg and the owner's maximum, with the
                // maximum clamped at zero. A maximum of 300 and intArg 120 give -120; a maximum of
                // -5 gives 0.
                int offset = -(height <= ai ? height : ai);
                boolean reverse = obj.reverse;
                // Without reverse the offset goes into the first coordinate passed to placeAt;
                // with reverse it goes into the second.
                int offset1 = reverse ? 0 : offset;
                int offset2 = !reverse ? 0 : offset;
                // isMeasuring is true only around this placeAt call and is cleared right after it.
                linePlacement.isMeasuring = true;
                TextLayoutDrawer.placeAt(linePlacement, state, offset1, offset2);
                linePlacement.isMeasuring = false;
                return unit;
            }
            default: {
                ScrollBlock binaryHeap = (ScrollBlock) l0;
                LayoutNodeRef layoutNode = (LayoutNodeRef) l1;
                TextLayoutDrawer layoutProgress2 = (TextLayoutDrawer) value;
                int scrollData = binaryHeap.index;
                StateHolder2 state2 = binaryHeap.state;
                TransformedText offset3 = binaryHeap.text;
                // A null snapshot from the provider passes a null layout to createItem.
                LayoutSnapshot contentInsets = (LayoutSnapshot) binaryHeap.provider.invoke();
                CharBox timestamp = ActivityFinder.createItem(layoutProgress2, scrollData, offset3, contentInsets != null ? contentInsets.layout : null, false, layoutNode.width);
                state2.scrollTo(Orientation.Vertical, timestamp, ai, layoutNode.height);
                // Content is placed at minus the rounded maximum of the state's value, read after
                // scrollTo, so a maximum of 12.6 gives -13.
                TextLayoutDrawer.placeVertical(layoutProgress2, layoutNode, 0, Math.round(-state2.value.getMaxValue()));
                return unit;
            }
        }
    }

    /**
     * Lets the caller pick any kind, unlike the three-argument constructor, which fixes kind 2.
     */
    public ResultLambda(Object receiver, int intArg, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.intArg = intArg;
        this.argument = argument;
    }
}
