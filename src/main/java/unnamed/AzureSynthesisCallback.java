/*
 * Finishes one synthesis request in two steps. On the HTTP thread the bytes are written to the
 * segment file, and a failed write becomes the request's error. On the main handler the result is
 * checked against the service's current generation, then dropped, sent to the system-engine
 * fallback, or reported as complete.
 */
package unnamed;

import android.util.Log;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Receives the outcome of one Azure synthesis request (a Result holding the MP3 bytes or a
 * FailureResult) on the HTTP thread. The audio is written to the segment's file there; the
 * service is then told on the main thread, unless its engine generation has moved on since the
 * request started, in which case the result is dropped.
 */
public final class AzureSynthesisCallback {
    public final ReaderListenForegroundService service;
    public final int generation;
    public final SegmentRef segmentRef;
    public final long startedAt;
    public final File audioFile;

    public AzureSynthesisCallback(ReaderListenForegroundService service, int generation, SegmentRef segmentRef,
            long startedAt, File audioFile) {
        this.service = service;
        this.generation = generation;
        this.segmentRef = segmentRef;
        this.startedAt = startedAt;
        this.audioFile = audioFile;
    }

    public final Object invoke(Result result) {
        Object value = result.value;
        // A FailureResult value carries the error; any other value is taken to be the audio bytes.
        Throwable failure = value instanceof FailureResult ? ((FailureResult) value).exception : null;
        if (failure == null) {
            try {
                File parent = audioFile.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (FileOutputStream out = new FileOutputStream(audioFile)) {
                    out.write((byte[]) value);
                }
            } catch (Throwable e) {
                // Removes the half-written file so a failed write leaves no partial audio; the
                // write error is then handled like a request error.
                audioFile.delete();
                failure = e;
            }
        }
        final Throwable error = failure;
        // Measured here, so the logged time does not include the wait in the main queue.
        long elapsed = android.os.SystemClock.elapsedRealtime() - startedAt;
        service.mainHandler.post(() -> {
            // A different generation means the engine moved on after this request began. Its file
            // is deleted and speechRequest is left alone.
            if (service.generation != generation) {
                audioFile.delete();
                return;
            }
            service.speechRequest = null;
            if (error != null) {
                Log.w("ReaderListenService", "Azure synthesis failed index=" + segmentRef.index + " after " + elapsed + "ms", error);
                audioFile.delete();
                service.fallbackToSystemEngine(error);
                return;
            }
            Log.i("ReaderListenService", "Azure synthesis done index=" + segmentRef.index + " bytes=" + audioFile.length()
                    + " in " + elapsed + "ms");
            service.onSynthesisComplete(segmentRef.key());
        });
        return Unit.INSTANCE;
    }
}
