/*
 * Handles a voice chosen by the user: it records the voice in UI state and in shared preferences,
 * then applies it to the playback that is active. When the foreground service is running, the new
 * voice is sent to it as an intent and any failure is only logged. Otherwise in-process playback
 * is rebuilt through ActivityFinder.updateVoiceState, using the current chapters, page and voice
 * profile and the many state holders this object keeps for that call. Each call returns UNIT,
 * whatever path it takes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

import java.util.List;

/**
 * Callback that runs when the user picks a TTS voice: it stores the choice and applies it to
 * whichever playback is active.
 */
public final class VoiceSelectionAction implements SingleArgFunction {
    /**
     * Its prefs field is the SharedPreferences store that keeps the chosen voice under the key
     * "voice_name".
     */
    public final TtsSettings preferences;
    public final TypedMutableState voiceName;
    public final TypedMutableState serviceRunning;
    public final Context context;
    public final TypedMutableState listening;
    public final TypedMutableState paused;
    public final TypedMutableState voiceProfile;
    public final TypedMutableState chapterState;
    public final TypedMutableState pageState;
    public final Book book;
    public final CoroutineScopeHandle scope;
    public final TypedMutableState volumeState;
    public final TypedMutableState pitchState;
    public final TypedMutableState speedLevel;
    public final TypedMutableState languageState;
    public final TypedMutableState progressState;
    public final TypedMutableState sleepState;
    public final List queue;
    public final PendingScrollQueue pendingScrollQueue;
    public final TypedMutableState autoPlayState;
    public final TypedMutableState highlightState;
    public final boolean isLive;
    public final TypedMutableState voiceOptions;

    public VoiceSelectionAction(TtsSettings preferences, TypedMutableState voiceName, TypedMutableState serviceRunning, Context context, TypedMutableState listening, TypedMutableState paused,
            TypedMutableState voiceProfile, TypedMutableState chapterState, TypedMutableState pageState, Book book, CoroutineScopeHandle scope, TypedMutableState volumeState, TypedMutableState pitchState, TypedMutableState speedLevel,
            TypedMutableState languageState, TypedMutableState progressState, TypedMutableState sleepState, List queue, PendingScrollQueue pendingScrollQueue, TypedMutableState autoPlayState,
            TypedMutableState highlightState, boolean isLive, TypedMutableState voiceOptions) {
        this.preferences = preferences;
        this.voiceName = voiceName;
        this.serviceRunning = serviceRunning;
        this.context = context;
        this.listening = listening;
        this.paused = paused;
        this.voiceProfile = voiceProfile;
        this.chapterState = chapterState;
        this.pageState = pageState;
        this.book = book;
        this.scope = scope;
        this.volumeState = volumeState;
        this.pitchState = pitchState;
        this.speedLevel = speedLevel;
        this.languageState = languageState;
        this.progressState = progressState;
        this.sleepState = sleepState;
        this.queue = queue;
        this.pendingScrollQueue = pendingScrollQueue;
        this.autoPlayState = autoPlayState;
        this.highlightState = highlightState;
        this.isLive = isLive;
        this.voiceOptions = voiceOptions;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String, or the cast throws; a null voice name is stored in state,
        // and putString with null removes the preference key.
        String selectedVoice = (String) obj;
        TypedMutableState voiceName = this.voiceName;
        // The state is set first, so the UI shows the new voice whichever path runs below.
        voiceName.setValue(selectedVoice);
        TtsSettings preferences = this.preferences;
        // The choice is persisted before the running check, so it takes effect on the next start
        // even if applying it fails.
        preferences.prefs.edit().putString("voice_name", selectedVoice).apply();
        // The Boolean is unboxed, so serviceRunning must hold a non-null value.
        boolean running = (Boolean) this.serviceRunning.getValue();
        Context context = this.context;
        // While the foreground service runs, the voice change is sent to it by intent and the
        // in-process player is left alone.
        if (running) {
            // The result is typed as Object so that either the value from startService or a
            // ResultFailureValue can be passed to BoxedResult.exceptionOrNull.
            Object result;
            try {
                Intent intent = new Intent(context, ReaderListenForegroundService.class);
                intent.setAction("com.dalbevex.readerzen.action.LISTEN_UPDATE_VOICE");
                intent.putExtra("voice_name", selectedVoice);
                result = context.startService(intent);
            } catch (Throwable th) {
                result = new ResultFailureValue(th);
            }
            // A failure is logged and not rethrown, so the saved preference and state stay changed
            // even when the service never gets the new voice.
            Throwable error = BoxedResult.exceptionOrNull(result);
            if (error != null) {
                Log.w("ReaderListen", "Failed to update foreground service voice", error);
            }
        } else {
            TypedMutableState listening = this.listening;
            // In-process playback is restarted only while listening and not paused, and only when
            // a voice profile exists.
            if ((Boolean) listening.getValue() && !(Boolean) paused.getValue()) {
                TypedMutableState voiceProfile = this.voiceProfile;
                // A null profile skips the restart entirely, leaving only the stored voice name
                // changed.
                VoiceProfile profile = (VoiceProfile) voiceProfile.getValue();
                if (profile != null) {
                    TypedMutableState chapterState = this.chapterState;
                    List chapters = (List) chapterState.getValue();
                    // The page is read as a Number and narrowed to int, so any numeric state value
                    // works.
                    int page = ((Number) pageState.getValue()).intValue();
                    // The state holders are passed through unchanged, along with the snapshot of
                    // profile, chapters and page taken just above, so the rebuild works from the
                    // values current at selection time.
                    ActivityFinder.updateVoiceState(book, context, this.scope, volumeState, pitchState, listening, speedLevel, voiceProfile,
                            chapterState, languageState, voiceName, progressState, sleepState, queue, pendingScrollQueue, autoPlayState,
                            highlightState, isLive, voiceOptions, profile, chapters, page);
                }
            }
        }
        return UnitType.UNIT;
    }
}
