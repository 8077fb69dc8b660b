package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;

/**
 * The save callback of the chapter editor (CharUtils.ExportDialogHost hands it to
 * ChapterEditorPanel as onSave), inferred from the call site. Given the edited chapter text it
 * marks the editor as saving, writes the text into the book's chapter cache
 * (TxtChapterCache.saveChapter under the parser's cache folder for the book's source), copies the
 * change into the source file too when the reader settings ask for it (syncReplaceToSource), then
 * clears the saving mark and runs successAction on the main thread; a failure clears the mark and
 * shows its message. The work runs off the main thread. A second save while one runs is ignored.
 */
public final class ImportRunner implements ValueCallback3 {
    public final CoroutineScope2 scope;
    public final MutableState saving;
    public final TxtBookParser parser;
    public final ChapterEditData chapterData;
    public final int chapterIndex;
    public final ReaderSettings settings;
    public final Context context;
    public final Action successAction;

    public ImportRunner(CoroutineScope2 scope, MutableState saving, TxtBookParser parser, ChapterEditData chapterData, int chapterIndex, ReaderSettings settings, Context context, Action successAction) {
        this.scope = scope;
        this.saving = saving;
        this.parser = parser;
        this.chapterData = chapterData;
        this.chapterIndex = chapterIndex;
        this.settings = settings;
        this.context = context;
        this.successAction = successAction;
    }

    @Override
    public final Object invoke(Object value) {
        if (Boolean.TRUE.equals(this.saving.getValue())) {
            return Unit.INSTANCE;
        }
        String newContent = value == null ? "" : value.toString();
        this.saving.setValue(Boolean.TRUE);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Throwable failure = null;
            try {
                save(newContent);
            } catch (Throwable e) {
                failure = e;
            }
            Throwable error = failure;
            main.post(() -> {
                this.saving.setValue(Boolean.FALSE);
                if (error == null) {
                    if (this.successAction != null) {
                        this.successAction.invoke();
                    }
                } else {
                    String message = error.getMessage();
                    Toast.makeText(this.context, message == null ? error.toString() : message, Toast.LENGTH_SHORT).show();
                }
            });
        }, "chapter-save").start();
        return Unit.INSTANCE;
    }

    /** Writes the chapter into the cache and, when the settings say so, into the source file. */
    final void save(String newContent) throws java.io.IOException {
        ChapterEditData data = this.chapterData;
        File cacheDir = this.parser.cacheDirFor(data.sourcePath);
        TxtChapterCache cache = new TxtChapterCache(cacheDir);
        String oldContent = data.chapter == null ? "" : data.chapter.text;
        cache.saveChapter(this.chapterIndex, data.manifest, newContent);
        if (this.settings != null && this.settings.syncReplaceToSource) {
            cache.syncSourceFromCache(data.manifest, this.chapterIndex, oldContent, newContent);
        }
    }
}
