package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Mirrors listen-session broadcasts into UI state; only intents whose book_id matches this book
 * are handled.
 */
public final class ListenStateReceiver extends BroadcastReceiver {
    public final HomeBookUiModel bookRef;
    public final CoroutineScope2 scope;
    public final dy2 sessionActive;
    public final dy2 isPlaying;
    public final dy2 isLoading;
    public final dy2 chapterIndex;
    public final dy2 progress;
    public final dy2 currentChapter;
    public final dy2 highlight;
    public final dy2 scrollDirection;
    public final dy2 sessionFlag;
    public final dy2 scrollMode;
    public final List chapters;
    public final PendingScrollQueue textLayout;
    public final dy2 listening;
    public final boolean autoScroll;
    public final dy2 startOffsetState;
    public final dy2 textState;

    public ListenStateReceiver(HomeBookUiModel bookRef, CoroutineScope2 scope, dy2 sessionActive, dy2 isPlaying, dy2 isLoading, dy2 chapterIndex, dy2 progress, dy2 currentChapter, dy2 highlight, dy2 scrollDirection, dy2 sessionFlag, dy2 scrollMode, List chapters, PendingScrollQueue textLayout, dy2 listening, boolean autoScroll, dy2 startOffsetState, dy2 textState) {
        this.bookRef = bookRef;
        this.scope = scope;
        this.sessionActive = sessionActive;
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.chapterIndex = chapterIndex;
        this.progress = progress;
        this.currentChapter = currentChapter;
        this.highlight = highlight;
        this.scrollDirection = scrollDirection;
        this.sessionFlag = sessionFlag;
        this.scrollMode = scrollMode;
        this.chapters = chapters;
        this.textLayout = textLayout;
        this.listening = listening;
        this.autoScroll = autoScroll;
        this.startOffsetState = startOffsetState;
        this.textState = textState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (EqualityUtils.areEqual(intent != null ? intent.getStringExtra("book_id") : null, this.bookRef.id)) {
            String action = intent.getAction();
            if (action != null) {
                // Switches on the hash first and then confirms with equals, since different
                // actions can share a hash.
                int hashCode = action.hashCode();
                int visibleStart = 0;
                if (hashCode != -201988827) {
                    if (hashCode == 137251022 && action.equals("com.dalbevex.readerzen.action.LISTEN_STATE_CHANGED")) {
                        boolean active = intent.getBooleanExtra("session_active", false);
                        ColorUtils.setFlag(this.sessionActive, active);
                        Boolean playing = intent.getBooleanExtra("is_playing", false);
                        this.isPlaying.setValue(playing);
                        Boolean loading = intent.getBooleanExtra("is_loading", false);
                        this.isLoading.setValue(loading);
                        return;
                    }
                } else if (action.equals("com.dalbevex.readerzen.action.LISTEN_PROGRESS")) {
                    dy2 chapterIndex = this.chapterIndex;
                    // A missing chapter extra keeps the current chapter index.
                    int chapter = intent.getIntExtra("chapter_index", ((Number) chapterIndex.getValue()).intValue());
                    int startOffset = intent.getIntExtra("start_offset", 0);
                    // Negative start offsets are clamped to 0; for example -5 becomes 0 and the
                    // end is then at least 1.
                    if (startOffset < 0) {
                        startOffset = 0;
                    }
                    // The end offset is kept at least one past the start
                    int minEnd = startOffset + 1;
                    int endExtra = intent.getIntExtra("end_offset", minEnd);
                    // An end of 3 with a start of 7 becomes 8.
                    int endOffset = endExtra >= minEnd ? endExtra : minEnd;
                    ChapterProgress chapterProgress = new ChapterProgress(chapter, startOffset, endOffset);
                    this.progress.setValue(chapterProgress);
                    dy2 currentChapter = this.currentChapter;
                    ChapterState value = (ChapterState) currentChapter.getValue();
                    ChapterLoaded loaded;
                    if (value instanceof ChapterLoaded) {
                        loaded = (ChapterLoaded) value;
                    } else {
                        loaded = null;
                    }
                    dy2 highlight = this.highlight;
                    int one = 1;
                    if (loaded != null) {
                        TxtChapterContent content = loaded.content;
                        if (content != null && content.chapterIndex == chapter) {
                            dy2 scrollMode = this.scrollMode;
                            // In scroll mode a coroutine brings the offset into view and the rest
                            // of this handler is skipped.
                            if (((ReaderConfig) scrollMode.getValue()).flipMode == FlipMode.Scroll) {
                                dy2 startOffsetState = this.startOffsetState;
                                List chapters = this.chapters;
                                PendingScrollQueue textLayout = this.textLayout;
                                dy2 listening = this.listening;
                                boolean autoScroll = this.autoScroll;
                                ScrollCoroutine scrollCoroutine = new ScrollCoroutine(chapter, startOffset, chapters, textLayout, scrollMode, currentChapter, listening, autoScroll, startOffsetState, null);
                                CollectionUtils2.launch(this.scope, null, scrollCoroutine, 3);
                                return;
                            }
                            ReadableValue textState = this.textState;
                            // A negative page start counts as 0, and an empty page is treated as
                            // one character wide, so the visible range is never empty.
                            int pageStart = ((ReaderTextState) textState.getValue()).pageStart;
                            if (pageStart >= 0) {
                                visibleStart = pageStart;
                            }
                            int length = ((ReaderTextState) textState.getValue()).pageText.length();
                            // Nothing to do while the offset is still on the visible page
                            if (visibleStart <= startOffset && startOffset < (length >= 1 ? length : one) + visibleStart) {
                                return;
                            }
                            Integer chapterValue = chapter;
                            Integer offsetValue = startOffset;
                            highlight.setValue(new CacheResult(chapterValue, offsetValue));
                            return;
                        }
                    }
                    // Reached when the loaded chapter is not this one or nothing is loaded:
                    // highlight, set the scroll direction and switch chapter.
                    Integer chapterValue = chapter;
                    Integer offsetValue = startOffset;
                    highlight.setValue(new CacheResult(chapterValue, offsetValue));
                    // Going to an earlier chapter scrolls with -1; the same or a later chapter
                    // uses 1.
                    Integer direction = chapter < ((Number) chapterIndex.getValue()).intValue() ? -1 : one;
                    this.scrollDirection.setValue(direction);
                    ColorUtils.writeFlag(this.sessionFlag, false);
                    chapterIndex.setValue(chapter);
                }
            }
        }
    }
}
