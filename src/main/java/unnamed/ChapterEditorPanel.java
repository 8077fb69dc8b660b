/*
 * Composes the editor inside a restart group. It remembers a mutable text state keyed on the
 * incoming content and builds three callbacks over it: edit, cancel and save. It then lays out the
 * button row and the text field in one column. Only the save callback reads the edited text, and
 * it passes the state's current value to onSave. The scope registered at the end re-runs render
 * with the same arguments when the composition invalidates it.
 */
package unnamed;

/**
 * The chapter editor's screen (CharUtils.ExportDialogHost shows it once the chapter is loaded),
 * inferred from the call site: a top row with "取消" (dismissAction), the chapter title and "保存",
 * which hands the edited text to onSave ("保存中…" and no second tap while saving), then the
 * chapter text in a multi-line field the user edits. The edited text lives in a remembered state
 * started from content; a new content (another chapter) starts it again; the field's decoration
 * (ReaderComposables variant 1) notes a blank chapter at config's font size. titleSyncEnabled (the
 * book's title-sync setting) is passed along by the caller; the panel edits the chapter text only.
 * Its callers also name it ReaderHelpers.chapterEditDialog; StyledTextBlock re-runs it when a
 * state it read changes.
 */
public final class ChapterEditorPanel {
    private ChapterEditorPanel() {
    }

    public static void render(String title, String content, ReaderConfig config, boolean titleSyncEnabled, boolean saving, Action dismissAction, ValueCallback3 onSave, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1548103830);
        // A null content is edited as an empty text, and that same empty string is what the change
        // check compares.
        String initial = content == null ? "" : content;
        boolean contentChanged = composer.changed(initial);
        Object remembered = composer.rememberedValue();
        // The state is rebuilt when content differs from the last composition or nothing is
        // remembered yet. Rebuilding drops the user's unsaved edits, so a new content value from
        // the caller resets the field to that value.
        if (contentChanged || remembered == ComposerEmpty.EMPTY) {
            remembered = ActivityFinder.mutableStateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        MutableState text = (MutableState) remembered;
        ValueCallback3 onTextChange = value -> {
            // A null value from the field is stored as an empty string, so the state holds a
            // String for save to pass on.
            text.setValue(value == null ? "" : value.toString());
            return Unit.INSTANCE;
        };
        Action cancel = () -> {
            if (dismissAction != null) {
                dismissAction.invoke();
            }
            return Unit.INSTANCE;
        };
        Action save = () -> {
            // The saving check repeats the disabled clickable below, so a tap that still reaches
            // this callback during a save does nothing; a null onSave makes save a no-op.
            if (!saving && onSave != null) {
                onSave.invoke(text.getValue());
            }
            return Unit.INSTANCE;
        };
        Modifier screen = SizeModifiers.fillMaxSize(modifier == null ? Modifier2.Instance : modifier, 1.0F);
        ShelfBody.column(-1548103831, screen, 0.0F, composer, c -> {
            Modifier bar = ComposeUtils.padding(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 12.0F, 10.0F);
            ShelfBody.row(-1548103832, bar, 12.0F, c, cc -> {
                ShelfBody.column(-1548103833, ComposeUtils.padding(ClickModifiers.clickable(Modifier2.Instance, true, null, cancel, 0), 4.0F), 0.0F, cc,
                        ccc -> ShelfBody.label(Strings.localize("\u53d6\u6d88"), 15, null, ccc));
                ShelfBody.column(-1548103834, SizeModifiers.withWeight(Modifier2.Instance, 1.0F), 0.0F, cc,
                        ccc -> ShelfBody.label(title == null ? "" : title, 16, FontWeights.semiBold, ccc));
                // Clickability follows !saving, and the label switches to the in-progress text at
                // the same moment.
                ShelfBody.column(-1548103835, ComposeUtils.padding(ClickModifiers.clickable(Modifier2.Instance, !saving, null, save, 0), 4.0F), 0.0F, cc,
                        ccc -> ShelfBody.label(Strings.localize(saving ? "\u4fdd\u5b58\u4e2d\u2026" : "\u4fdd\u5b58"), 15, FontWeights.medium, ccc));
            });
            Modifier field = ComposeUtils.padding(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 12.0F, 8.0F);
            BiCallback inner = (cc, f) -> {
                // The field is disabled while saving, so no edit can begin while a save is in
                // progress.
                ReaderUiUtils2.ReaderTextField((String) text.getValue(), onTextChange, (Modifier2) field, !saving, null, null, null, null,
                        false, null, null, null, false, 0, 1, null, null, (Composer) cc, 0, 0x20 | 0x40 | 0x80 | 0x1000 | 0x2000 | 0x4000 | 0x8000 | 0x10000 | 0x200000 | 0x400000);
                return Unit.INSTANCE;
            };
            // The field's decoration, the first commit's ReaderComposables variant 1: a blank chapter
            // is noted 当前章节内容为空 at the reader's font size.
            new ReaderComposables(ScreenKit.colors(c).primaryText, config, (MutableObservableValue) text).invoke(inner, c, Integer.valueOf(0));
        });
        // When a scope is returned, StyledTextBlock holds every argument, changed included, so the
        // re-run composes the same panel.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledTextBlock(title, content, config, titleSyncEnabled, saving, dismissAction, onSave, modifier, changed));
        }
    }
}
