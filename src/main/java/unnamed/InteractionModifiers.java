/*
 * Collects the helpers a clickable, a pager or a lazy list needs. clickable forwards to
 * ClickModifiers, and two methods wrap their arguments in inert elements whose equals and hashCode
 * decide whether recomposition sees the same modifier. lazyLayout runs the layout body inside one
 * replace group, with two remembered slots whose order must stay fixed.
 */
package unnamed;

/** Click modifiers under these callers' name (ClickModifiers holds them). */
public final class InteractionModifiers {
    private InteractionModifiers() {
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        // Every argument, including the defaults mask, reaches ClickModifiers unchanged.
        return ClickModifiers.clickable(modifier, enabled, label, onClick, defaults);
    }

    /**
     * The pager's beyond-bounds modifier (lazyLayoutBeyondBoundsModifier, only while user scroll
     * is enabled): it records the pager (through track) and the axis along which focus search may
     * lay out pages beyond the viewport. The runtime has no beyond-bounds focus search, so it adds
     * nothing to layout, drawing or touch. Inferred from the pager's modifier chain.
     */
    public static Modifier2 trackModifier(SwitchTrackLambda track, DragHandler scrollState, Axis orientation) {
        return new BeyondBoundsElement(track, scrollState, orientation);
    }

    /**
     * The lazy layout's semantics (lazyLayoutSemantics): records the item provider, the scroll
     * state, the axis and whether user scrolling is on for the accessibility tree on modifier; it
     * adds nothing to layout, drawing or touch.
     */
    public static Modifier2 lazyLayoutSemantics(Modifier2 modifier, CompositionKey itemProvider, SwitchStateApi state,
            Axis orientation, boolean enabled) {
        // Chains the element after the given modifier, so earlier modifiers keep their place.
        return modifier.then(new LazySemanticsElement(itemProvider, state, orientation, enabled));
    }

    /**
     * The LazyLayout composable: keeps the latest item provider in an updated state, remembers the
     * saved states of its items (a map by item key, the saveable-state holder the items run
     * under) and runs the lazy layout body (SwitchableComposeLambda kind 0: prefetch, item
     * factory and the subcompose layout that measures with measurePolicy).
     */
    public static void lazyLayout(CompositionKey itemProvider, Modifier2 modifier, Object prefetchState,
            LazyMeasurePolicy measurePolicy, UiComposer composer, int changed) {
        composer.startReplaceGroup(2002163445);
        // The provider must be a Function0; any other CompositionKey makes this cast throw
        // ClassCastException.
        final kotlin.jvm.functions.Function0 provider = (kotlin.jvm.functions.Function0) itemProvider;
        // The lambda calls the provider each time it runs, so it yields the provider's current
        // result, not one taken now.
        Action latest = () -> provider.invoke();
        // Each composition stores the new lambda in the same state object, so the body keeps one
        // reference that always holds the newest provider.
        ObservableState current = ProduceStateHolder.rememberUpdatedState(latest, composer);
        Object savedStates = composer.rememberedValue();
        // EMPTY marks the first composition: the map is made once and returned on every later
        // recomposition, which keeps item states across them. This slot comes after
        // rememberUpdatedState's, so swapping the two calls would mix up their stored values.
        if (savedStates == ComposerConstants.EMPTY) {
            savedStates = new java.util.HashMap<Object, Object>();
            composer.updateRememberedValue(savedStates);
        }
        new SwitchableComposeLambda(prefetchState, modifier, measurePolicy, current, 0)
                .invoke(savedStates, composer, Integer.valueOf(0));
        // Must pair with startReplaceGroup on every path; a return between them would leave the
        // group open.
        composer.endReplaceGroup();
    }

    /** The element trackModifier makes. */
    static final class BeyondBoundsElement implements Modifier2 {
        final SwitchTrackLambda track;
        final DragHandler scrollState;
        final Axis orientation;

        BeyondBoundsElement(SwitchTrackLambda track, DragHandler scrollState, Axis orientation) {
            this.track = track;
            this.scrollState = scrollState;
            this.orientation = orientation;
        }

        @Override
        public boolean equals(Object other) {
            // Captured objects compare by reference, so a new track or scroll state in a
            // composition makes the element unequal and it gets replaced.
            return other instanceof BeyondBoundsElement && ((BeyondBoundsElement) other).track == track
                    && ((BeyondBoundsElement) other).scrollState == scrollState && ((BeyondBoundsElement) other).orientation == orientation;
        }

        @Override
        public int hashCode() {
            // identityHashCode matches the reference equality above, so equal elements always hash
            // alike.
            return java.util.Objects.hash(System.identityHashCode(track), System.identityHashCode(scrollState), orientation);
        }
    }

    /** The element lazyLayoutSemantics makes. */
    static final class LazySemanticsElement implements Modifier2 {
        final CompositionKey itemProvider;
        final SwitchStateApi state;
        final Axis orientation;
        final boolean enabled;

        LazySemanticsElement(CompositionKey itemProvider, SwitchStateApi state, Axis orientation, boolean enabled) {
            this.itemProvider = itemProvider;
            this.state = state;
            this.orientation = orientation;
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object other) {
            // Same rule as BeyondBoundsElement plus the enabled flag, so toggling user scroll
            // gives a new element.
            return other instanceof LazySemanticsElement && ((LazySemanticsElement) other).itemProvider == itemProvider
                    && ((LazySemanticsElement) other).state == state && ((LazySemanticsElement) other).orientation == orientation
                    && ((LazySemanticsElement) other).enabled == enabled;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(System.identityHashCode(itemProvider), System.identityHashCode(state), orientation, enabled);
        }
    }
}
