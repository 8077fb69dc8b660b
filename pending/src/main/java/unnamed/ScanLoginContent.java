/*
 * Renders one of three bodies, chosen by the TabMode held in scanLoginState, as a three-argument
 * function that takes a Theme, a Composer and an int of flags. invoke derives the flags and asks
 * the composer whether to run. When it runs, it opens a replace group with a key for each branch,
 * then builds or reuses callbacks cached through rememberedValue. It hands the current state
 * values and those callbacks to showLibraryScreen, AccountMessageUi.content or bookListContent.
 * The MutableState fields are shared with the callbacks, so changes made through them are what the
 * next pass reads.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The body of a book's stats page by its step (TabMode, ordinal): 0 the page
 * (BookUiKt.showLibraryScreen), 1 the record editor and 2 the record transfer's book list. Any
 * other ordinal reports no matched branch and returns null.
 */
public final class ScanLoginContent implements ContentFunction {
    /**
     * Shared with DispatchLambda4 and BookEntryHandler and checked with changedInstance, so a new
     * instance replaces their cached callbacks.
     */
    public final HomeBookUiModel homeBookUiModel;
    public final ReaderOptions readerOptions;
    public final BookRecord readerZenViewModel;
    public final BookDatabase readerZenState;
    public final String text;
    public final MutableState accountPageTitle;
    public final MutableState accountPageMessage;
    /**
     * Holds a TabMode whose ordinal picks the branch in invoke; it is also handed to FormLambda
     * and BookEntryHandler.
     */
    public final MutableState scanLoginState;
    public final Context context;
    public final MutableState currentLoginPage;
    public final MutableState loginMethods;
    public final MutableState loginMethodIndex;
    public final MutableState editorPageSubmit;
    /**
     * Its list is turned into book items in the ordinal 2 branch and is passed to DispatchLambda,
     * DispatchLambda4 and BookEntryHandler.
     */
    public final MutableState bookEntries;

    /**
     * Stores each argument in a field as given; no argument is checked here.
     */
    public ScanLoginContent(HomeBookUiModel homeBookUiModel, ReaderOptions readerOptions, BookRecord readerZenViewModel, BookDatabase readerZenState, String text, MutableState accountPageTitle, MutableState accountPageMessage, MutableState scanLoginState, Context context, MutableState currentLoginPage, MutableState loginMethods, MutableState loginMethodIndex, MutableState editorPageSubmit, MutableState bookEntries) {
        this.homeBookUiModel = homeBookUiModel;
        this.readerOptions = readerOptions;
        this.readerZenViewModel = readerZenViewModel;
        this.readerZenState = readerZenState;
        this.text = text;
        this.accountPageTitle = accountPageTitle;
        this.accountPageMessage = accountPageMessage;
        this.scanLoginState = scanLoginState;
        this.context = context;
        this.currentLoginPage = currentLoginPage;
        this.loginMethods = loginMethods;
        this.loginMethodIndex = loginMethodIndex;
        this.editorPageSubmit = editorPageSubmit;
        this.bookEntries = bookEntries;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Theme theme = (Theme) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Dereferences theme first, so a null Theme throws NullPointerException before any
        // composer call.
        theme.getClass();
        // When bits 6 are clear, the theme's change state is computed: 4 if f reports a change, 2
        // if not. Only bits 14 carry it down to children.
        if ((intValue & 6) == 0) {
            // Example: flags of 0 with an unchanged theme become 2.
            intValue |= composer.changed(theme) ? 4 : 2;
        }
        // When shouldExecute gives false, skipToGroupEnd is called and nothing is emitted.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // The stored value must be a TabMode; anything else throws ClassCastException here,
            // before any group is opened.
            int ordinal = ((TabMode) this.scanLoginState.getValue()).ordinal();
            ArrangementSpec empty = ComposerConstants.EMPTY;
            if (ordinal == 0) {
                // Each branch's startReplaceGroup is closed by endGroup(false) before leaving it, including the no-match
                // branch, so keep them paired.
                composer.startReplaceGroup(-1482789017);
                List list = (List) this.currentLoginPage.getValue();
                List list2 = (List) this.loginMethods.getValue();
                int methodIndex = ((Number) this.loginMethodIndex.getValue()).intValue();
                // Each branch reads its cached objects through successive rememberedValue calls
                // and casts each one to its own type, so the calls keep this fixed order.
                // Reordering them or inserting one would hand a cached object to the wrong cast.
                Object submitSetter = composer.rememberedValue();
                // Created once and never rebuilt, so it keeps the first editorPageSubmit state.
                if (submitSetter == empty) {
                    submitSetter = new StateSetter(this.editorPageSubmit, 12);
                    composer.updateRememberedValue(submitSetter);
                }
                ValueCallback3 onSubmit = (ValueCallback3) submitSetter;
                BookDatabase readerZenState = this.readerZenState;
                String text = this.text;
                // Bitwise | makes every change check run each time instead of stopping at the
                // first true.
                boolean textChanged = composer.changedInstance(readerZenState) | composer.changed(text);
                Object dispatcher = composer.rememberedValue();
                // The object from rememberedValue is reused unless it is EMPTY or a checked input changed. A new
                // one is stored with updateRememberedValue.
                if (textChanged || dispatcher == empty) {
                    dispatcher = new DispatchLambda(readerZenState, text, this.bookEntries, this.currentLoginPage, this.loginMethods);
                    composer.updateRememberedValue(dispatcher);
                }
                Function2 onDispatch = (Function2) dispatcher;
                HomeBookUiModel modifier = this.homeBookUiModel;
                boolean modelChanged = composer.changedInstance(readerZenState) | composer.changedInstance(modifier);
                Object bookDispatcher = composer.rememberedValue();
                if (modelChanged || bookDispatcher == empty) {
                    bookDispatcher = new DispatchLambda4(readerZenState, modifier, this.bookEntries, this.currentLoginPage, this.loginMethods, 3);
                    composer.updateRememberedValue(bookDispatcher);
                }
                ValueCallback3 onBookAction = (ValueCallback3) bookDispatcher;
                // Compares the three state holders themselves, not their values, so the FormLambda
                // is rebuilt only when a holder is swapped.
                boolean stateChanged = composer.changed(this.accountPageTitle) | composer.changed(this.accountPageMessage) | composer.changed(this.scanLoginState);
                Object form = composer.rememberedValue();
                if (stateChanged || form == empty) {
                    form = new FormLambda(this.accountPageTitle, this.accountPageMessage, this.scanLoginState, 1);
                    composer.updateRememberedValue(form);
                }
                Function2 onForm = (Function2) form;
                // The composer must also be a UiComposer, or the cast fails. Example: flags of 4
                // pass 4 | 12587072 on.
                BookUiKt.showLibraryScreen(theme, modifier, this.readerOptions, this.readerZenViewModel, list, list2, methodIndex, onSubmit, onDispatch, onBookAction, onForm, (UiComposer) composer, intValue & 14 | 12587072);
                composer.endGroup(false);
            } else if (ordinal == 1) {
                composer.startReplaceGroup(-1481598028);
                MutableState titleState = this.accountPageTitle;
                // The title and message values are read fresh on each pass, while the setters
                // below are cached for each holder.
                String title = (String) titleState.getValue();
                MutableState messageState = this.accountPageMessage;
                String message = (String) messageState.getValue();
                boolean titleChanged = composer.changed(titleState);
                Object titleSetter = composer.rememberedValue();
                if (titleChanged || titleSetter == empty) {
                    titleSetter = new StateSetter(titleState, 13);
                    composer.updateRememberedValue(titleSetter);
                }
                ValueCallback3 onTitleChange = (ValueCallback3) titleSetter;
                boolean messageChanged = composer.changed(messageState);
                Object messageSetter = composer.rememberedValue();
                if (messageChanged || messageSetter == empty) {
                    messageSetter = new StateSetter(messageState, 14);
                    composer.updateRememberedValue(messageSetter);
                }
                // Example: flags of 6 give 6 & 14, so 6 is passed.
                AccountMessageUi.content(theme, title, message, onTitleChange, (ValueCallback3) messageSetter, composer, intValue & 14);
                composer.endGroup(false);
            } else if (ordinal != 2) {
                composer.startReplaceGroup(-1294757751);
                composer.endGroup(false);
                // The empty group keeps start and end paired before reporting, and the caller then
                // gets null instead of Unit.INSTANCE.
                ErrorReporter.noBranchMatched();
                return null;
            } else {
                composer.startReplaceGroup(-1481192548);
                // Rebuilt from the entries on every pass, not remembered.
                List books = BookListBuilder.getOrBuildItems((List) this.bookEntries.getValue());
                List list3 = (List) this.currentLoginPage.getValue();
                BookDatabase readerZenState = this.readerZenState;
                Context context = this.context;
                // bookEntries, currentLoginPage and loginMethods are not checked, so swapping only
                // one of those holders keeps the cached handler that was built with the earlier
                // holder.
                boolean changed = composer.changedInstance(readerZenState) | composer.changedInstance(context) | composer.changedInstance(this.homeBookUiModel) | composer.changed(this.scanLoginState);
                Object entryHandler = composer.rememberedValue();
                if (changed || entryHandler == empty) {
                    BookEntryHandler handler = new BookEntryHandler(this.homeBookUiModel, this.bookEntries, this.currentLoginPage, this.loginMethods, this.scanLoginState, readerZenState, context);
                    composer.updateRememberedValue(handler);
                    entryHandler = handler;
                }
                ValueCallback3 onEntry = (ValueCallback3) entryHandler;
                // Example: flags of 6 pass (6 & 14) | 64, which is 70.
                TextLayoutUtils.bookListContent(theme, this.homeBookUiModel, books, list3, onEntry, composer, (intValue & 14) | 64);
                composer.endGroup(false);
            }
        } else {
            // The Unit return below still runs, so a skipped pass returns the same value as a
            // rendered one.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
