/*
 * Starts a chapter save from the editor's text, using the saving state as a guard so that only one
 * save is launched at a time. The launched coroutine does the writing and receives saving and
 * successAction, so it can report back through them.
 */
package unnamed;

import android.content.Context;

/**
 * The save callback of the chapter editor (CharUtils.ExportDialogHost hands it to
 * ChapterEditorPanel as onSave), inferred from the call site. Given the edited chapter text it
 * marks the editor as saving and launches, in the editor's scope, the first commit's
 * ChapterCacheCoroutine.saveChapter with the same arguments: it writes the chapter cache (and the
 * source file when the settings ask for it), shows 本章缓存已保存 and runs successAction; a
 * failure clears the saving mark and shows its message. A second save while one runs is ignored.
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
        // Boolean.TRUE.equals makes a null state value count as not saving, so a save can start
        // even before the state was ever set.
        if (Boolean.TRUE.equals(this.saving.getValue())) {
            return Unit.INSTANCE;
        }
        // A null value is saved as an empty chapter; any other value is saved as its toString.
        String newContent = value == null ? "" : value.toString();
        // The mark is set before the launch, so a call arriving while the coroutine is still being
        // scheduled already finds it true.
        this.saving.setValue(Boolean.TRUE);
        kotlin.jvm.functions.Function2<Object, Object, Object> block = (receiver, cont) ->
                ChapterCacheCoroutine.INSTANCE.saveChapter(this.parser, this.chapterData, this.chapterIndex, newContent,
                        this.settings, this.context, (kotlin.jvm.functions.Function0) this.successAction, this.saving, (kotlin.coroutines.Continuation) cont);
        // The null and mask 3 leave the launch's two optional arguments at their defaults. saving
        // is handed to saveChapter so that the coroutine itself can clear it.
        CollectionUtils2.launch(this.scope, null, block, 3);
        return Unit.INSTANCE;
    }
}
