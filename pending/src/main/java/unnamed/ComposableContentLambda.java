package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable body that reads the screen's state holders, builds the bookshelf callbacks once and
 * rebuilds each only when one of its own inputs changes, then renders the bookshelf screen.
 */
public final class ComposableContentLambda implements yd1 {

    public final Theme scope;
    public final List items;
    public final Set selectedKeys;
    public final BookDatabase navigator;
    public final Context context;
    public final vj0 preferences;
    public final SettingsStore themeState;
    public final dy2 titleState;
    public final dy2 iconState;
    public final dy2 badgeState;
    public final dy2 tintState;
    public final dy2 enabledState;
    public final dy2 visibleState;
    public final dy2 expandedState;
    public final dy2 colorState;
    public final LockPreferences clickHandler;
    public final List menuItems;
    public final dy2 labelState;
    public final String tag;
    public final dy2 hintState;
    public final ReadingSessionTracker focusRequester;
    public final dy2 paddingState;
    public final dy2 marginState;
    public final DialogHost shapeProvider;
    public final dy2 elevationState;
    public final dy2 sizeState;
    public final dy2 weightState;
    public final ExtrasHolder layoutSpec;
    public final ReaderSettingsSource contextHolder;
    public final dy2 loadingState;
    public final dy2 valueState;
    public final dy2 flagState;
    public final dy2 dataState;
    public final dy2 offsetState;
    public final dy2 scaleState;
    public final dy2 alphaState;
    public final dy2 rotationState;
    public final dy2 anchorState;
    public final dy2 widthState;
    public final dy2 heightState;
    public final dy2 tapState;
    public final dy2 dragState;
    public final dy2 scrollState;
    public final dy2 pressState;
    public final dy2 hoverState;
    public final dy2 focusState;
    public final dy2 selectionState;
    public final dy2 insetState;
    public final dy2 radiusState;
    public final StatsHolder animationSpec;

    /**
     * Holds every argument as given; nothing here validates or copies them, so null or shared
     * collections pass straight through.
     */
    public ComposableContentLambda(Theme scope, List items, Set selectedKeys, BookDatabase navigator, Context context, vj0 preferences, SettingsStore themeState, dy2 titleState, dy2 iconState, dy2 badgeState, dy2 tintState, dy2 enabledState, dy2 visibleState, dy2 expandedState, dy2 colorState, LockPreferences clickHandler, List menuItems, dy2 labelState, String tag, dy2 hintState, ReadingSessionTracker focusRequester, dy2 paddingState, dy2 marginState, DialogHost shapeProvider, dy2 elevationState, dy2 sizeState, dy2 weightState, ExtrasHolder layoutSpec, ReaderSettingsSource contextHolder, dy2 loadingState, dy2 valueState, dy2 flagState, dy2 dataState, dy2 offsetState, dy2 scaleState, dy2 alphaState, dy2 rotationState, dy2 anchorState, dy2 widthState, dy2 heightState, dy2 tapState, dy2 dragState, dy2 scrollState, dy2 pressState, dy2 hoverState, dy2 focusState, dy2 selectionState, dy2 insetState, dy2 radiusState, StatsHolder animationSpec) {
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

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        ve1 $composer = (ve1) composerArg;
        // Compose only when required; otherwise skip to the end of the group
        if ($composer.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
            // Reading these values here subscribes this scope to them, so a change to any of the
            // four causes recomposition.
            SortOption sortOption = (SortOption) this.loadingState.getValue();
            ReaderOptions readerOptions = (ReaderOptions) this.valueState.getValue();
            boolean boolValue = ((Boolean) this.flagState.getValue()).booleanValue();
            int intValue = ((Number) this.dataState.getValue()).intValue();
            // Non-short-circuit OR on purpose: every h or f call must run each time so the
            // composer's recorded inputs stay in step; a short-circuit OR would skip later checks
            // and misalign the slots.
            boolean changedPreferences = $composer.h(this.navigator) | $composer.h(this.context) | $composer.h(this.preferences) | $composer.h(this.themeState);
            Object rememberedAction = $composer.O();
            // The sentinel oe0.a marks an empty slot on first composition, so the action is built
            // at least once even when nothing changed.
            if (changedPreferences || rememberedAction == oe0.a) {
                final BookDatabase bookDatabase = this.navigator;
                final Context actionContext = this.context;
                final vj0 coroutineScope = this.preferences;
                final dy2 flag = this.flagState;
                final dy2 offset = this.offsetState;
                final dy2 scale = this.scaleState;
                final dy2 alpha = this.alphaState;
                final dy2 rotation = this.rotationState;
                final SettingsStore settingsStore = this.themeState;
                final dy2 anchor = this.anchorState;
                final dy2 value = this.valueState;
                final dy2 width = this.widthState;
                final dy2 height = this.heightState;
                final dy2 tap = this.tapState;
                final dy2 drag = this.dragState;
                final dy2 data = this.dataState;
                // The holders captured here but absent from the change check above are passed as
                // holder objects, so the action reads their current values when run rather than a
                // stale copy.
                id1 settingsAction = new DatabaseSettingsAction(bookDatabase, actionContext, coroutineScope, flag, offset, scale, alpha, rotation, settingsStore, anchor, value, width, height, tap, drag, data, 1);
                $composer.l0(settingsAction);
                rememberedAction = settingsAction;
            }
            id1 action = (id1) rememberedAction;
            // Only the title holder feeds this action, so it alone decides reuse.
            boolean changed = $composer.f(this.titleState);
            Object rememberedTitleAction = $composer.O();
            if (changed || rememberedTitleAction == oe0.a) {
                rememberedTitleAction = new StateAction(this.titleState, 27);
                $composer.l0(rememberedTitleAction);
            }
            id1 titleAction = (id1) rememberedTitleAction;
            // The tag string is compared by f; the collaborators compared by h. A new tag or menu
            // list rebuilds the callback.
            boolean changedAffordanceState = $composer.f(this.iconState) | $composer.f(this.badgeState) | $composer.f(this.tintState) | $composer.f(this.enabledState) | $composer.f(this.visibleState) | $composer.f(this.expandedState) | $composer.f(this.colorState) | $composer.h(this.clickHandler) | $composer.h(this.context) | $composer.h(this.menuItems) | $composer.f(this.labelState) | $composer.f(this.tag) | $composer.f(this.hintState);
            Object rememberedMenu = $composer.O();
            if (changedAffordanceState || rememberedMenu == oe0.a) {
                final String menuTag = this.tag;
                final dy2 icon = this.iconState;
                final LockPreferences lockPreferences = this.clickHandler;
                final Context menuContext = this.context;
                final dy2 badge = this.badgeState;
                final dy2 tint = this.tintState;
                final dy2 scroll = this.scrollState;
                final dy2 enabled = this.enabledState;
                final dy2 visible = this.visibleState;
                final dy2 expanded = this.expandedState;
                final dy2 color = this.colorState;
                final List list = this.menuItems;
                final dy2 label = this.labelState;
                final dy2 hint = this.hintState;
                // Scroll state is captured but not in the change check, so replacing that holder
                // alone does not rebuild this callback.
                kd1 lockMenuCallback = new LockMenuCallback(menuTag, icon, lockPreferences, menuContext, badge, tint, scroll, enabled, visible, expanded, color, list, label, hint);
                $composer.l0(lockMenuCallback);
                rememberedMenu = lockMenuCallback;
            }
            kd1 menuCallback = (kd1) rememberedMenu;
            ReadingSessionTracker readingSessionTracker = this.focusRequester;
            // Title, enabled, visible and expanded also appear in other checks; each group
            // compares independently, so one change can rebuild several callbacks.
            boolean changedChrome = $composer.h(readingSessionTracker) | $composer.h(this.navigator) | $composer.f(this.paddingState) | $composer.f(this.marginState) | $composer.h(this.context) | $composer.h(this.selectedKeys) | $composer.h(this.shapeProvider) | $composer.f(this.titleState) | $composer.f(this.enabledState) | $composer.f(this.elevationState) | $composer.f(this.sizeState) | $composer.f(this.weightState) | $composer.f(this.visibleState) | $composer.f(this.expandedState) | $composer.h(this.layoutSpec);
            Object rememberedDialog = $composer.O();
            if (changedChrome || rememberedDialog == oe0.a) {
                final Context dialogContext = this.context;
                final Set set = this.selectedKeys;
                final ExtrasHolder extrasHolder = this.layoutSpec;
                final BookDatabase bookDatabase = this.navigator;
                final dy2 value = this.valueState;
                final dy2 press = this.pressState;
                final dy2 padding = this.paddingState;
                final dy2 margin = this.marginState;
                final dy2 hover = this.hoverState;
                final DialogHost dialogHost = this.shapeProvider;
                final dy2 focus = this.focusState;
                final dy2 selection = this.selectionState;
                final dy2 title = this.titleState;
                final dy2 scroll = this.scrollState;
                final dy2 enabled = this.enabledState;
                final dy2 inset = this.insetState;
                final dy2 radius = this.radiusState;
                final dy2 elevation = this.elevationState;
                final dy2 size = this.sizeState;
                final dy2 weight = this.weightState;
                final dy2 visible = this.visibleState;
                final dy2 expanded = this.expandedState;
                kd1 sessionDialogCallback = new SessionDialogCallback(dialogContext, set, extrasHolder, readingSessionTracker, bookDatabase, value, press, padding, margin, hover, dialogHost, focus, selection, title, scroll, enabled, inset, radius, elevation, size, weight, visible, expanded, 1);
                $composer.l0(sessionDialogCallback);
                rememberedDialog = sessionDialogCallback;
            }
            kd1 dialogCallback = (kd1) rememberedDialog;
            // No inputs are compared, so this callback is created on first composition and reused
            // for the life of the slot.
            Object rememberedSelection = $composer.O();
            if (rememberedSelection == oe0.a) {
                kd1 selectionUpdate = new StateCallback(this.selectionState, 2);
                $composer.l0(selectionUpdate);
                rememberedSelection = selectionUpdate;
            }
            kd1 selectionCallback = (kd1) rememberedSelection;
            // Read on every recomposition, not remembered, so the flag tracks the source's current
            // settings.
            boolean settingsEnabled = this.contextHolder.current().isEnabled();
            Map map = (Map) this.animationSpec.getValue();
            // The anchor and width holders are passed in but not compared, so swapping those
            // holders alone keeps the old callback.
            boolean changedLabel = $composer.h(this.selectedKeys) | $composer.h(this.context) | $composer.h(this.layoutSpec) | $composer.h(this.preferences) | $composer.h(this.navigator) | $composer.h(this.contextHolder);
            Object rememberedReader = $composer.O();
            if (changedLabel || rememberedReader == oe0.a) {
                yd1 readerSettingsCallback = new ReaderSettingsCallback(this.selectedKeys, this.context, this.layoutSpec, this.preferences, this.navigator, this.contextHolder, this.anchorState, this.widthState);
                $composer.l0(readerSettingsCallback);
                rememberedReader = readerSettingsCallback;
            }
            yd1 readerCallback = (yd1) rememberedReader;
            boolean sizeValue = ((Boolean) this.sizeState.getValue()).booleanValue();
            Set weightValue = (Set) this.weightState.getValue();
            boolean changedWeight = $composer.f(this.weightState);
            Object rememberedWeight = $composer.O();
            if (changedWeight || rememberedWeight == oe0.a) {
                rememberedWeight = new StateCallback(this.weightState, 3);
                $composer.l0(rememberedWeight);
            }
            // Callbacks must be built in the same order every pass, since each remembered slot is
            // read positionally from the composer.
            BookListItemKt.BookshelfScreen(this.scope, this.items, sortOption, readerOptions, this.selectedKeys, boolValue, intValue, action, titleAction, menuCallback, dialogCallback, selectionCallback, settingsEnabled, map, readerCallback, sizeValue, weightValue, (kd1) rememberedWeight, $composer, 0);
            return fr5.a;
        }
        // Skipped pass: tells the composer to keep the previous output of this group.
        $composer.U();
        return fr5.a;
    }
}
