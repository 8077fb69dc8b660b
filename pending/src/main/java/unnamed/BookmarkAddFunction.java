/*
 * A zero-argument callable that captures twenty values from a reader screen at construction and,
 * on each invoke, passes all of them in the same order to ActivityFinder.addBookmarkIfNeeded, then
 * returns Unit. The constructor only stores its arguments in final fields, and invoke reads them
 * back unchanged, so the object can be handed around as a Function0 or Action and fired later. The
 * MutableState holders are shared with whoever built this object, so changes made to their
 * contents between construction and invoke are visible to the call. The plain boolean and object
 * fields are fixed when the object is created.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Being both a Function0 and an Action lets the same instance serve as a no-argument lambda and as
 * an action callback.
 */
public final class BookmarkAddFunction extends FunctionReference implements Function0, Action {
    public final Context $context;
    public final CoroutineScope $coroutineScope;
    public final MutableState $bookmarkList;
    public final MutableState $pdfRendererPages;
    public final ItemMap $lazyListState;
    public final MutableState $bookmarkItemA;
    public final MutableState $bookmarkItemB;
    public final List $pdf;
    public final Map $model;
    public final MutableState $isBookmarked$delegate;
    public final MutableState $selectedPage$delegate;
    public final MutableState $currentPage$delegate;
    public final MutableState $pdfScrollPosition$delegate;
    /**
     * A primitive copy taken at construction, so later visibility changes on the screen do not
     * reach this callable; build a new instance to pick them up.
     */
    public final boolean $isPdfViewVisible;
    public final MutableState $bookDetailsData$delegate;
    public final HomeBookUiModel $bookDetailsData;
    public final MutableState $autoScrollDirection;
    public final BookDatabase $coreDataStore;
    public final MutableState $timeSpentProgress$delegate;
    public final MutableState $timeSpentProgress;


    public BookmarkAddFunction(
    Context context, CoroutineScope coroutineScope, MutableState mutableState,
    MutableState mutableState1, ItemMap lazyListState,
    MutableState mutableState2, MutableState mutableState3, List list,
    Map map, MutableState mutableState4,
    MutableState mutableState5, MutableState mutableState6,
    MutableState mutableState7,
    boolean z, MutableState mutableState8, HomeBookUiModel homeBookUiModel,
    MutableState mutableState9,
    BookDatabase readerZenCoreDataStore,
    MutableState mutableState10, MutableState mutableState11) {
        // Arity 0 matches invoke taking no arguments; the name and descriptor string only describe
        // the referenced function to FunctionReference and are not used by invoke.
        super(0, ColorUtils.class, "addBookmarkIfNeeded", "TxtReaderScreen$addBookmarkIfNeeded(Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/foundation/lazy/LazyListState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/List;Ljava/util/Map;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ZLandroidx/compose/runtime/MutableState;Lcom/dalbevex/readerzen/ui/home/model/HomeBookUiModel;Landroidx/compose/runtime/MutableState;Lcom/dalbevex/readerzen/data/coredata/ReaderZenCoreDataStore;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$context = context;
        this.$coroutineScope = coroutineScope;
        this.$bookmarkList = mutableState;
        this.$pdfRendererPages = mutableState1;
        this.$lazyListState = lazyListState;
        this.$bookmarkItemA = mutableState2;
        this.$bookmarkItemB = mutableState3;
        this.$pdf = list;
        this.$model = map;
        this.$isBookmarked$delegate = mutableState4;
        this.$selectedPage$delegate = mutableState5;
        this.$currentPage$delegate = mutableState6;
        this.$pdfScrollPosition$delegate = mutableState7;
        this.$isPdfViewVisible = z;
        this.$bookDetailsData$delegate = mutableState8;
        this.$bookDetailsData = homeBookUiModel;
        this.$autoScrollDirection = mutableState9;
        this.$coreDataStore = readerZenCoreDataStore;
        this.$timeSpentProgress$delegate = mutableState10;
        this.$timeSpentProgress = mutableState11;
    }

    @Override
    public final Object invoke() {
        // The last two holders are read into locals first, but they are still passed in the same
        // positions as the constructor stored them.
        MutableState mutableState = this.$timeSpentProgress$delegate;
        MutableState mutableState2 = this.$timeSpentProgress;
        // Argument order must match the callee's parameter list exactly; several neighbours share
        // the MutableState type, so a swap would still compile but hand the wrong state to the
        // wrong parameter.
        ActivityFinder.addBookmarkIfNeeded(this.$context, this.$coroutineScope, this.$bookmarkList, this.$pdfRendererPages, this.$lazyListState, this.$bookmarkItemA, this.$bookmarkItemB, this.$pdf, this.$model, this.$isBookmarked$delegate, this.$selectedPage$delegate, this.$currentPage$delegate, this.$pdfScrollPosition$delegate, this.$isPdfViewVisible, this.$bookDetailsData$delegate, this.$bookDetailsData, this.$autoScrollDirection, this.$coreDataStore, mutableState, mutableState2);
        // Unit.INSTANCE is returned because Function0 must produce a value even though the call
        // only has side effects.
        return Unit.INSTANCE;
    }
}
