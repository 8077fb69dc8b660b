package com.dalbevex.readerzen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import azurespeech.AzureSpeechStandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import unnamed.ActivityFinder;
import unnamed.ArchiveImporter;
import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.ImportResult;
import unnamed.ListenIntents;
import unnamed.PlaylistItem;
import unnamed.ReaderDatabaseHelper;
import unnamed.ReaderSessionHandler;
import unnamed.SettingsStore;
import unnamed.TtsSettings;

/**
 * Read aloud: the service, started with the play intent, speaks a book segment by segment; the
 * position moves and is saved and broadcast, the notification shows the title with pause and next,
 * and the settings' stop ends the service. An Azure voice with its key is fetched from the speech
 * server (a local stand-in) and played; a wrong key is refused and listening goes on with the
 * system engine.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeTheBookDatabase() {
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void theSystemVoiceReadsOnSavesThePositionAndStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BookRecord book = importBook(app);
        ServiceController<ReaderListenForegroundService> controller = start(app, book);
        ReaderListenForegroundService service = controller.get();

        SharedPreferences progress = app.getSharedPreferences("reader_listen_service_progress", 0);
        waitUntil(() -> progress.getInt("start_offset", 0) > 0);
        assertEquals(book.objectID, progress.getString("book_id", null));
        Intent broadcast = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> ReaderListenForegroundService.ACTION_LISTEN_PROGRESS.equals(i.getAction())).reduce((a, b) -> b).orElse(null);
        assertNotNull(broadcast);
        assertTrue(broadcast.getIntExtra("end_offset", 0) > broadcast.getIntExtra("start_offset", 0));
        BookRecord saved = new BookDatabase(app).findBook(book.objectID);
        assertTrue(saved.readPage > 0);

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("渡口", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("暂停", String.valueOf(notification.actions[1].title));
        assertEquals("下一个", String.valueOf(notification.actions[2].title));

        // Changing the speech engine while listening stops the service.
        new ReaderSessionHandler(new TtsSettings(app), ActivityFinder.mutableStateOf(true), app, ActivityFinder.mutableStateOf(false),
                ActivityFinder.mutableStateOf(null), ActivityFinder.mutableStateOf(null), ActivityFinder.mutableStateOf(""),
                ActivityFinder.mutableStateOf(""), ActivityFinder.mutableStateOf(0), ActivityFinder.mutableStateOf(true)).invoke("");
        Intent stop = nextStarted(app, ReaderListenForegroundService.ACTION_LISTEN_STOP);
        controller.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
    }

    /** The system engine fails to write the segment being read (TtsFailureRunnable): listening stops. */
    @Test
    public void aSegmentTheEngineFailsToWriteStopsListening() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<ReaderListenForegroundService> controller = start(app, importBook(app));
        ReaderListenForegroundService service = controller.get();
        try {
            shadowOf(service.tts).simulateSynthesizeToFileResult(TextToSpeech.ERROR_SYNTHESIS);
            waitUntil(() -> shadowOf(service).isStoppedBySelf());
            assertFalse(app.getSharedPreferences("reader_listen_service_progress", 0).getBoolean("is_playing", true));
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void anAzureVoiceIsFetchedAndPlayedAndAWrongKeyFallsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BookRecord book = importBook(app);
        try (AzureSpeechStandIn server = AzureSpeechStandIn.start("key-1")) {
            SharedPreferences azure = app.getSharedPreferences("reader_zen_azure_speech", 0);
            azure.edit().putString("endpoint", server.url()).putString("subscription_key", "key-1").commit();
            app.getSharedPreferences("tts_settings", 0).edit().putString("engine_name", "readerzen.azure")
                    .putString("voice_name", "cmn-ChineseMandarinlatinasEnglishNeural").commit();
            ServiceController<ReaderListenForegroundService> controller = start(app, book);
            ReaderListenForegroundService service = controller.get();
            waitUntil(() -> service.player.isPlaying());
            PlaylistItem playing = service.player.currentMediaItem();
            byte[] audio = Files.readAllBytes(new File(playing.source.uri.getPath()).toPath());
            assertTrue(audio.length > 1000 && (audio[0] & 0xff) == 0xff); // an MP3 frame
            // As the voice reads on through the segment, the spoken sentence that the progress broadcasts moves with it.
            waitUntil(() -> shadowOf(app).getBroadcastIntents().stream()
                    .filter(i -> ReaderListenForegroundService.ACTION_LISTEN_PROGRESS.equals(i.getAction()))
                    .collect(Collectors.groupingBy(i -> i.getIntExtra("start_offset", -1), Collectors.mapping(i -> i.getIntExtra("end_offset", -1), Collectors.toSet())))
                    .values().stream().anyMatch(ends -> ends.size() > 1));
            controller.destroy();

            azure.edit().putString("subscription_key", "wrong").commit();
            ServiceController<ReaderListenForegroundService> second = start(app, book);
            waitUntil(() -> "".equals(second.get().engineName));
            String error = app.getSharedPreferences("reader_zen_speech_error_log", 0).getString("message", "");
            assertTrue(error, error.contains("401"));
            initSystemEngine(second.get());
            waitUntil(() -> second.get().player.isPlaying());
            second.destroy();
        }
    }

    /**
     * While the system voice reads one book, another book is asked for with the Azure engine, whose
     * key is not set: the other book is read with the system voice, from the place asked for.
     */
    @Test
    public void anotherBookAskedOfAnAzureEngineWithoutAKeyIsReadWithTheSystemVoice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BookRecord first = importBook(app);
        BookRecord second = importBook(app, "河岸.txt");
        ServiceController<ReaderListenForegroundService> controller = start(app, first);
        ReaderListenForegroundService service = controller.get();
        try {
            waitUntil(() -> service.activeRequest != null && !service.segments.isEmpty());
            app.getSharedPreferences("tts_settings", 0).edit().putString("engine_name", "readerzen.azure")
                    .putString("voice_name", "cmn-ChineseMandarinlatinasEnglishNeural").commit();
            controller.withIntent(ListenIntents.play(app, second.objectID, second.displayName, second.filePath, 0, 12, 0, "", new int[0]))
                    .startCommand(0, 2);
            initSystemEngine(service);
            waitUntil(() -> service.activeRequest != null && second.objectID.equals(service.activeRequest.bookId));
            assertEquals(12, service.activeRequest.startOffset);
        } finally {
            controller.destroy();
        }
    }

    /**
     * While a session reads, the book is asked for again, from a later place, with the Azure engine and
     * no voice chosen: the system voice reads from the place asked for, not from where that session began.
     */
    @Test
    public void anAzureRequestWithoutAVoiceIsReadWithTheSystemVoiceFromItsOwnPlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BookRecord book = importBook(app);
        ServiceController<ReaderListenForegroundService> controller = start(app, book);
        ReaderListenForegroundService service = controller.get();
        try {
            waitUntil(() -> service.activeRequest != null && !service.segments.isEmpty());
            app.getSharedPreferences("reader_zen_azure_speech", 0).edit().putString("subscription_key", "key-1").commit();
            app.getSharedPreferences("tts_settings", 0).edit().putString("engine_name", "readerzen.azure")
                    .putString("voice_name", "").commit();
            controller.withIntent(ListenIntents.play(app, book.objectID, book.displayName, book.filePath, 0, 12, 0, "", new int[0]))
                    .startCommand(0, 2);
            initSystemEngine(service);
            waitUntil(() -> service.activeRequest != null && "".equals(service.activeRequest.engineName) && service.isReady);
            assertEquals(12, service.activeRequest.startOffset);
        } finally {
            controller.destroy();
        }
    }

    private BookRecord importBook(Application app) throws Exception {
        return importBook(app, "渡口.txt");
    }

    private BookRecord importBook(Application app, String name) throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        File file = folder.newFile(name);
        Files.write(file.toPath(), ("第一章 初雪\n\n清晨的雪落在山间小路上。远处传来钟声。老人慢慢走过石桥。\n\n"
                + "第二章 渡口\n\n老船夫笑着招手。河水很静。\n").getBytes(StandardCharsets.UTF_8));
        ImportResult imported = new ArchiveImporter(app, new BookDatabase(app), SettingsStore.Companion.getInstance(app))
                .importFilesSynchronized(Collections.singletonList(file), "local", null, null);
        return (BookRecord) imported.imported.get(0);
    }

    /** The reader's listen button: the play intent for the book's first page, started as the service Android runs. */
    private static ServiceController<ReaderListenForegroundService> start(Application app, BookRecord book) {
        ListenIntents.start(app, ListenIntents.play(app, book.objectID, book.displayName, book.filePath, 0, 0, 0, "", new int[0]));
        Intent play = nextStarted(app, ReaderListenForegroundService.ACTION_LISTEN_PLAY);
        ServiceController<ReaderListenForegroundService> controller =
                Robolectric.buildService(ReaderListenForegroundService.class, play).create().startCommand(0, 1);
        initSystemEngine(controller.get());
        return controller;
    }

    /** The system speech engine reports that it is ready and, later, each file it has written, as the platform's engine does. */
    private static void initSystemEngine(ReaderListenForegroundService service) {
        if (service.tts != null) {
            shadowOf(service.tts).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
            shadowOf(service.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
    }

    /** The next service start with this action (the notification's own starts of the service come between). */
    private static Intent nextStarted(Application app, String action) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (intent != null && !action.equals(intent.getAction()));
        assertNotNull(intent);
        return intent;
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
