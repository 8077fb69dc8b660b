package unnamed

import android.content.Context

/**
 * Opens a book once it is loaded in the background: a matching private book that is not hidden
 * goes to the privacy settings, any other book opens in the reader.
 */
class BookOpener(
    @JvmField val timestamp: Long,
    @JvmField val prefsHolder: PreferenceStore,
    @JvmField val context: Context,
    @JvmField val onDone: Action,
    @JvmField val passwordChecker: PasswordManager,
    @JvmField val guideShowing: MutableState,
    @JvmField val isLoading: MutableState,
    @JvmField val firstRun: MutableState,
    @JvmField val repository: BookDatabase,
    @JvmField val pinnedBooks: MutableState,
    @JvmField val bookIdFilter: MutableState,
    @JvmField val hiddenBooks: MutableState,
    @JvmField val currentBookTitle: MutableState,
    @JvmField val pendingBookId: MutableState,
    @JvmField val isOpened: MutableState,
    @JvmField val isLocked: MutableState,
    @JvmField val dialogVisible: MutableState,
    @JvmField val screen: MutableState,
    @JvmField val settingsPage: MutableState,
    @JvmField val lockState: MutableState,
    @JvmField val openBooks: Set<*>,
    @JvmField val readerSettings: ReaderSettings,
    @JvmField val progressStore: ProgressStore,
    @JvmField val readerBook: MutableState,
    @JvmField val readerChapter: MutableState,
    @JvmField val readerChapters: MutableState,
    @JvmField val readerOpen: MutableState,
    @JvmField val readerLoading: MutableState,
    @JvmField val pager: ReaderPager,
    @JvmField val readerOffset: MutableState,
    @JvmField val readerSelection: MutableState,
    @JvmField val readerMenu: MutableState,
    @JvmField val readerSearch: MutableState,
    @JvmField val readerResults: MutableState,
    @JvmField val readerToc: MutableState,
    @JvmField val readerMarks: MutableState,
    @JvmField val readerNotes: MutableState,
    completion: Resumable?,
) : SuspendBlock(2, completion), Action2 {

    @JvmField
    var label: Int = 0

    // The scope argument is ignored; only the captured state is copied into the new instance.
    override fun create(value: Any?, completion: Resumable): Resumable {
        val marks = readerMarks
        val notes = readerNotes
        return BookOpener(
            timestamp, prefsHolder, context, onDone, passwordChecker, guideShowing, isLoading, firstRun,
            repository, pinnedBooks, bookIdFilter, hiddenBooks, currentBookTitle, pendingBookId, isOpened,
            isLocked, dialogVisible, screen, settingsPage, lockState, openBooks, readerSettings, progressStore,
            readerBook, readerChapter, readerChapters, readerOpen, readerLoading, pager, readerOffset,
            readerSelection, readerMenu, readerSearch, readerResults, readerToc, marks, notes, completion,
        )
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope2?, completion as Resumable) as BookOpener)
            .invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val repository = this.repository
        val unit = UnitResult.INSTANCE
        val loaded: Any?
        if (label == 0) {
            ResultChecks.throwIfFailure(result)
            // A zero timestamp means no open was requested, so nothing loads and onDone is not
            // called.
            if (this.timestamp == 0L) {
                return unit
            }
            val dateFormat = ReaderActions.dateFormat
            // Nothing happens unless the guide state is true; onDone is not called on this path
            // either.
            if (!(guideShowing.value as Boolean)) {
                return unit
            }
            isLoading.value = true
            val firstRun = this.firstRun
            // The guide is recorded as shown both in preferences and in state, so it is not shown
            // again.
            if (ReaderActions.readFlag(firstRun)) {
                this.prefsHolder.prefs.edit().putBoolean("appHadShowGuide2", true).apply()
                firstRun.value = false
            }
            val ioDispatcher = DispatcherHolder.io
            val dispatcher = BackgroundDispatcher.instance
            val loader = BookLoader(repository, null, null, 7)
            // Label 1 makes the resumption treat its result as the loaded file and go on to the
            // checks below.
            this.label = 1
            loaded = Utils.switchContext(dispatcher, loader, this)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (loaded == suspended) {
                return suspended
            }
        } else {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwIfFailure(result)
            loaded = result
        }
        val file = loaded as BookFile?
        val book: BookRecord?
        var match: Any?
        if (file != null) {
            book = BookMapper.toBookInfo(file)
            match = null
        } else {
            book = null
            match = null
        }
        val context = this.context
        val onDone = this.onDone
        // A missing file gives a null book; the user is told, onDone still runs, and nothing
        // opens.
        if (book == null) {
            Toasts.show(context, Localizer.localize("书籍不存在"), 0)
            onDone.invoke()
            return unit
        }
        val dateFormat = ReaderActions.dateFormat
        val iterator = (pinnedBooks.value as List<*>).iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val candidate = next as BookRecord
            // Only the first pinned book matching the filter id that is private, active and not
            // archived counts.
            if (Checks.equal(candidate.objectID, bookIdFilter.value as String?) &&
                candidate.isPrivate && candidate.isActive && !candidate.isArchived
            ) {
                match = next
                break
            }
        }
        val pinned = match as BookRecord?
        val screen = this.screen
        // A matching private book that is not hidden leads to the privacy settings instead of the shelf
        if (pinned != null) {
            val pinnedId = pinned.objectID
            // A hidden private book falls through to the normal open path.
            if (!(hiddenBooks.value as Set<*>).contains(pinnedId)) {
                currentBookTitle.value = book.objectID
                pendingBookId.value = pinnedId
                isOpened.value = true
                ReaderActions.writeFlag(isLocked, false)
                dialogVisible.value = false
                screen.value = Screen.Settings
                settingsPage.value = "privacy"
                val step: ConsentStep
                // Without a password the user is asked to set one first, so the lock step becomes
                // setup instead of unlock.
                if (passwordChecker.hasPassword()) {
                    step = ConsentStep.Unlock
                } else {
                    Toasts.show(context, Localizer.localize("请先设置密码"), 0)
                    step = ConsentStep.Setup
                }
                lockState.value = step
                onDone.invoke()
                return unit
            }
        }
        // Set to the shelf before opening, so the reader is entered from the shelf screen.
        screen.value = Screen.Shelf
        val screenState = this.screen
        val pageState = this.settingsPage
        ReaderActions.openBook(
            context, openBooks, readerSettings, progressStore, repository, readerBook, readerChapter,
            readerChapters, readerOpen, readerLoading, pager, readerOffset, readerSelection, readerMenu,
            isLocked, dialogVisible, readerSearch, readerResults, readerToc, readerMarks, readerNotes,
            screenState, pageState, book,
        )
        onDone.invoke()
        return unit
    }
}
