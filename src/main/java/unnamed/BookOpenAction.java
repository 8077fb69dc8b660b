/*
 * Holds every controller, store, state holder and context needed to open a book. When invoked with
 * one book model, it passes all of them plus that book to ReaderUtils.openBook and returns Unit.
 * The captured values are fixed at construction. The MutableState objects are passed as holders,
 * not as their current values, so openBook sees whatever they hold when it runs. Both branches of
 * invoke make the same call, so kind does not change what happens.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * One-argument callback that forwards the selected book, together with the captured controllers,
 * stores and states, to ReaderUtils.openBook (openBookAfterPrepare in its descriptor).
 */
public final class BookOpenAction extends FunctionRef implements ValueCallback3 {
    /**
     * Selects a branch in invoke, but every value leads to the same openBook call.
     */
    public final int kind;
    public final ExtrasHolder openingController;
    public final ReadingSessionTracker readingTimer;
    public final BookDatabase coreDataStore;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final DialogHost paywallPreferences;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;
    public final MutableState stateN;
    public final MutableState stateO;
    public final MutableState bookModel;
    public final MutableState onOpened;
    public final Context context;
    public final Set activeSet;

    public BookOpenAction(Context context, Set activeSet, ExtrasHolder openingController,
                          ReadingSessionTracker readingTimer, BookDatabase coreDataStore, MutableState stateA,
                          MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE,
                          DialogHost paywallPreferences, MutableState stateF, MutableState stateG, MutableState stateH,
                          MutableState stateI, MutableState stateJ, MutableState stateK, MutableState stateL,
                          MutableState stateM, MutableState stateN, MutableState stateO, MutableState bookModel,
                          MutableState onOpened, int kind) {
        // Gives the FunctionRef base the target's name, an arity of one and a signature descriptor
        // string. The arity matches the single argument invoke takes; invoke itself never reads
        // the name or the descriptor.
        super("openBookAfterPrepare", 1, "ReaderZenApp$openBookAfterPrepare(Landroid/content/Context;Ljava/util/Set;Lcom/example/readerzen/ui/reader/ReaderActivityOpeningController;Lcom/example/readerzen/ui/app/ReaderReadingSessionTimer;Lcom/example/readerzen/data/coredata/ReaderZenCoreDataStore;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/readerzen/ui/app/preferences/ReaderOpenPaywallPreferences;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/readerzen/ui/home/model/HomeBookUiModel;Lkotlin/jvm/functions/Function0;)V");
        this.kind = kind;
        this.context = context;
        this.activeSet = activeSet;
        this.openingController = openingController;
        this.readingTimer = readingTimer;
        this.coreDataStore = coreDataStore;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.paywallPreferences = paywallPreferences;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.bookModel = bookModel;
        this.onOpened = onOpened;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind is only a branch selector. Case 0 and default are identical, so any value opens the
        // book the same way.
        switch (kind) {
            case 0: {
                HomeBookUiModel book = (HomeBookUiModel) obj;
                // The cast fails with ClassCastException for an argument that is not a book, and
                // getClass throws NullPointerException for a null one, both before openBook is
                // reached.
                book.getClass();
                // The captured values are passed in field order with the selected book last, so
                // openBook gets the same holders on every call.
                ReaderUtils.openBook(this.context, this.activeSet, this.openingController, this.readingTimer, this.coreDataStore, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.paywallPreferences, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.bookModel, this.onOpened, book);
                // The result is Unit whatever openBook did.
                return Unit.INSTANCE;
            }
            default: {
                // Step for step the same as case 0, so an unknown kind still opens the book.
                HomeBookUiModel book = (HomeBookUiModel) obj;
                book.getClass();
                ReaderUtils.openBook(this.context, this.activeSet, this.openingController, this.readingTimer, this.coreDataStore, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.paywallPreferences, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.bookModel, this.onOpened, book);
                return Unit.INSTANCE;
            }
        }
    }
}
