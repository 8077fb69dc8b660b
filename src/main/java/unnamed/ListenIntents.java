/*
 * Builds the intent that starts read-aloud playback and then starts it as a service. play reads
 * the engine and voice from a new TtsSettings on every call, so the intent carries whatever is
 * stored at that moment. It always sets play_when_ready to true. start chooses the service start
 * call by platform level.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

/**
 * The play intent of the read-aloud service, as the reader's long-press 朗读 starts it: the extras
 * that ReaderListenForegroundService.onStartCommand reads for ACTION_LISTEN_PLAY (the book, where
 * to start, the page on screen and its page ends), with the engine and voice stored in the speech
 * settings (TtsSettings). start sends it as a foreground service start.
 */
public final class ListenIntents {
    private ListenIntents() {
    }

    public static Intent play(Context context, String bookId, String title, String filePath, int chapterIndex,
            int startOffset, int pageEndOffset, String pageText, int[] pageEndOffsets) {
        TtsSettings settings = new TtsSettings(context);
        return new Intent(context, ReaderListenForegroundService.class)
                .setAction(ReaderListenForegroundService.ACTION_LISTEN_PLAY)
                .putExtra("book_id", bookId)
                .putExtra("title", title)
                .putExtra("file_path", filePath)
                .putExtra("chapter_index", chapterIndex)
                .putExtra("start_offset", startOffset)
                .putExtra("engine_name", settings.getEngineName())
                .putExtra("voice_name", settings.getVoiceName())
                .putExtra("play_when_ready", true)
                .putExtra("initial_page_end_offset", pageEndOffset)
                .putExtra("initial_page_text", pageText)
                .putExtra("page_end_offsets", pageEndOffsets);
    }

    public static void start(Context context, Intent play) {
        // From Android 8.0 (API 26) a background app must use a foreground service start, and the
        // service must then call startForeground promptly. Older platforms get a plain
        // startService.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            AndroidApiCompat.startForegroundService(context, play);
        } else {
            context.startService(play);
        }
    }
}
