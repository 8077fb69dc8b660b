/*
 * Applies listening-service broadcasts for one book to the reader's UI state, ignoring any
 * broadcast whose book_id extra differs from the book's id. A state-changed action copies the
 * session-active, playing and loading flags. A progress action builds a chapter range and stores
 * it. Then, depending on whether the loaded chapter matches and on the flip mode, it launches a
 * scroll coroutine, sets a highlight, or sets a highlight and also switches chapter.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ListenStateReceiver extends BroadcastReceiver {
    public final HomeBookUiModel bookRef;
    public final CoroutineScope2 scope;
    public final TypedMutableState sessionActive;
    public final TypedMutableState isPlaying;
    public final TypedMutableState isLoading;
    public final TypedMutableState chapterIndex;
    public final TypedMutableState progress;
    public final TypedMutableState currentChapter;
    public final TypedMutableState highlight;
    public final TypedMutableState scrollDirection;
    public final TypedMutableState sessionFlag;
    public final TypedMutableState scrollMode;
    public final List chapters;
    public final PendingScrollQueue textLayout;
    public final TypedMutableState listening;
    public final boolean autoScroll;
    public final TypedMutableState startOffsetState;
    public final TypedMutableState textState;

    public ListenStateReceiver(HomeBookUiModel bookRef, CoroutineScope2 scope, TypedMutableState sessionActive, TypedMutableState isPlaying, TypedMutableState isLoading, TypedMutableState chapterIndex, TypedMutableState progress, TypedMutableState currentChapter, TypedMutableState highlight, TypedMutableState scrollDirection, TypedMutableState sessionFlag, TypedMutableState scrollMode, List chapters, PendingScrollQueue textLayout, TypedMutableState listening, boolean autoScroll, TypedMutableState startOffsetState, TypedMutableState textState) {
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
        // A null intent yields a null id, which must equal the book's id for processing to go on.
        if (EqualityUtils.areEqual(intent != null ? intent.getStringExtra("book_id") : null, this.bookRef.id)) {
            String action = intent.getAction();
            if (action != null) {
                // The hash code narrows the action and equals confirms it; any other action string
                // does nothing.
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
                    TypedMutableState chapterIndex = this.chapterIndex;
                    // chapter_index defaults to the current chapter index, so a broadcast without
                    // it stays on the current chapter.
                    int chapter = intent.getIntExtra("chapter_index", ((Number) chapterIndex.getValue()).intValue());
                    int startOffset = intent.getIntExtra("start_offset", 0);
                    // Negative start offsets are clamped to 0.
                    if (startOffset < 0) {
                        startOffset = 0;
                    }
                    // The end offset is kept at least one past the start
                    int minEnd = startOffset + 1;
                    int endExtra = intent.getIntExtra("end_offset", minEnd);
                    // For example, start 10 with the end extra missing or set to 5 gives end 11,
                    // while an end extra of 30 stays 30.
                    int endOffset = endExtra >= minEnd ? endExtra : minEnd;
                    ChapterProgress chapterProgress = new ChapterProgress(chapter, startOffset, endOffset);
                    this.progress.setValue(chapterProgress);
                    TypedMutableState currentChapter = this.currentChapter;
                    ChapterState value = (ChapterState) currentChapter.getValue();
                    ChapterLoaded loaded;
                    // Only a loaded chapter is examined; any other chapter state falls through to
                    // the chapter switch below.
                    if (value instanceof ChapterLoaded) {
                        loaded = (ChapterLoaded) value;
                    } else {
                        loaded = null;
                    }
                    TypedMutableState highlight = this.highlight;
                    int one = 1;
                    if (loaded != null) {
                        TxtChapterContent content = loaded.content;
                        if (content != null && content.chapterIndex == chapter) {
                            TypedMutableState scrollMode = this.scrollMode;
                            // In scroll flip mode the scrolling is handed to a coroutine launched
                            // on the scope, and this method returns without setting a highlight.
                            if (((ReaderConfig) scrollMode.getValue()).flipMode == FlipMode.Scroll) {
                                TypedMutableState startOffsetState = this.startOffsetState;
                                List chapters = this.chapters;
                                PendingScrollQueue textLayout = this.textLayout;
                                TypedMutableState listening = this.listening;
                                boolean autoScroll = this.autoScroll;
                                ScrollCoroutine scrollCoroutine = new ScrollCoroutine(chapter, startOffset, chapters, textLayout, scrollMode, currentChapter, listening, autoScroll, startOffsetState, null);
                                CollectionUtils2.launch(this.scope, null, scrollCoroutine, 3);
                                return;
                            }
                            ReadableValue textState = this.textState;
                            int pageStart = ((ReaderTextState) textState.getValue()).pageStart;
                            // A negative page start is treated as 0.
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
                    // Reached when no matching chapter is loaded. After the highlight is set, the
                    // direction is -1 for an earlier chapter and 1 otherwise, including the same
                    // chapter. chapterIndex is set last because the direction needs the old index.
                    Integer chapterValue = chapter;
                    Integer offsetValue = startOffset;
                    highlight.setValue(new CacheResult(chapterValue, offsetValue));
                    Integer direction = chapter < ((Number) chapterIndex.getValue()).intValue() ? -1 : one;
                    this.scrollDirection.setValue(direction);
                    ColorUtils.writeFlag(this.sessionFlag, false);
                    chapterIndex.setValue(chapter);
                }
            }
        }
    }
}
