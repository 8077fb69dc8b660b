/*
 * Renders the bookshelf screen during a composer pass. When the composer says the group must run,
 * it reads several state holders for plain values. It then builds or reuses seven callbacks, each
 * kept in its own remembered slot and rebuilt only when the inputs compared for it differ, and
 * passes values and callbacks to BookListItemKt.BookshelfScreen. The constructor only stores its
 * fifty arguments. invoke does all the work and keeps nothing between passes except what the
 * composer's slots hold, so the remember blocks must run in the same sequence on every pass.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable body that reads the screen's state holders, builds the bookshelf callbacks once and
 * rebuilds each only when one of its own inputs changes, then renders the bookshelf screen.
 */
public final class ComposableContentLambda implements AnyFunction2 {

    /**
     * Passed unchanged as the first argument of BookshelfScreen and never compared, so a new value
     * here rebuilds no callback.
     */
    public final Theme scope;
    /**
     * Handed straight to BookshelfScreen on each pass with no change check of its own.
     */
    public final List items;
    /**
     * Compared by changedInstance in the dialog and reader checks, captured by both of those
     * callbacks and also given to the screen, so a new Set object rebuilds both callbacks.
     */
    public final Set selectedKeys;
    /**
     * Compared in three checks (settings, dialog and reader), so replacing it rebuilds those three
     * callbacks in one pass.
     */
    public final BookDatabase navigator;
    /**
     * Compared in the settings, menu, dialog and reader checks; only the title, selection and
     * weight callbacks ignore it.
     */
    public final Context context;
    public final CoroutineScopeHandle preferences;
    public final SettingsStore themeState;
    /**
     * Compared in both the title check and the dialog check, so a new title holder rebuilds both
     * callbacks.
     */
    public final TypedMutableState titleState;
    public final TypedMutableState iconState;
    public final TypedMutableState badgeState;
    public final TypedMutableState tintState;
    public final TypedMutableState enabledState;
    public final TypedMutableState visibleState;
    public final TypedMutableState expandedState;
    public final TypedMutableState colorState;
    public final LockPreferences clickHandler;
    public final List menuItems;
    public final TypedMutableState labelState;
    /**
     * Compared with changed rather than changedInstance and captured only by the menu callback.
     */
    public final String tag;
    public final TypedMutableState hintState;
    public final ReadingSessionTracker focusRequester;
    public final TypedMutableState paddingState;
    public final TypedMutableState marginState;
    public final DialogHost shapeProvider;
    public final TypedMutableState elevationState;
    /**
     * Compared in the dialog check and also unboxed as a Boolean on each pass for the screen.
     */
    public final TypedMutableState sizeState;
    /**
     * Appears in the dialog check and in its own weight check, and its value is also read as a Set
     * on each pass.
     */
    public final TypedMutableState weightState;
    public final ExtrasHolder layoutSpec;
    /**
     * Queried through current().isEnabled() on every pass and compared in the reader check.
     */
    public final ReaderSettingsSource contextHolder;
    public final TypedMutableState loadingState;
    public final TypedMutableState valueState;
    public final TypedMutableState flagState;
    public final TypedMutableState dataState;
    public final TypedMutableState offsetState;
    public final TypedMutableState scaleState;
    public final TypedMutableState alphaState;
    public final TypedMutableState rotationState;
    public final TypedMutableState anchorState;
    public final TypedMutableState widthState;
    public final TypedMutableState heightState;
    public final TypedMutableState tapState;
    public final TypedMutableState dragState;
    public final TypedMutableState scrollState;
    public final TypedMutableState pressState;
    public final TypedMutableState hoverState;
    public final TypedMutableState focusState;
    public final TypedMutableState selectionState;
    public final TypedMutableState insetState;
    public final TypedMutableState radiusState;
    /**
     * Its value is read on each pass and cast to a Map, with no change check.
     */
    public final StatsHolder animationSpec;

    /**
     * Holds every argument as given; nothing here validates or copies them, so null or shared
     * collections pass straight through.
     */
    public ComposableContentLambda(Theme scope, List items, Set selectedKeys, BookDatabase navigator, Context context, CoroutineScopeHandle preferences, SettingsStore themeState, TypedMutableState titleState, TypedMutableState iconState, TypedMutableState badgeState, TypedMutableState tintState, TypedMutableState enabledState, TypedMutableState visibleState, TypedMutableState expandedState, TypedMutableState colorState, LockPreferences clickHandler, List menuItems, TypedMutableState labelState, String tag, TypedMutableState hintState, ReadingSessionTracker focusRequester, TypedMutableState paddingState, TypedMutableState marginState, DialogHost shapeProvider, TypedMutableState elevationState, TypedMutableState sizeState, TypedMutableState weightState, ExtrasHolder layoutSpec, ReaderSettingsSource contextHolder, TypedMutableState loadingState, TypedMutableState valueState, TypedMutableState flagState, TypedMutableState dataState, TypedMutableState offsetState, TypedMutableState scaleState, TypedMutableState alphaState, TypedMutableState rotationState, TypedMutableState anchorState, TypedMutableState widthState, TypedMutableState heightState, TypedMutableState tapState, TypedMutableState dragState, TypedMutableState scrollState, TypedMutableState pressState, TypedMutableState hoverState, TypedMutableState focusState, TypedMutableState selectionState, TypedMutableState insetState, TypedMutableState radiusState, StatsHolder animationSpec) {
        this.scope = scope;
        this.items = items;
        this.selectedKeys = selectedKeys;
        this.navigator = navigator;
        this.context = context;
        this.preferences = preferences;
        this.themeState = themeState;
        this.titleState = titleState;
        this.iconState = iconState;
        this.badgeState = badgeState;
        this.tintState = tintState;
        this.enabledState = enabledState;
        this.visibleState = visibleState;
        this.expandedState = expandedState;
        this.colorState = colorState;
        this.clickHandler = clickHandler;
        this.menuItems = menuItems;
        this.labelState = labelState;
        this.tag = tag;
        this.hintState = hintState;
        this.focusRequester = focusRequester;
        this.paddingState = paddingState;
        this.marginState = marginState;
        this.shapeProvider = shapeProvider;
        this.elevationState = elevationState;
        this.sizeState = sizeState;
        this.weightState = weightState;
        this.layoutSpec = layoutSpec;
        this.contextHolder = contextHolder;
        this.loadingState = loadingState;
        this.valueState = valueState;
        this.flagState = flagState;
        this.dataState = dataState;
        this.offsetState = offsetState;
        this.scaleState = scaleState;
        this.alphaState = alphaState;
        this.rotationState = rotationState;
        this.anchorState = anchorState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.tapState = tapState;
        this.dragState = dragState;
        this.scrollState = scrollState;
        this.pressState = pressState;
        this.hoverState = hoverState;
        this.focusState = focusState;
        this.selectionState = selectionState;
        this.insetState = insetState;
        this.radiusState = radiusState;
        this.animationSpec = animationSpec;
    }

    /**
     * Returns UnitType.UNIT on both paths, so the work lies in its effect on the composer. The
     * flags must be an Integer: its low bit is the first argument of shouldExecute and the test
     * (flags & 3) != 2 is the second. For example, flags 2 gives 0 and false, while flags 3 gives
     * 1 and true.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        // Both arguments are cast without a check, so a composer that is not a ComposerBase, or
        // flags that are not an Integer, throw ClassCastException.
        ComposerBase $composer = (ComposerBase) composerArg;
        // Compose only when required; otherwise skip to the end of the group
        if ($composer.shouldExecute(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
            // Reading these values here subscribes this scope to them, so a change to any of the
            // four causes recomposition.
            SortOption sortOption = (SortOption) this.loadingState.getValue();
            // Nothing below guards against null: a flag holder holding null throws
            // NullPointerException on unboxing, and intValue truncates the data holder's Number,
            // so 2.9 becomes 2.
            ReaderOptions readerOptions = (ReaderOptions) this.valueState.getValue();
            boolean boolValue = ((Boolean) this.flagState.getValue()).booleanValue();
            int intValue = ((Number) this.dataState.getValue()).intValue();
            // Non-short-circuit OR on purpose: every changedInstance or changed call must run each time so the
            // composer's recorded inputs stay in step; a short-circuit OR would skip later checks
            // and misalign the slots.
            boolean changedPreferences = $composer.changedInstance(this.navigator) | $composer.changedInstance(this.context) | $composer.changedInstance(this.preferences) | $composer.changedInstance(this.themeState);
            // Reads the next slot in sequence. On the first pass this is the empty marker; later
            // it is whatever updateRememberedValue stored there on an earlier pass.
            Object rememberedAction = $composer.rememberedValue();
            // The sentinel EmptySlotMarker.EMPTY marks an empty slot on first composition, so the action is built
            // at least once even when nothing changed.
            if (changedPreferences || rememberedAction == EmptySlotMarker.EMPTY) {
                // Fields are copied into final locals and passed to the constructor, so the stored
                // action keeps the objects current at build time until the next rebuild.
                final BookDatabase bookDatabase = this.navigator;
                final Context actionContext = this.context;
                final CoroutineScopeHandle coroutineScope = this.preferences;
                final TypedMutableState flag = this.flagState;
                final TypedMutableState offset = this.offsetState;
                final TypedMutableState scale = this.scaleState;
                final TypedMutableState alpha = this.alphaState;
                final TypedMutableState rotation = this.rotationState;
                final SettingsStore settingsStore = this.themeState;
                final TypedMutableState anchor = this.anchorState;
                final TypedMutableState value = this.valueState;
                final TypedMutableState width = this.widthState;
                final TypedMutableState height = this.heightState;
                final TypedMutableState tap = this.tapState;
                final TypedMutableState drag = this.dragState;
                final TypedMutableState data = this.dataState;
                // The holders captured here but absent from the change check above are passed as
                // holder objects, so the action reads their current values when run rather than a
                // stale copy.
                NoArgAction settingsAction = new DatabaseSettingsAction(bookDatabase, actionContext, coroutineScope, flag, offset, scale, alpha, rotation, settingsStore, anchor, value, width, height, tap, drag, data, 1);
                $composer.updateRememberedValue(settingsAction);
                // Assigning the new object back to the same local lets the single cast below serve
                // both the reuse path and the rebuild path.
                rememberedAction = settingsAction;
            }
            NoArgAction action = (NoArgAction) rememberedAction;
            // Only the title holder feeds this action, so it alone decides reuse.
            boolean changed = $composer.changed(this.titleState);
            Object rememberedTitleAction = $composer.rememberedValue();
            if (changed || rememberedTitleAction == EmptySlotMarker.EMPTY) {
                // changed compares the title holder with the value the composer recorded for this
                // slot last pass; only a mismatch or an empty slot replaces this action. The
                // integer is passed to the constructor as is.
                rememberedTitleAction = new StateAction(this.titleState, 27);
                $composer.updateRememberedValue(rememberedTitleAction);
            }
            NoArgAction titleAction = (NoArgAction) rememberedTitleAction;
            // The tag string is compared by changed; the collaborators compared by changedInstance. A new tag or menu
            // list rebuilds the callback.
            boolean changedAffordanceState = $composer.changed(this.iconState) | $composer.changed(this.badgeState) | $composer.changed(this.tintState) | $composer.changed(this.enabledState) | $composer.changed(this.visibleState) | $composer.changed(this.expandedState) | $composer.changed(this.colorState) | $composer.changedInstance(this.clickHandler) | $composer.changedInstance(this.context) | $composer.changedInstance(this.menuItems) | $composer.changed(this.labelState) | $composer.changed(this.tag) | $composer.changed(this.hintState);
            Object rememberedMenu = $composer.rememberedValue();
            if (changedAffordanceState || rememberedMenu == EmptySlotMarker.EMPTY) {
                // clickHandler and menuItems are captured under other local names; both are in the
                // check above, so replacing either one rebuilds the callback.
                final String menuTag = this.tag;
                final TypedMutableState icon = this.iconState;
                final LockPreferences lockPreferences = this.clickHandler;
                final Context menuContext = this.context;
                final TypedMutableState badge = this.badgeState;
                final TypedMutableState tint = this.tintState;
                final TypedMutableState scroll = this.scrollState;
                final TypedMutableState enabled = this.enabledState;
                final TypedMutableState visible = this.visibleState;
                final TypedMutableState expanded = this.expandedState;
                final TypedMutableState color = this.colorState;
                final List list = this.menuItems;
                final TypedMutableState label = this.labelState;
                final TypedMutableState hint = this.hintState;
                // Scroll state is captured but not in the change check, so replacing that holder
                // alone does not rebuild this callback.
                SingleArgFunction lockMenuCallback = new LockMenuCallback(menuTag, icon, lockPreferences, menuContext, badge, tint, scroll, enabled, visible, expanded, color, list, label, hint);
                $composer.updateRememberedValue(lockMenuCallback);
                rememberedMenu = lockMenuCallback;
            }
            SingleArgFunction menuCallback = (SingleArgFunction) rememberedMenu;
            // Held in a local because the same tracker is both compared in the check below and
            // captured by the dialog callback.
            ReadingSessionTracker readingSessionTracker = this.focusRequester;
            // Title, enabled, visible and expanded also appear in other checks; each group
            // compares independently, so one change can rebuild several callbacks.
            boolean changedChrome = $composer.changedInstance(readingSessionTracker) | $composer.changedInstance(this.navigator) | $composer.changed(this.paddingState) | $composer.changed(this.marginState) | $composer.changedInstance(this.context) | $composer.changedInstance(this.selectedKeys) | $composer.changedInstance(this.shapeProvider) | $composer.changed(this.titleState) | $composer.changed(this.enabledState) | $composer.changed(this.elevationState) | $composer.changed(this.sizeState) | $composer.changed(this.weightState) | $composer.changed(this.visibleState) | $composer.changed(this.expandedState) | $composer.changedInstance(this.layoutSpec);
            Object rememberedDialog = $composer.rememberedValue();
            // The value, press, hover, focus, selection, scroll, inset and radius holders are
            // captured but not compared, so replacing only those keeps the old dialog callback.
            if (changedChrome || rememberedDialog == EmptySlotMarker.EMPTY) {
                final Context dialogContext = this.context;
                final Set set = this.selectedKeys;
                final ExtrasHolder extrasHolder = this.layoutSpec;
                final BookDatabase bookDatabase = this.navigator;
                final TypedMutableState value = this.valueState;
                final TypedMutableState press = this.pressState;
                final TypedMutableState padding = this.paddingState;
                final TypedMutableState margin = this.marginState;
                final TypedMutableState hover = this.hoverState;
                final DialogHost dialogHost = this.shapeProvider;
                final TypedMutableState focus = this.focusState;
                final TypedMutableState selection = this.selectionState;
                final TypedMutableState title = this.titleState;
                final TypedMutableState scroll = this.scrollState;
                final TypedMutableState enabled = this.enabledState;
                final TypedMutableState inset = this.insetState;
                final TypedMutableState radius = this.radiusState;
                final TypedMutableState elevation = this.elevationState;
                final TypedMutableState size = this.sizeState;
                final TypedMutableState weight = this.weightState;
                final TypedMutableState visible = this.visibleState;
                final TypedMutableState expanded = this.expandedState;
                SingleArgFunction sessionDialogCallback = new SessionDialogCallback(dialogContext, set, extrasHolder, readingSessionTracker, bookDatabase, value, press, padding, margin, hover, dialogHost, focus, selection, title, scroll, enabled, inset, radius, elevation, size, weight, visible, expanded, 1);
                $composer.updateRememberedValue(sessionDialogCallback);
                rememberedDialog = sessionDialogCallback;
            }
            SingleArgFunction dialogCallback = (SingleArgFunction) rememberedDialog;
            // No inputs are compared, so this callback is created on first composition and reused
            // for the life of the slot.
            Object rememberedSelection = $composer.rememberedValue();
            if (rememberedSelection == EmptySlotMarker.EMPTY) {
                // The selection holder is captured once, so the callback keeps pointing at the
                // first holder it saw even if a later pass supplies a different one. The integer
                // is passed as is.
                SingleArgFunction selectionUpdate = new StateCallback(this.selectionState, 2);
                $composer.updateRememberedValue(selectionUpdate);
                rememberedSelection = selectionUpdate;
            }
            SingleArgFunction selectionCallback = (SingleArgFunction) rememberedSelection;
            // Read on every recomposition, not remembered, so the flag tracks the source's current
            // settings.
            boolean settingsEnabled = this.contextHolder.current().isEnabled();
            // Read on each pass without remembering. The cast accepts any Map or null and throws
            // ClassCastException for anything else.
            Map map = (Map) this.animationSpec.getValue();
            // The anchor and width holders are passed in but not compared, so swapping those
            // holders alone keeps the old callback.
            boolean changedLabel = $composer.changedInstance(this.selectedKeys) | $composer.changedInstance(this.context) | $composer.changedInstance(this.layoutSpec) | $composer.changedInstance(this.preferences) | $composer.changedInstance(this.navigator) | $composer.changedInstance(this.contextHolder);
            Object rememberedReader = $composer.rememberedValue();
            if (changedLabel || rememberedReader == EmptySlotMarker.EMPTY) {
                // Built straight from the fields without locals; only the six inputs compared
                // above decide whether it is reused.
                AnyFunction2 readerSettingsCallback = new ReaderSettingsCallback(this.selectedKeys, this.context, this.layoutSpec, this.preferences, this.navigator, this.contextHolder, this.anchorState, this.widthState);
                $composer.updateRememberedValue(readerSettingsCallback);
                rememberedReader = readerSettingsCallback;
            }
            AnyFunction2 readerCallback = (AnyFunction2) rememberedReader;
            // The size holder must hold a Boolean and the weight holder a Set or null. Both
            // holders are also captured by the dialog callback and compared there.
            boolean sizeValue = ((Boolean) this.sizeState.getValue()).booleanValue();
            Set weightValue = (Set) this.weightState.getValue();
            // Unlike the selection callback, this one is rebuilt whenever changed reports that the
            // weight holder differs from what this slot recorded on the last pass.
            boolean changedWeight = $composer.changed(this.weightState);
            Object rememberedWeight = $composer.rememberedValue();
            if (changedWeight || rememberedWeight == EmptySlotMarker.EMPTY) {
                // Stored straight into the remembered local so the cast in the screen call covers
                // both paths. The integer is passed as is.
                rememberedWeight = new StateCallback(this.weightState, 3);
                $composer.updateRememberedValue(rememberedWeight);
            }
            // Callbacks must be built in the same order every pass, since each remembered slot is
            // read positionally from the composer.
            BookListItemKt.BookshelfScreen(this.scope, this.items, sortOption, readerOptions, this.selectedKeys, boolValue, intValue, action, titleAction, menuCallback, dialogCallback, selectionCallback, settingsEnabled, map, readerCallback, sizeValue, weightValue, (SingleArgFunction) rememberedWeight, $composer, 0);
            // This path and the skipped path both return UnitType.UNIT, so callers get no result
            // from invoke.
            return UnitType.UNIT;
        }
        // Skipped pass: tells the composer to keep the previous output of this group.
        $composer.skipToGroupEnd();
        return UnitType.UNIT;
    }
}
