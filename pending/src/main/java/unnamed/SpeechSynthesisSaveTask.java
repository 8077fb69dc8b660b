/*
 * Handles the outcome of one speech synthesis request for the service, but only while the
 * service's current index and current chapter still match the request. When they match, it clears
 * the service's pendingSynthesis. It then either writes the synthesized bytes to audioFile and
 * reports the chapter path through onAudioReady, or logs the failure and passes it to onError. A
 * failed file write is also logged and passed to onError.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

import java.io.File;

public final class SpeechSynthesisSaveTask implements Runnable {
    public final File audioFile;
    /**
     * Compared with the service's currentIndex in run; a mismatch marks the request as stale, and
     * run does nothing.
     */
    public final int requestIndex;
    public final ReaderListenForegroundService service;
    public final ChapterRef request;
    public final Result result;
    /**
     * Logged durations are elapsedRealtime minus this value, so it must come from the same clock.
     */
    public final long startTime;


    public SpeechSynthesisSaveTask(int i, ReaderListenForegroundService readerListenForegroundService, ChapterRef chapterRef, Result result, long j, File file) {
        this.requestIndex = i;
        this.service = readerListenForegroundService;
        this.request = chapterRef;
        this.result = result;
        this.startTime = j;
        this.audioFile = file;
    }

    @Override
    public final void run() {
        ChapterRef chapterRef = this.request;
        int i = chapterRef.index;
        File file = this.audioFile;
        ReaderListenForegroundService readerListenForegroundService = this.service;
        // Both the index and the chapter must still match; a stale task returns without touching
        // pendingSynthesis.
        if (this.requestIndex == readerListenForegroundService.currentIndex) {
            QueueEntry queueEntry = readerListenForegroundService.currentEntry;
            if (EqualityUtils.areEqual(queueEntry != null ? queueEntry.chapter : null, chapterRef)) {
                readerListenForegroundService.pendingSynthesis = null;
                Object synthesisResult = this.result.value;
                long j = this.startTime;
                // A ResultHolder value marks a failure; any other value is cast to byte[] and
                // treated as the audio.
                if (!(synthesisResult instanceof ResultHolder)) {
                    byte[] bytes = (byte[]) synthesisResult;
                    int length = bytes.length;
                    long elapsed = SystemClock.elapsedRealtime() - j;
                    Log.i("ReaderListenService", FloatHashing.concatInts(i, length, "Azure synthesis complete index=", " bytes=", " elapsed=").append(elapsed).append("ms").toString());
                    Object saveResult;
                    // Catching here turns a write failure into a ResultHolder value, so run
                    // reports it instead of throwing.
                    try {
                        FileUtils.writeBytes(file, bytes);
                        saveResult = Unit.INSTANCE;
                    } catch (Throwable th) {
                        saveResult = new ResultHolder(th);
                    }
                    // onAudioReady runs only after writeBytes returns without throwing.
                    if (!(saveResult instanceof ResultHolder)) {
                        readerListenForegroundService.onAudioReady(chapterRef.getPath());
                    }
                    Throwable saveError = Result.exceptionOrNull(saveResult);
                    if (saveError != null) {
                        Log.w("ReaderListenService", "Unable to save Azure speech audio", saveError);
                        readerListenForegroundService.onError(saveError);
                    }
                }
                // This checks the synthesis value itself, separately from the save outcome handled
                // above.
                Throwable synthesisError = Result.exceptionOrNull(synthesisResult);
                if (synthesisError != null) {
                    Log.w("ReaderListenService", "Azure synthesis failed index=" + i + " elapsed=" + (SystemClock.elapsedRealtime() - j) + "ms", synthesisError);
                    readerListenForegroundService.onError(synthesisError);
                }
            }
        }
    }
}
