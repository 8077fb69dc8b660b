/*
 * Keeps the read-aloud states of an open book in one remembered array and makes the reader's
 * content follow the chapter the voice is on. The states are rebuilt when the book id changes. A
 * side effect compares the chapter the receiver last set with the one already followed and loads
 * the new one from the chapter cache. A disposable effect keyed on the book registers the receiver
 * that writes those states, and the returned value provides the highlight state to the content
 * below.
 */
package unnamed;

import android.content.Context;

/**
 * The reader's side of read-aloud, for the reader body (ReaderScreenHelper.BookReaderContent; the
 * TXT reader screen that held these states is not in the first commit): while a book is open,
 * ReceiverRegistrar registers its ListenStateReceiver for the listen service's LISTEN_STATE_CHANGED
 * and LISTEN_PROGRESS broadcasts of this book (unregistered when the book closes), over the
 * reader's listen states: session, playing, loading, the chapter being read, its progress, the
 * highlight and the scroll direction. When the progress moves to another chapter (the receiver sets
 * chapterIndex), that chapter is loaded from the book's chapter cache into the reader's content, so
 * the reader follows the voice. The voice's place (the receiver's highlight: chapter and offset) is
 * handed to the reader's page (LOCAL_HIGHLIGHT, which ReaderUiUtils.showReaderContent reads): the
 * page holding it is shown, so the reader's saved position moves with the voice.
 */
public final class ReaderListenFollow {
    private ReaderListenFollow() {
    }

    /** The listen highlight state (a CacheResult of chapter and offset, null before any progress). */
    public static final CompositionLocalKey LOCAL_HIGHLIGHT = new CompositionLocalKey("LocalListenHighlight", null);

    /**
     * Returns the highlight provider that the caller installs around the reader body; the replace
     * group opened next is closed just before the return.
     */
    public static LocalValue follow(HomeBookUiModel book, BookSource source, TypedMutableState contentState, CoroutineScopeHandle scope, Context context, ComposerBase composer) {
        composer.startReplaceGroup(-1843105600);
        TxtChapterContent content = (TxtChapterContent) contentState.getValue();
        // The book id is checked for a change, so opening another book rebuilds every state rather
        // than carrying over the old session, playing or chapter values.
        boolean bookChanged = composer.changed(book.id);
        Object remembered = composer.rememberedValue();
        if (bookChanged || remembered == ComposerConstants.EMPTY) {
            // The start chapter is the one already loaded, else the saved readChapter; for
            // example, content at chapter 7 starts both chapterIndex and the follow marker at 7,
            // so nothing is reloaded at first.
            int chapter = content != null ? content.chapterIndex : book.readChapter;
            // The array positions are fixed: 3 is the chapter the receiver sets, 5 the loaded
            // chapter, 6 the highlight, 13 the scroll queue and 14 the one-element follow marker;
            // the reads below and the registrar's arguments depend on this order.
            remembered = new Object[]{ReaderUiUtils.stateOf(false), ReaderUiUtils.stateOf(false), ReaderUiUtils.stateOf(false),
                    ReaderUiUtils.stateOf(Integer.valueOf(chapter)), ReaderUiUtils.stateOf(null), ReaderUiUtils.stateOf(null),
                    ReaderUiUtils.stateOf(null), ReaderUiUtils.stateOf(Integer.valueOf(1)), ReaderUiUtils.stateOf(true),
                    ReaderUiUtils.stateOf(new ReaderPreferences(context).readConfig()), ReaderUiUtils.stateOf(false),
                    ReaderUiUtils.stateOf(Integer.valueOf(0)), ReaderUiUtils.stateOf(new ReaderTextState(-1, "")),
                    new PendingScrollQueue(), new int[]{chapter}};
            composer.updateRememberedValue(remembered);
        }
        Object[] states = (Object[]) remembered;
        TypedMutableState chapterIndex = (TypedMutableState) states[3];
        TypedMutableState currentChapter = (TypedMutableState) states[5];
        // A plain int array, not a state, so writing it in the side effect does not itself notify
        // anything.
        int[] followed = (int[]) states[14];
        // Read during composition and captured, so the side effect compares the value this
        // composition saw.
        int wanted = ((Number) chapterIndex.getValue()).intValue();
        EffectShortcuts.sideEffect((Action) () -> {
            // Compares by identity, so currentChapter is rewritten only when a different content
            // object arrives, not on every pass.
            if (content != null && !(currentChapter.getValue() instanceof ChapterLoaded
                    && ((ChapterLoaded) currentChapter.getValue()).content == content)) {
                currentChapter.setValue(new ChapterLoaded(content));
            }
            // The marker is updated before loading, so an index that is out of range or already
            // shown is skipped once and not retried until chapterIndex changes again; with 12
            // chapters, index 12 fails the range check and leaves the content as is.
            if (wanted != followed[0]) {
                followed[0] = wanted;
                if (source != null && (content == null || content.chapterIndex != wanted) && wanted >= 0 && wanted < source.chapters.size()) {
                    // The cache directory comes from the book's file path under the app's files
                    // directory; the loaded chapter replaces the content state, and the identity
                    // check above then moves currentChapter to it.
                    contentState.setValue(new TxtChapterCache(new TxtBookParser(context.getFilesDir()).cacheDirFor(book.filePath))
                            .loadChapter(source, wanted));
                }
            }
            return Unit.INSTANCE;
        }, composer);
        // Keyed on the book id and context, so the registrar is disposed and built anew when
        // either changes; without a source it gets an empty chapter list.
        EffectShortcuts.disposableEffect(book.id, context, new ReceiverRegistrar(context, book, scope, (TypedMutableState) states[0], (TypedMutableState) states[1], (TypedMutableState) states[2], chapterIndex,
                (TypedMutableState) states[4], currentChapter, (TypedMutableState) states[6], (TypedMutableState) states[7], (TypedMutableState) states[8], (TypedMutableState) states[9],
                source != null ? source.chapters : java.util.Collections.emptyList(), (PendingScrollQueue) states[13], (TypedMutableState) states[10],
                false, (TypedMutableState) states[11], (TypedMutableState) states[12]), composer);
        composer.endReplaceGroup();
        // Only the highlight state is exposed to the reader's page; the other states stay inside
        // this array and the registrar.
        return LOCAL_HIGHLIGHT.provides(states[6]);
    }
}
