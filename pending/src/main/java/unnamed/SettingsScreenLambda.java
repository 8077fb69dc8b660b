/*
 * Fills a layout scope with the sections of a settings screen on each invoke. A menu section comes
 * first when showBanner is set. Then, if either the loading or the empty state reads true, only a
 * placeholder section follows. Otherwise the main content is composed, and after it an entries
 * section when items is non-empty. Other inputs are captured once and only handed on to the
 * section lambdas, while the two checked states are read fresh on every call.
 */
package unnamed;

import java.util.List;

public final class SettingsScreenLambda implements ValueCallback3 {
    public final boolean showBanner;
    public final List items;
    public final long startTime;
    public final MutableState pageState;
    public final long limit;
    public final long offset;
    public final MutableState searchState;
    public final MutableState isLoading;
    public final MutableState isEmpty;
    public final MutableState errorState;
    public final List groups;
    public final String title;
    public final long rating;
    public final long count;
    public final long total;
    public final MutableState selectedId;
    public final AzureSpeechSettings settings;
    public final ValueCallback3 onSelect;
    public final Action onDismiss;
    public final MutableState pendingState;

    /**
     * Stores each argument by plain assignment, so the lists and states stay shared with the
     * caller and later changes to them are seen on the next invoke.
     */
    public SettingsScreenLambda(boolean showBanner, List items, long startTime, MutableState pageState, long limit, long offset, MutableState searchState, MutableState isLoading, MutableState isEmpty, MutableState errorState, List groups, String title, long rating, long count, long total, MutableState selectedId, AzureSpeechSettings settings, ValueCallback3 onSelect, Action onDismiss, MutableState pendingState) {
        this.showBanner = showBanner;
        this.items = items;
        this.startTime = startTime;
        this.pageState = pageState;
        this.limit = limit;
        this.offset = offset;
        this.searchState = searchState;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.errorState = errorState;
        this.groups = groups;
        this.title = title;
        this.rating = rating;
        this.count = count;
        this.total = total;
        this.selectedId = selectedId;
        this.settings = settings;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a LayoutScope; getClass() acts as a null check and throws
        // NullPointerException before any section is built.
        LayoutScope Compose = (LayoutScope) p1;
        Compose.getClass();
        if (showBanner) {
            MenuLambda menuLambda = new MenuLambda(startTime, pageState, limit, offset, searchState);
            ComposableLambda3 composable = new ComposableLambda3(-1693175575, true, menuLambda);
            LayoutScope.subcompose(Compose, null, composable, 3);
        }

        // Either flag being true returns early, so the main content and the entries are skipped;
        // both values must be Booleans or the cast fails.
        if (((Boolean) isLoading.getValue()).booleanValue() || ((Boolean) isEmpty.getValue()).booleanValue()) {
            SettingsEmptyContent k = new SettingsEmptyContent(showBanner, searchState, isEmpty, pageState, errorState, limit, isLoading);
            ComposableLambda3 composable = new ComposableLambda3(98297938, true, k);
            LayoutScope.subcompose(Compose, null, composable, 3);
            return Unit.INSTANCE;
        }

        VoiceSettingsContent content = new VoiceSettingsContent(showBanner, groups, title, startTime, offset, limit, rating, count, total, selectedId, settings, onSelect, onDismiss, pendingState);
        ComposableLambda3 composable = new ComposableLambda3(421649769, true, content);
        LayoutScope.subcompose(Compose, null, composable, 3);

        // The entries section is added after the content, and only when items holds at least one
        // element.
        if (!items.isEmpty()) {
            SettingsEntries settings = new SettingsEntries(items, title, startTime, offset, limit, rating, count, total, onSelect, onDismiss);
            ComposableLambda3 composable2 = new ComposableLambda3(1715254830, true, settings);
            LayoutScope.subcompose(Compose, null, composable2, 3);
        }

        return Unit.INSTANCE;
    }
}
