/*
 * Static forwarders under several names, each handing off to one other holder: list ends, a
 * point-in-rectangle test, placement and size callbacks, row dividers, icons, state cells and
 * click modifiers. Two composable bodies do real work. renderItems remembers an item reader and a
 * saveable holder, then runs the layout body with them. collectState keeps a back handler that is
 * active only while an event is present. Divider is the common path for Spacer, divider and
 * horizontalDivider.
 */
package unnamed;

/**
 * Click modifiers under another holder's name (the same as ClickModifiers): clickable adds
 * a ClickModifierElement; the seven-argument forms also take an interaction source and an
 * indication, which this runtime does not draw.
 */
public final class StateFlows {
    /** Calls callback with the node's coordinates each time it is placed (LayoutModifiers.onPlaced). */
    /** The last element of a list (Iterables.getLast); NoSuchElementException when it is empty. */
    public static Object getLast(java.util.List list) {
        // The explicit check makes an empty list throw NoSuchElementException instead of the
        // IndexOutOfBoundsException that get(-1) would raise.
        if (list.isEmpty()) throw new java.util.NoSuchElementException();
        return list.get(list.size() - 1);
    }

    /**
     * All four edges are inside: with left 0 and right 10, x = 10 passes. If left > right or top >
     * bottom, no point passes.
     */
    public static boolean containsPoint(UpdateInfo r, float x, float y) { return x >= r.left && x <= r.right && y >= r.top && y <= r.bottom; } // inclusive on all edges

    public static Modifier2 onPlaced(Modifier modifier, Function1 callback) {
        return LayoutModifiers.onPlaced(modifier, callback);
    }

    /** onPlaced under its compact name: the callback gets the node's coordinates when it is placed. */
    public static Modifier2 onPlacedModifier(Modifier modifier, Function1 callback) {
        // This delegates to onPlaced, so both names end at the same LayoutModifiers.onPlaced call.
        return onPlaced(modifier, callback);
    }

    /** The rule between list rows (Dividers.HorizontalDivider draws it); every ComposerBase is a Composer. */
    public static void Divider(Modifier modifier, float thickness, long color, ComposerBase composer, int changed, int defaults) {
        // Spacer, divider and horizontalDivider all route through here, so a change to this call
        // changes every rule they draw.
        Dividers.HorizontalDivider(modifier, thickness, color, (Composer) composer, changed, defaults);
    }

    /** Divider under the book list's name (BookListContent's row divider). */
    public static void Spacer(Modifier modifier, float thickness, long color, ComposerBase composer, int changed, int defaults) {
        // The arguments pass unchanged to Divider, so this draws the same line that Divider draws.
        Divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** The book list rows' trailing icon: a placeholder vector icon (IconVector.placeholderImage). */
    public static ImageVector createImage() {
        return IconVector.placeholderImage();
    }

    /** Divider under the menu rows' name (ControlComposables.menuDivider). */
    public static void divider(Modifier modifier, float thickness, long color, ComposerBase composer, int changed, int defaults) {
        Divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** Divider under its short name. */
    public static void horizontalDivider(Modifier modifier, float thickness, long color, ComposerBase composer, int changed, int defaults) {
        Divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** clickable under its short name. */
    public static Modifier2 clickableWithLabel(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        // This has the same argument order as clickable: enabled comes before label, and onClick
        // comes last.
        return clickable(modifier, enabled, label, onClick, defaults);
    }

    /** A shared counter state (a MutableStateFlow of Long) that incrementCounter bumps atomically. */
    public static final kotlinx.coroutines.flow.MutableStateFlow<Object> counter = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow((Object) 0L);

    /** A new state flow holding value (MutableStateFlow(value)). */
    public static StateCell create(Object value) {
        return new StateCell(value);
    }

    /**
     * Like create, every factory here (create, createStateFlow, stateFlowOf, mutableFlowOf,
     * toState) builds a new StateCell on each call, so two calls never share a cell.
     */
    public static StateCell createStateFlow(Object value) {
        return new StateCell(value);
    }

    /** create under its callers' names: a new state flow holding value. */
    public static StateCell stateFlowOf(Object value) {
        return new StateCell(value);
    }

    public static StateCell mutableFlowOf(Object value) {
        return new StateCell(value);
    }

    public static StateCell toState(Object value) {
        return new StateCell(value);
    }

    /** The last element of a non-empty list (Kotlin's last); an empty list throws. */
    public static Object last(java.util.List list) {
        // This is the same check as getLast with a message added. Both read index size - 1, which
        // is index 2 for a three-item list.
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Modifier2 clickableModifier(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return clickable(modifier, enabled, label, onClick, defaults);
    }

    /**
     * The class has only static members, so the private constructor keeps it from being
     * instantiated.
     */
    private StateFlows() {
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        // The five-argument form passes no interaction source or indication. Only enabled, label,
        // onClick and defaults reach ClickModifiers.clickable.
        return ClickModifiers.clickable(modifier, enabled, label, onClick, defaults);
    }

    public static Modifier2 clickable(Modifier modifier, Object source, Object indication, boolean enabled,
            Object role, Object onClick, int defaults) {
        // All four seven-argument forms (this clickable, clickableWithInteraction,
        // clickableWithSource, clickableWith) pass the same arguments in the same order to
        // ClickModifiers.clickableWithSource.
        return ClickModifiers.clickableWithSource(modifier, source, indication, enabled, role, onClick, defaults);
    }

    public static Modifier2 clickableWithInteraction(Modifier modifier, Object source, Object indication, boolean enabled, Object role,
            Object onClick, int defaults) {
        return ClickModifiers.clickableWithSource(modifier, source, indication, enabled, role, onClick, defaults);
    }

    public static Modifier2 clickableWithSource(Modifier modifier, Object source, Object indication, boolean enabled,
            Object role, Object onClick, int defaults) {
        return ClickModifiers.clickableWithSource(modifier, source, indication, enabled, role, onClick, defaults);
    }

    public static Modifier2 clickableWith(Modifier modifier, Object source, Object indication, boolean enabled,
            Object role, Object onClick, int defaults) {
        return ClickModifiers.clickableWithSource(modifier, source, indication, enabled, role, onClick, defaults);
    }

    /** The trailing clear icon of a field or tag row: IconSet.trailingIcon under this name. */
    public static ImageVector trailingIcon() {
        return IconSet.trailingIcon();
    }

    /**
     * The lazy layout (Compose's LazyLayout, called by DateMapper.ItemListContent): itemProvider
     * reads the current items (an Items, the list's ItemProviderImpl); the layout keeps the
     * latest reader in a state, remembers the saveable-state holder its items run under, and
     * composes SwitchableComposeLambda kind 0, which subcomposes and measures the items with
     * measurePolicy. prefetchState is the list's prefetch state (a LazyLayoutPrefetchState, or null for none). The
     * holder takes nothing from the saveable registry (KeyValueLocals): it starts with nothing
     * restored and only tracks which item keys are composed.
     */
    public static void renderItems(StateAccessor itemProvider, Modifier2 modifier, Object prefetchState,
            ItemLayoutState measurePolicy, Composer composer, int changed) {
        // The replace group keeps the two remembered slots below at stable positions for this
        // call. It is balanced by endReplaceGroup at the end of the method.
        composer.startReplaceGroup(-1306004929);
        // changed is read before rememberedValue. If a new itemProvider arrives, the cached reader
        // is replaced; otherwise the earlier reader lambda is reused.
        boolean providerChanged = composer.changed(itemProvider);
        Object reader = composer.rememberedValue();
        // Composer.Empty marks a slot that has never been written, as on the first composition.
        // Either that or a changed provider builds a new reader.
        if (providerChanged || reader == Composer.Empty) {
            // The method reference is bound to this itemProvider instance. That is why the reader
            // must be rebuilt when the provider changes.
            reader = (Action) itemProvider::get;
            composer.updateRememberedValue(reader);
        }
        ObservableState latestReader = ColorUtils.rememberLatest(reader, composer);
        // rememberedValue reads slots in call order. Adding a remembered value above this point
        // would change which slot this reads.
        Object holder = composer.rememberedValue();
        if (holder == Composer.Empty) {
            // The holder is created only on the first composition, with null restored state and an
            // empty HashMap. Later passes find the slot filled and reuse the same holder.
            holder = new LazySaveableHolder(null, new java.util.HashMap(), null);
            composer.updateRememberedValue(holder);
        }
        // prefetchState is cast to LazyLayoutPrefetchState, so callers pass one or null. Kind 0
        // selects the layout body, and the holder is passed in with changed flags 0.
        new SwitchableComposeLambda((LazyLayoutPrefetchState) prefetchState, modifier, measurePolicy, latestReader, 0)
                .invoke(holder, composer, 0);
        composer.endReplaceGroup();
    }

    /**
     * While a shelf book action's screen is showing (event not null), the system back runs
     * navigateUp (inferred from its call: the event and the navigate-up action).
     */
    public static void collectState(NavEvent event, Function0 navigateUp, Composer composer, int changed) {
        composer.startRestartGroup(-1360212911);
        // When ScreenKit.shouldRun returns false, the group is skipped and the handler composed on
        // an earlier pass is kept.
        if (ScreenKit.shouldRun(composer, changed, event, navigateUp)) {
            // The onBack lambda is rebuilt only on the first composition or when navigateUp
            // changes. Otherwise the remembered lambda is passed again.
            boolean changedAction = composer.changed(navigateUp);
            Object onBack = composer.rememberedValue();
            if (changedAction || onBack == ComposerConstants.EMPTY) {
                onBack = (Action) () -> navigateUp.invoke();
                composer.updateRememberedValue(onBack);
            }
            // The last argument is true only while event is non-null. A null event passes false.
            UiHelpers.backHandler(0, 0, (Action) onBack, composer, event != null);
        } else {
            composer.skipToGroupEnd();
        }
        // On invalidation this reruns collectState with the same event and navigateUp, setting bit
        // 0 of changed as the other restart blocks do.
        ScreenKit.restart(composer, (c, f) -> {
            collectState(event, navigateUp, (Composer) c, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** The divider under the name ContentLambda3 restarts it with: UiElements.divider (modifier, thickness, colour). */
    public static void render(Modifier2 modifier, float thickness, long color, UiComposer composer, int changed, int defaults) {
        // This has the same parameters as Divider but goes to UiElements.divider rather than
        // Dividers.HorizontalDivider, and it takes a UiComposer.
        UiElements.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** Draws the graphics layer onto the scope's canvas (drawLayer; ActionInvoker2 after recording it). */
    public static void track(LayoutDrawScope scope, BitmapSource layer) {
        // A new DrawTarget is made on each call and carries only the native canvas of the scope's
        // current draw state. The layer draws straight onto it, with null as its second argument.
        DrawTarget target = new DrawTarget();
        target.nativeCanvas = scope.getDrawState().getCanvas().nativeCanvas;
        layer.draw(target, null);
    }

    /** The reader menu bar's size callback (ComparisonUtil.onSizeChanged): it gets the packed size each time it changes. */
    public static Modifier2 onSizeChanged(Modifier modifier, Callback1 callback) {
        return ComparisonUtil.onSizeChanged(modifier, callback);
    }
}
