package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The body of a book's stats page by its step (TabMode, ordinal): 0 the page
 * (BookUiKt.showLibraryScreen), 1 the record editor and 2 the record transfer's book list. Any
 * other ordinal reports no matched branch and returns null.
 */
public final class ScanLoginContent implements ContentFunction {
    public final HomeBookUiModel homeBookUiModel;
    public final ReaderOptions readerOptions;
    public final BookRecord readerZenViewModel;
    public final BookDatabase readerZenState;
    public final String text;
    public final MutableState accountPageTitle;
    public final MutableState accountPageMessage;
    public final MutableState scanLoginState;
    public final Context context;
    public final MutableState currentLoginPage;
    public final MutableState loginMethods;
    public final MutableState loginMethodIndex;
    public final MutableState editorPageSubmit;
    public final MutableState bookEntries;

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
        theme.getClass();
        // When bits 6 are clear, the theme's change state is computed: 4 if f reports a change, 2
        // if not. Only bits 14 carry it down to children.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(theme) ? 4 : 2;
        }
        // When R gives false, U is called and nothing is emitted.
        if (composer.R(intValue & 1, (intValue & 19) != 18)) {
            int ordinal = ((TabMode) this.scanLoginState.getValue()).ordinal();
            ArrangementSpec empty = ComposerConstants.EMPTY;
            if (ordinal == 0) {
                // Each branch's a0 is closed by p(false) before leaving it, including the no-match
                // branch, so keep them paired.
                composer.a0(-1482789017);
                List list = (List) this.currentLoginPage.getValue();
                List list2 = (List) this.loginMethods.getValue();
                int methodIndex = ((Number) this.loginMethodIndex.getValue()).intValue();
                Object submitSetter = composer.O();
                // Created once and never rebuilt, so it keeps the first editorPageSubmit state.
                if (submitSetter == empty) {
                    submitSetter = new StateSetter(this.editorPageSubmit, 12);
                    composer.l0(submitSetter);
                }
                ValueCallback3 onSubmit = (ValueCallback3) submitSetter;
                BookDatabase readerZenState = this.readerZenState;
                String text = this.text;
                // Bitwise | makes every change check run each time instead of stopping at the
                // first true.
                boolean textChanged = composer.h(readerZenState) | composer.f(text);
                Object dispatcher = composer.O();
                // The object from O is reused unless it is EMPTY or a checked input changed. A new
                // one is stored with l0.
                if (textChanged || dispatcher == empty) {
                    dispatcher = new DispatchLambda(readerZenState, text, this.bookEntries, this.currentLoginPage, this.loginMethods);
                    composer.l0(dispatcher);
                }
                Function2 onDispatch = (Function2) dispatcher;
                HomeBookUiModel modifier = this.homeBookUiModel;
                boolean modelChanged = composer.h(readerZenState) | composer.h(modifier);
                Object bookDispatcher = composer.O();
                if (modelChanged || bookDispatcher == empty) {
                    bookDispatcher = new DispatchLambda4(readerZenState, modifier, this.bookEntries, this.currentLoginPage, this.loginMethods, 3);
                    composer.l0(bookDispatcher);
                }
                ValueCallback3 onBookAction = (ValueCallback3) bookDispatcher;
                boolean stateChanged = composer.f(this.accountPageTitle) | composer.f(this.accountPageMessage) | composer.f(this.scanLoginState);
                Object form = composer.O();
                if (stateChanged || form == empty) {
                    form = new FormLambda(this.accountPageTitle, this.accountPageMessage, this.scanLoginState, 1);
                    composer.l0(form);
                }
                Function2 onForm = (Function2) form;
                BookUiKt.showLibraryScreen(theme, modifier, this.readerOptions, this.readerZenViewModel, list, list2, methodIndex, onSubmit, onDispatch, onBookAction, onForm, (UiComposer) composer, intValue & 14 | 12587072);
                composer.p(false);
            } else if (ordinal == 1) {
                composer.a0(-1481598028);
                MutableState titleState = this.accountPageTitle;
                String title = (String) titleState.getValue();
                MutableState messageState = this.accountPageMessage;
                String message = (String) messageState.getValue();
                boolean titleChanged = composer.f(titleState);
                Object titleSetter = composer.O();
                if (titleChanged || titleSetter == empty) {
                    titleSetter = new StateSetter(titleState, 13);
                    composer.l0(titleSetter);
                }
                ValueCallback3 onTitleChange = (ValueCallback3) titleSetter;
                boolean messageChanged = composer.f(messageState);
                Object messageSetter = composer.O();
                if (messageChanged || messageSetter == empty) {
                    messageSetter = new StateSetter(messageState, 14);
                    composer.l0(messageSetter);
                }
                AccountMessageUi.content(theme, title, message, onTitleChange, (ValueCallback3) messageSetter, composer, intValue & 14);
                composer.p(false);
            } else if (ordinal != 2) {
                composer.a0(-1294757751);
                composer.p(false);
                ErrorReporter.noBranchMatched();
                return null;
            } else {
                composer.a0(-1481192548);
                // Rebuilt from the entries on every pass, not remembered.
                List books = BookListBuilder.getOrBuildItems((List) this.bookEntries.getValue());
                List list3 = (List) this.currentLoginPage.getValue();
                BookDatabase readerZenState = this.readerZenState;
                Context context = this.context;
                boolean changed = composer.h(readerZenState) | composer.h(context) | composer.h(this.homeBookUiModel) | composer.f(this.scanLoginState);
                Object entryHandler = composer.O();
                if (changed || entryHandler == empty) {
                    BookEntryHandler handler = new BookEntryHandler(this.homeBookUiModel, this.bookEntries, this.currentLoginPage, this.loginMethods, this.scanLoginState, readerZenState, context);
                    composer.l0(handler);
                    entryHandler = handler;
                }
                ValueCallback3 onEntry = (ValueCallback3) entryHandler;
                TextLayoutUtils.bookListContent(theme, this.homeBookUiModel, books, list3, onEntry, composer, (intValue & 14) | 64);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        return Unit.a;
    }
}
