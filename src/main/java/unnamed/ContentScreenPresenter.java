/*
 * Handles one page-selection callback with four arguments: two that it only null-checks, then an
 * index and a list of UpdateRequest items. Before writing anything about the new selection, it
 * saves a CacheResult holding the current chapter index and total progress in resultState. It then
 * writes the list, the index and the selected text into shared MutableState objects. Last, it
 * passes nearly all captured state to ColorUtils.applyPageChange, which carries out the rest of
 * the page change. Every field is a reference captured once in the constructor and never
 * reassigned.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

public final class ContentScreenPresenter implements Function4 {
    /**
     * Cleared to false at the start of each invoke call.
     */
    public final MutableState $refreshFlag;
    /**
     * Read as a ScreenState; only a ReadyState produces a CacheResult.
     */
    public final MutableState $stateHolder;
    public final MutableState $titleState;
    public final ItemMap $repository;
    public final MutableState $queryState;
    public final MutableState $pageState;
    public final List $pageItems;
    public final Map $pageCache;
    public final MutableState $scrollState;
    public final MutableState $selectionState;
    /**
     * Set on each call to a CacheResult, or to null when the screen state is not a ReadyState.
     */
    public final MutableState $resultState;
    /**
     * Overwritten with each call's list, then passed on to applyPageChange as this same state.
     */
    public final MutableState $listState;
    public final MutableState $indexState;
    /**
     * Gets the selected item's text, or an empty string when there is none.
     */
    public final MutableState $textState;
    public final Context $context;
    /**
     * Passed on to applyPageChange; invoke launches nothing in it itself.
     */
    public final CoroutineScope2 $scope;
    public final MutableState $favoriteState;
    public final MutableState $secondaryState;
    public final MutableState $primaryState;
    public final MutableState $errorState;
    public final MutableState $infoState;
    public final MutableState $warningState;
    public final MutableState $tertiaryState;
    public final MutableState $secondaryVariantState;
    public final MutableState $outlineState;
    public final MutableState $errorContainerState;
    public final MutableState $accentState;
    public final ReaderPreferences $navigator;
    public final MutableState $surfaceState;
    /**
     * Passed unchanged as the last argument of applyPageChange.
     */
    public final boolean $isOffline;
    public final MutableState $successState;
    public final MutableState $inverseSurfaceState;
    public final MutableState $surfaceVariantState;
    public final MutableState $outlineVariantState;
    public final MutableState $surfaceDimState;
    public final MutableState $backgroundState;
    public final PendingScrollQueue $formatter;
    public final MutableState $surfaceContainerState;
    public final MutableState $localeState;
    public final MutableState $actionState;
    public final MutableState $bookmarkState;
    public final MutableState $chapterState;
    public final MutableState $themeState;
    public final MutableState $progressState;

    /**
     * Stores each argument by reference, so writes through these MutableState objects are seen by
     * every other holder of the same objects.
     */
    public ContentScreenPresenter(MutableState refreshFlag, MutableState stateHolder, MutableState titleState, ItemMap repository, MutableState queryState, MutableState pageState, List pageItems, Map pageCache, MutableState scrollState, MutableState selectionState, MutableState resultState, MutableState listState, MutableState indexState, MutableState textState,
            Context context, CoroutineScope2 scope, MutableState favoriteState, MutableState secondaryState, MutableState primaryState, MutableState errorState, MutableState infoState, MutableState warningState, MutableState tertiaryState, MutableState secondaryVariantState, MutableState outlineState,
            MutableState errorContainerState, MutableState accentState, ReaderPreferences navigator, MutableState surfaceState, boolean isOffline, MutableState successState, MutableState inverseSurfaceState, MutableState surfaceVariantState, MutableState outlineVariantState, MutableState surfaceDimState, MutableState backgroundState,
            PendingScrollQueue formatter, MutableState surfaceContainerState, MutableState localeState, MutableState actionState, MutableState bookmarkState, MutableState chapterState, MutableState themeState, MutableState progressState) {
        this.$refreshFlag = refreshFlag;
        this.$stateHolder = stateHolder;
        this.$titleState = titleState;
        this.$repository = repository;
        this.$queryState = queryState;
        this.$pageState = pageState;
        this.$pageItems = pageItems;
        this.$pageCache = pageCache;
        this.$scrollState = scrollState;
        this.$selectionState = selectionState;
        this.$resultState = resultState;
        this.$listState = listState;
        this.$indexState = indexState;
        this.$textState = textState;
        this.$context = context;
        this.$scope = scope;
        this.$favoriteState = favoriteState;
        this.$secondaryState = secondaryState;
        this.$primaryState = primaryState;
        this.$errorState = errorState;
        this.$infoState = infoState;
        this.$warningState = warningState;
        this.$tertiaryState = tertiaryState;
        this.$secondaryVariantState = secondaryVariantState;
        this.$outlineState = outlineState;
        this.$errorContainerState = errorContainerState;
        this.$accentState = accentState;
        this.$navigator = navigator;
        this.$surfaceState = surfaceState;
        this.$isOffline = isOffline;
        this.$successState = successState;
        this.$inverseSurfaceState = inverseSurfaceState;
        this.$surfaceVariantState = surfaceVariantState;
        this.$outlineVariantState = outlineVariantState;
        this.$surfaceDimState = surfaceDimState;
        this.$backgroundState = backgroundState;
        this.$formatter = formatter;
        this.$surfaceContainerState = surfaceContainerState;
        this.$localeState = localeState;
        this.$actionState = actionState;
        this.$bookmarkState = bookmarkState;
        this.$chapterState = chapterState;
        this.$themeState = themeState;
        this.$progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Integer) obj).getClass();
        ((Float) obj2).getClass();
        Integer index = (Integer) obj3;
        // Unboxing throws NullPointerException if the index argument is null.
        int intValue = index;
        List items = (List) obj4;
        items.getClass();
        ColorUtils.setValue(this.$refreshFlag, false);
        ScreenState state = (ScreenState) this.$stateHolder.getValue();
        ReadyState cacheResult = state instanceof ReadyState ? (ReadyState) state : null;
        // chapter.index and ActivityFinder.totalProgress are taken from the state as it stands
        // before this call writes the list, index and text.
        this.$resultState.setValue(cacheResult != null ? new CacheResult(cacheResult.chapter.index, ActivityFinder.totalProgress(this.$titleState, this.$repository, this.$queryState, this.$pageState, this.$pageItems, this.$pageCache, this.$scrollState, this.$stateHolder, this.$selectionState)) : null);
        // List and index are stored before the selection is applied, because applyPageChange
        // receives these same states.
        this.$listState.setValue(items);
        this.$indexState.setValue(index);
        // When getOrNull returns null, the text becomes an empty string rather than null.
        UpdateRequest selected = (UpdateRequest) CollectionUtils.getOrNull(intValue, items);
        String text = selected != null ? selected.text : null;
        this.$textState.setValue(text == null ? "" : text);
        // The raw index, not the selected item, is passed, so applyPageChange gets the same index
        // even when no item exists there.
        ColorUtils.applyPageChange(intValue, this.$scope, this.$repository, this.$formatter, this.$listState, this.$indexState, this.$favoriteState, this.$secondaryState, this.$primaryState, this.$errorState, this.$infoState, this.$warningState, this.$tertiaryState, this.$secondaryVariantState, this.$outlineState, this.$errorContainerState, this.$accentState, this.$titleState, this.$stateHolder, this.$queryState, this.$pageState, this.$surfaceState, this.$successState, this.$selectionState, this.$inverseSurfaceState, this.$surfaceVariantState, this.$outlineVariantState, this.$surfaceDimState, this.$backgroundState, this.$surfaceContainerState, this.$localeState, this.$actionState, this.$bookmarkState, this.$chapterState, this.$themeState, this.$progressState, this.$navigator, this.$context, this.$pageItems, this.$pageCache, this.$isOffline);
        // Always returns Unit, so callers get no result back from the page change.
        return Unit.INSTANCE;
    }
}
