/*
 * Opens a book once the guide is showing. It runs as a two-argument suspend block whose label
 * records whether the background load has run. The first pass needs a non-zero timestamp and a
 * true guideShowing. It then sets isLoading, records the guide as shown when firstRun is set, and
 * hands a BookLoader to Utils.switchContext on the background dispatcher. The BookRecord arrives
 * either directly or through a later resume. A private, active, unarchived pinned match for
 * bookIdFilter that is not hidden routes to the privacy settings. Any other book goes to
 * ReaderActions.openBook with the reader states.
 */
package unnamed

import android.content.Context
import android.widget.Toast

/**
 * Holds every captured value the block reads or writes. The MutableState fields are read with
 * unchecked casts, so each must hold the type its use expects: Boolean for guideShowing, List for
 * pinnedBooks, Set for hiddenBooks and String for bookIdFilter.
 */
class BookOpener(
    @JvmField val timestamp: Long,
    @JvmField val prefsHolder: PrefsHolder,
    @JvmField val appContext: Context,
    @JvmField val onDone: Action,
    @JvmField val passwordChecker: LockPreferences,
    @JvmField val guideShowing: MutableState<Any?>,
    @JvmField val isLoading: MutableState<Any?>,
    @JvmField val firstRun: MutableState<Any?>,
    @JvmField val repository: BookDatabase,
    @JvmField val pinnedBooks: MutableState<Any?>,
    @JvmField val bookIdFilter: MutableState<Any?>,
    @JvmField val hiddenBooks: MutableState<Any?>,
    @JvmField val currentBookTitle: MutableState<Any?>,
    @JvmField val pendingBookId: MutableState<Any?>,
    @JvmField val isOpened: MutableState<Any?>,
    @JvmField val isLocked: MutableState<Any?>,
    @JvmField val dialogVisible: MutableState<Any?>,
    @JvmField val screen: MutableState<Any?>,
    @JvmField val settingsPage: MutableState<Any?>,
    @JvmField val lockState: MutableState<Any?>,
    @JvmField val openBooks: Set<*>,
    @JvmField val readerSettings: ReaderSettings,
    @JvmField val progressStore: ProgressStore,
    @JvmField val readerBook: MutableState<Any?>,
    @JvmField val readerChapter: MutableState<Any?>,
    @JvmField val readerChapters: MutableState<Any?>,
    @JvmField val readerOpen: MutableState<Any?>,
    @JvmField val readerLoading: MutableState<Any?>,
    @JvmField val pager: ReaderPager,
    @JvmField val readerOffset: MutableState<Any?>,
    @JvmField val readerSelection: MutableState<Any?>,
    @JvmField val readerMenu: MutableState<Any?>,
    @JvmField val readerSearch: MutableState<Any?>,
    @JvmField val readerResults: MutableState<Any?>,
    @JvmField val readerToc: MutableState<Any?>,
    @JvmField val readerMarks: MutableState<Any?>,
    @JvmField val readerNotes: MutableState<Any?>,
    completion: Resumable?,
) : SuspendBlock(2, completion), Action2 {

    // Resume point: 0 before the background load and 1 while waiting for it. invokeSuspend rejects
    // any other value.
    @JvmField
    var label: Int = 0

    // Builds a fresh instance with the same captured fields and the given completion. value is not
    // used, and the new instance starts at label 0.
    override fun create(value: Any?, completion: Resumable): Resumable {
        val marks = readerMarks
        val notes = readerNotes
        return BookOpener(
            timestamp, prefsHolder, appContext, onDone, passwordChecker, guideShowing, isLoading, firstRun,
            repository, pinnedBooks, bookIdFilter, hiddenBooks, currentBookTitle, pendingBookId, isOpened,
            isLocked, dialogVisible, screen, settingsPage, lockState, openBooks, readerSettings, progressStore,
            readerBook, readerChapter, readerChapters, readerOpen, readerLoading, pager, readerOffset,
            readerSelection, readerMenu, readerSearch, readerResults, readerToc, marks, notes, completion,
        )
    }

    // Casts value to CoroutineScope2 and completion to Resumable, then runs the new instance's
    // first pass with a Unit result.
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
            // A zero timestamp ends the block before any state changes and without calling onDone.
            // The same holds when guideShowing is false.
            if (this.timestamp == 0L) {
                return unit
            }
            val dateFormat = ReaderUtils.dateFormat
            if (!(guideShowing.value as Boolean)) {
                return unit
            }
            isLoading.value = true
            val firstRun = this.firstRun
            // Writes appHadShowGuide2 to the preferences and then clears firstRun, so both record
            // the guide as shown.
            if (ReaderUtils.readFlag(firstRun)) {
                this.prefsHolder.prefs.edit().putBoolean("appHadShowGuide2", true).apply()
                firstRun.value = false
            }
            val ioDispatcher = DispatcherHolder.io
            val dispatcher = BackgroundDispatcher.instance
            val loader = BookLoader(repository, null, null, 7)
            // label is set to 1 before switching context, so a resume after suspension goes to the
            // branch that takes the loaded record from result.
            this.label = 1
            loaded = Utils.switchContext(dispatcher, loader, this)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            // When the load suspends, the marker is returned and the record later arrives through
            // invokeSuspend with label 1.
            if (loaded == suspended) {
                return suspended
            }
        } else {
            // Any label other than 0 or 1 means the block was resumed without being started and is
            // reported as an illegal state.
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwIfFailure(result)
            loaded = result
        }
        // A null record and a record that toBookInfo turns into null both end in the not-found
        // toast below.
        val file = loaded as BookRecord?
        val book: BookRecord?
        var match: Any?
        if (file != null) {
            book = BookListBuilder.toBookInfo(file)
            match = null
        } else {
            book = null
            match = null
        }
        val context = this.appContext
        val onDone = this.onDone
        // A missing book shows a short localized toast and calls onDone; this block does not reset
        // isLoading.
        if (book == null) {
            Toasts.show(context, Localizer.localize("书籍不存在"), Toast.LENGTH_SHORT)
            onDone.invoke()
            return unit
        }
        val dateFormat = ReaderUtils.dateFormat
        val iterator = (pinnedBooks.value as List<*>).iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val candidate = next as BookRecord
            // Only the first entry whose objectID equals bookIdFilter and that is private, active
            // and not archived is taken; the loop stops there.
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
            // A pinned match whose id is in hiddenBooks is opened like any other book.
            if (!(hiddenBooks.value as Set<*>).contains(pinnedId)) {
                // Stores the book's objectID, keeps the pinned id as pending, passes false to
                // ReaderUtils.setFlag for isLocked and hides the dialog before switching to the
                // privacy settings page.
                currentBookTitle.value = book.objectID
                pendingBookId.value = pinnedId
                isOpened.value = true
                ReaderUtils.setFlag(isLocked, false)
                dialogVisible.value = false
                screen.value = ShelfKind.Settings
                settingsPage.value = "privacy"
                val step: ConsentStep
                // With a passcode the lock step is Unlock; without one a toast asks for a passcode
                // first and the step becomes Setup.
                if (passwordChecker.hasPasscode()) {
                    step = ConsentStep.Unlock
                } else {
                    Toasts.show(context, Localizer.localize("请先设置密码"), Toast.LENGTH_SHORT)
                    step = ConsentStep.Setup
                }
                lockState.value = step
                onDone.invoke()
                return unit
            }
        }
        // The shelf screen is set before openBook, which receives the same screen and settingsPage
        // states.
        screen.value = ShelfKind.Shelf
        val screenState = this.screen
        val pageState = this.settingsPage
        ReaderActions.openBook(
            context, openBooks, readerSettings, progressStore, repository, readerBook, readerChapter,
            readerChapters, readerOpen, readerLoading, pager, readerOffset, readerSelection, readerMenu,
            isLocked, dialogVisible, readerSearch, readerResults, readerToc, readerMarks, readerNotes,
            screenState, pageState, book,
        )
        // onDone runs on each of the three paths that follow the load.
        onDone.invoke()
        return unit
    }
}
