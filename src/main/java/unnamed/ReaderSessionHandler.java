/*
 * Serves four different callbacks, chosen by which constructor built the instance: mode 0 reacts
 * to login state changes, mode 1 removes a named group entry, mode 2 records a newly shown reading
 * page, and mode 3 switches the speech engine. Each constructor fills the same ten Object fields
 * in its own order, and invoke casts them back in the matching branch. Each branch works by
 * setting MutableState holders or calling passed-in functions and returns Unit; the only exception
 * is an unmatched login state, which returns null.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Map;
import java.util.Set;

// Shared callback for several screens; the meaning of each captured slot depends on the mode.
public final class ReaderSessionHandler implements Function1, ValueCallback3 {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; invoke's default branch serves 3.
     */
    public final int mode;
    public final Object target;
    public final Object first;
    public final Object seventh;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object eighth;
    public final Object ninth;

    /**
     * Login-screen constructor (mode 0). loginResult goes into fifth and repository into sixth,
     * matching the casts in invoke's first branch.
     */
    public ReaderSessionHandler(CoroutineScope scope, MutableState qrImage, MutableState busy, MutableState statusText, MutableState errorText, AuthManager repository, Context context, Function0 onLoggedIn, Function0 onClose, MutableState loginResult) {
        mode = 0;
        this.target = scope;
        this.first = qrImage;
        this.second = busy;
        this.third = statusText;
        this.fourth = errorText;
        this.sixth = repository;
        this.seventh = context;
        this.eighth = onLoggedIn;
        this.ninth = onClose;
        this.fifth = loginResult;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) target;
                    MutableState qrImage = (MutableState) first;
                    MutableState busy = (MutableState) second;
                    MutableState statusText = (MutableState) third;
                    MutableState errorText = (MutableState) fourth;
                    AuthManager repository = (AuthManager) sixth;
                    Context context = (Context) seventh;
                    Function0 onLoggedIn = (Function0) eighth;
                    Function0 onClose = (Function0) ninth;
                    MutableState loginResult = (MutableState) fifth;
                    WechatLoginState state = (WechatLoginState) value;
                    // A ready code stores its image bytes for display, clears busy and the error,
                    // and shows a fixed prompt.
                    if (state instanceof QrCodeReady) {
                        byte[] imageBytes = ((QrCodeReady) state).imageBytes;
                        qrImage.setValue(imageBytes);
                        LoginDialogs.setBusy(busy, false);
                        statusText.setValue(Strings.get("\u8bf7\u4f7f\u7528\u5fae\u4fe1\u626b\u63cf\u4e8c\u7ef4\u7801"));
                        errorText.setValue(null);
                    } else if (Intrinsics.areEqual(state, QrCodeScanned.INSTANCE)) {
                        LoginDialogs.setBusy(busy, false);
                        statusText.setValue(Strings.get("\u5df2\u626b\u7801\uff0c\u8bf7\u5728\u5fae\u4fe1\u4e2d\u786e\u8ba4"));
                        errorText.setValue(null);
                    } else if (state instanceof LoginAuthorized) {
                        LoginDialogs.setBusy(busy, true);
                        statusText.setValue(Strings.get("\u6388\u6743\u6210\u529f\uff0c\u6b63\u5728\u767b\u5f55"));
                        errorText.setValue(null);
                        StdlibExt.launch(scope, null, new WechatLoginJob(repository, state, context, onLoggedIn, onClose, busy, loginResult, qrImage, statusText, errorText, null), 3);
                    } else if (Intrinsics.areEqual(state, LoginCancelled.INSTANCE)) {
                        LoginDialogs.setBusy(busy, false);
                        statusText.setValue(null);
                        errorText.setValue(Strings.get("\u626b\u7801\u767b\u5f55\u5df2\u53d6\u6d88"));
                    } else if (state instanceof LoginFailed) {
                        LoginDialogs.setBusy(busy, false);
                        statusText.setValue(null);
                        errorText.setValue(Strings.get(((LoginFailed) state).message));
                    } else {
                        ErrorReporter.noBranchMatched();
                        unit = null;
                    }
                    return unit;
                }
            case 1:
                {
                    // Removes the named group from the store first, then updates the book's
                    // groups. If the book is the selected one, only the selection set loses the
                    // name; otherwise the store gets the book's entry list minus the name, and
                    // onGroupsChange receives a new index built from the store's snapshot. A null
                    // book skips this step, and the three closing calls run in every case.
                    GroupStore store = (GroupStore) target;
                    Book book = (Book) first;
                    Function0 onDone = (Function0) eighth;
                    Function1 onPendingChange = (Function1) second;
                    Function1 onMenuVisibleChange = (Function1) third;
                    Book selectedBook = (Book) fourth;
                    Function1 onSelectionChange = (Function1) fifth;
                    Set selection = (Set) sixth;
                    Map entriesByBook = (Map) seventh;
                    Function1 onGroupsChange = (Function1) ninth;
                    String name = (String) value;
                    // getClass() throws NullPointerException for a null name before the store is
                    // touched.
                    name.getClass();
                    store.remove(name);
                    if (book != null) {
                        String bookId = book.id;
                        // A null selectedBook compares as a null id.
                        if (Intrinsics.areEqual(selectedBook != null ? selectedBook.id : null, bookId)) {
                            onSelectionChange.invoke(SetExt.minus(selection, name));
                        } else {
                            store.put(bookId, kotlin.collections.CollectionsKt.minus(NullableCollections.orEmpty((EntryList) entriesByBook.get(bookId)), name));
                            onGroupsChange.invoke(GroupIndex.of(store.snapshot(null)));
                        }
                    }
                    onDone.invoke();
                    onPendingChange.invoke(null);
                    onMenuVisibleChange.invoke(Boolean.FALSE);
                    return unit;
                }
            case 2:
                {
                    PageLoaded page = (PageLoaded) target;
                    Context context = (Context) seventh;
                    Book book = (Book) sixth;
                    Function1 onCharCount = (Function1) eighth;
                    State pageState = (MutableState) first;
                    MutableState lastChapter = (MutableState) second;
                    MutableState lastPosition = (MutableState) third;
                    State preferences = (MutableState) fourth;
                    State listening = (MutableState) fifth;
                    MutableState pageShown = (MutableState) ninth;
                    ReadingPosition position = (ReadingPosition) value;
                    position.getClass();
                    // Records only when the page currently loaded in pageState is on the same
                    // chapter as the captured page. If pageState holds no PageLoaded, or that page
                    // has no chapter, nothing is recorded and Unit is returned.
                    int pageIndex = position.page;
                    PageState current = (PageState) pageState.getValue();
                    PageLoaded loaded;
                    if (current instanceof PageLoaded) {
                        loaded = (PageLoaded) current;
                    } else {
                        loaded = null;
                    }
                    Integer shownChapter = null;
                    if (loaded != null) {
                        Chapter loadedChapter = loaded.chapter;
                        if (loadedChapter != null) {
                            shownChapter = loadedChapter.index;
                        }
                    }
                    Chapter chapter = page.chapter;
                    int chapterIndex = chapter.index;
                    if (shownChapter != null && shownChapter.intValue() == chapterIndex) {
                        Integer previousChapter = (Integer) lastChapter.getValue();
                        int index = chapter.index;
                        int changed;
                        // changed is 1 when there is no previous chapter, the chapter differs, or
                        // the page differs from the last position. For example, previous chapter 4
                        // page 7 followed by chapter 4 page 8 gives 1.
                        if (previousChapter == null || previousChapter.intValue() != index || ((ReadingPosition) lastPosition.getValue()).page != pageIndex) {
                            changed = 1;
                        } else {
                            changed = 0;
                        }
                        if (changed != 0) {
                            // Passes DebugLog.log a line with the title (or "unknown" when the
                            // title is blank), the theme name, the chapter, the page and the page
                            // count.
                            String title = book.title;
                            String bookTitle = StringExt.isBlank(title) ? "unknown" : title;
                            String themeName = ((ReaderConfig) preferences.getValue()).theme.name();
                            int pageCount = position.pageCount;
                            StringBuilder builder = new StringBuilder("\u9605\u8bfb\u9875 \u00b7 ");
                            builder.append((Object) bookTitle);
                            builder.append(" \u00b7 ");
                            builder.append(themeName);
                            builder.append(" \u00b7 chapter=");
                            BuilderExt.appendPair(builder, index, " \u00b7 page=", pageIndex, "/");
                            DebugLog.log(context, builder.append(pageCount).toString());
                        }
                        // Reports the character count of the page that was shown before this one.
                        if (changed != 0 && !(Boolean) listening.getValue() && !StringExt.isBlank(((ReadingPosition) lastPosition.getValue()).text)) {
                            // Counts the code points of the previous page's text that pass
                            // CharFilter(1). The check above skips this while listening is on or
                            // when that text is blank.
                            onCharCount.invoke(((ReadingPosition) lastPosition.getValue()).text.codePoints().filter(new CharFilter(1)).count());
                        }
                        // These updates run whenever the chapter matches, so the next position is
                        // compared against this one.
                        pageShown.setValue(Boolean.TRUE);
                        lastChapter.setValue(index);
                        lastPosition.setValue(position);
                    }
                    return unit;
                }
            default:
                {
                    TtsSettings settings = (TtsSettings) target;
                    MutableState listeningState = (MutableState) first;
                    Context context = (Context) seventh;
                    MutableState paused = (MutableState) second;
                    MutableState currentUtterance = (MutableState) third;
                    State ttsState = (MutableState) fourth;
                    MutableState engineName = (MutableState) fifth;
                    MutableState voiceName = (MutableState) sixth;
                    MutableState voiceIndex = (MutableState) eighth;
                    MutableState voicesReady = (MutableState) ninth;
                    String engine = (String) value;
                    // Any running listening session is stopped first by sending a stop action
                    // through the context. Then the playback flags and the current utterance are
                    // cleared, and the TextToSpeech held in ttsState, if any, is stopped before
                    // the new engine is stored.
                    engine.getClass();
                    if ((Boolean) listeningState.getValue()) {
                        ServiceActions.send(context, "com.dalbevex.readerzen.action.LISTEN_STOP");
                    }
                    Boolean off = Boolean.FALSE;
                    listeningState.setValue(off);
                    paused.setValue(off);
                    currentUtterance.setValue(null);
                    TextToSpeech tts = (TextToSpeech) ttsState.getValue();
                    if (tts != null) {
                        tts.stop();
                    }
                    engineName.setValue(engine);
                    // Resets the voice name, index and ready flag, then writes the engine name
                    // with an empty voice name through prefs.edit() and apply().
                    voiceName.setValue("");
                    voiceIndex.setValue(0);
                    voicesReady.setValue(off);
                    settings.getClass();
                    settings.prefs.edit().putString("engine_name", engine).putString("voice_name", "").apply();
                    return unit;
                }
        }
    }

    /**
     * Speech-engine constructor (mode 3); context goes into seventh, as it does in the login
     * constructor.
     */
    public ReaderSessionHandler(TtsSettings settings, MutableState listeningState, Context context, MutableState paused, MutableState currentUtterance, MutableState ttsState, MutableState engineName, MutableState voiceName, MutableState voiceIndex, MutableState voicesReady) {
        mode = 3;
        this.target = settings;
        this.first = listeningState;
        this.seventh = context;
        this.second = paused;
        this.third = currentUtterance;
        this.fourth = ttsState;
        this.fifth = engineName;
        this.sixth = voiceName;
        this.eighth = voiceIndex;
        this.ninth = voicesReady;
    }

    /**
     * Group-removal constructor (mode 1); onDone is stored in eighth and entriesByBook in seventh.
     */
    public ReaderSessionHandler(GroupStore store, Book book, Function0 onDone, Function1 onPendingChange, Function1 onMenuVisibleChange, Book selectedBook, Function1 onSelectionChange, Set selection, Map entriesByBook, Function1 onGroupsChange) {
        mode = 1;
        this.target = store;
        this.first = book;
        this.eighth = onDone;
        this.second = onPendingChange;
        this.third = onMenuVisibleChange;
        this.fourth = selectedBook;
        this.fifth = onSelectionChange;
        this.sixth = selection;
        this.seventh = entriesByBook;
        this.ninth = onGroupsChange;
    }

    /**
     * Page-display constructor (mode 2). The captured page becomes target, and pageState,
     * lastChapter and lastPosition fill the first three numbered fields.
     */
    public ReaderSessionHandler(PageLoaded page, Context context, Book book, Function1 onCharCount, MutableState pageState, MutableState lastChapter, MutableState lastPosition, MutableState preferences, MutableState listening, MutableState pageShown) {
        mode = 2;
        this.target = page;
        this.seventh = context;
        this.sixth = book;
        this.eighth = onCharCount;
        this.first = pageState;
        this.second = lastChapter;
        this.third = lastPosition;
        this.fourth = preferences;
        this.fifth = listening;
        this.ninth = pageShown;
    }
}
