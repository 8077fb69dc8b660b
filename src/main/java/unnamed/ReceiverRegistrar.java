/*
 * Effect callback that, when given an event, builds a ListenStateReceiver over the shared reader
 * state holders and registers it on the application context. The receiver is registered for the
 * listen-state-changed and listen-progress broadcast actions. It gets every state cell, the
 * chapter list, the scroll queue and the auto-scroll flag, so those broadcasts can update what the
 * reader shows. On Android 13 and later, registration goes through AndroidApiCompat; older
 * versions call registerReceiver directly. The result is a ReturnRunnable built from the event,
 * that context and that receiver.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.List;

public final class ReceiverRegistrar implements ValueCallback3 {


    public final Context context;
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

    public final PendingScrollQueue scrollQueue;
    public final TypedMutableState listening;
    public final boolean autoScroll;

    public final TypedMutableState startOffsetState;
    public final TypedMutableState textState;
    public final HomeBookUiModel scope;

    public final CoroutineScope2 config;

    public ReceiverRegistrar(Context context, HomeBookUiModel scope, CoroutineScope2 config, TypedMutableState sessionActive, TypedMutableState isPlaying, TypedMutableState isLoading, TypedMutableState chapterIndex, TypedMutableState progress, TypedMutableState currentChapter, TypedMutableState highlight, TypedMutableState scrollDirection, TypedMutableState sessionFlag, TypedMutableState scrollMode, List chapters, PendingScrollQueue scrollQueue, TypedMutableState listening, boolean autoScroll, TypedMutableState startOffsetState, TypedMutableState textState) {
        this.context = context;
        this.scope = scope;
        this.config = config;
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
        this.scrollQueue = scrollQueue;
        this.listening = listening;
        this.autoScroll = autoScroll;
        this.startOffsetState = startOffsetState;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj) {
        Event event = (Event) obj;
        event.getClass();
        // The application context is used for both registration and the returned object, so the
        // registration is tied to the process-wide context rather than the possibly shorter-lived
        // context held here.
        final Context applicationContext = this.context.getApplicationContext();
        // A new receiver is built on every invocation, so each call makes its own registration.
        final ListenStateReceiver listenStateReceiver = new ListenStateReceiver(this.scope, this.config, this.sessionActive, this.isPlaying, this.isLoading, this.chapterIndex, this.progress, this.currentChapter, this.highlight, this.scrollDirection, this.sessionFlag, this.scrollMode, this.chapters, this.scrollQueue, this.listening, this.autoScroll, this.startOffsetState, this.textState);
        // Only these two actions are delivered to the receiver; other broadcasts never reach it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.dalbevex.readerzen.action.LISTEN_STATE_CHANGED");
        intentFilter.addAction("com.dalbevex.readerzen.action.LISTEN_PROGRESS");
        // From API 33, registerReceiver takes export flags, and apps targeting newer releases must
        // pass one, so the compat helper handles that path. Older releases accept the plain
        // two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AndroidApiCompat.registerReceiver(applicationContext, listenStateReceiver, intentFilter);
        } else {
            applicationContext.registerReceiver(listenStateReceiver, intentFilter);
        }
        // The event, context and receiver are all handed on, so the returned object refers to the
        // same registration made above.
        return new ReturnRunnable(event, applicationContext, listenStateReceiver, 16);
    }
}
