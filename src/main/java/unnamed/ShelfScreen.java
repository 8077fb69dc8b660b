package unnamed;

import android.content.res.AssetManager;
import android.graphics.Color;

import java.util.List;
import java.util.Locale;

/**
 * Shelf screen helpers (a merged static class): the app's assets, set at start-up; the cached
 * shelf icon vector b; swatch colours; book tags; and the attribute-value normalisation the HTML
 * selector matcher uses.
 */
public abstract class ShelfScreen {
    /** The application's assets (default books, fonts); set by ReaderZenApplication.onCreate. */
    public static AssetManager assets;
    /** Shelf icon vector, built on first use and kept. */
    public static sv1 b;

    /** Lower-cased (root locale) and trimmed. */
    /**
     * A shelf action's text item (ShelfActionLambda type 0): the text in the primary text colour,
     * medium weight, on one line; other types show it as a plain label (ActivityFinder.textLabel).
     */
    public static void textItem(String text, Modifier modifier, Composer composer, int changed) {
        ScreenKit.text(composer, text, modifier, ScreenKit.colors(composer).primaryText, 15.0f, WeightValues.medium, 1);
    }

    public static String normalize(String value) {
        return value.toLowerCase(Locale.ROOT).trim();
    }

    /** A quoted selector value keeps its spaces: only lower-cased. */
    public static String normalizeQuoted(String value) {
        return value.toLowerCase(Locale.ROOT);
    }

    /** Swatch colour of a "#RRGGBB" or "#AARRGGBB" option, as a packed colour; bad text gives black. */
    public static long colorFor(String hex) {
        int argb;
        try {
            argb = Color.parseColor(hex.trim());
        } catch (IllegalArgumentException e) {
            argb = Color.BLACK;
        }
        return ColorLong.fromArgb(argb);
    }

    /** A book record's tags (comma separated in its tags column). */
    public static List tagsOf(BookRecord record) {
        return ReaderUtils.extractTags(record);
    }

    /**
     * After a shelf mark (tag) is deleted: each book whose tags column names it drops the tag, or
     * has it renamed to replacement when one is given (inferred from the delete-mark callback).
     */
    public static void clearRecord(BookDatabase bookDatabase, String name, String replacement) {
        android.database.sqlite.SQLiteDatabase db = bookDatabase.getWritableDb();
        android.database.Cursor cursor = db.query("File", new String[]{"objectID", "tags"}, "tags LIKE ?",
                new String[]{"%" + name + "%"}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String tags = cursor.getString(1);
                StringBuilder kept = new StringBuilder();
                boolean found = false;
                for (String tag : tags == null ? new String[0] : tags.split(",")) {
                    String t = tag.trim();
                    if (t.isEmpty()) {
                        continue;
                    }
                    if (t.equals(name)) {
                        found = true;
                        if (replacement == null || replacement.trim().isEmpty()) {
                            continue;
                        }
                        t = replacement.trim();
                    }
                    if (kept.length() > 0) {
                        kept.append(',');
                    }
                    kept.append(t);
                }
                if (found) {
                    android.content.ContentValues values = new android.content.ContentValues();
                    values.put("tags", kept.toString());
                    values.put("updatedAt", System.currentTimeMillis());
                    db.update("File", values, "objectID = ?", new String[]{id});
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * The shelf manager's screen (ShelfManagerActivity): a header whose close goes back (as does
     * the back key), then in a scrolling column the chosen shelf (selectedShelfId) as a row, the
     * chosen tags and the ids of the books it acts on. In EditTags mode each tag row is a switch
     * that keeps or drops the tag in the draft (a remembered set, started from selectedTags);
     * otherwise the tags are listed as rows. Inferred from what the activity passes: it shows only
     * that data (no labels of its own); returnTagDraft and the target ids are what the caller reads
     * back, so they are kept as given. Browse and Move list the folders (File rows of type "0") with
     * their book counts, picked through DispatchLambda4 kind 12; going back from Move moves the
     * target books into the picked folder, and from EditTags hands a changed draft to SaveTagsAction.
     */
    public static void render(ShelfUiState mode, List targetIds, String selectedShelfId, java.util.Set selectedTags,
            boolean returnTagDraft, Action onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(-1562284013);
        if (ScreenKit.shouldRun(composer, changed, mode, targetIds, selectedShelfId, selectedTags, returnTagDraft, onBack)) {
            AppColors colors = ScreenKit.colors(composer);
            ObservableState draft = ScreenKit.rememberState(composer, new java.util.LinkedHashSet(selectedTags));
            // Move: the folder picked for the target books (DispatchLambda4 kind 12 records it)
            ObservableState moveTarget = ScreenKit.rememberState(composer, null);
            android.content.Context context = (android.content.Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            boolean isPro = ModifierEnvGuardKt.rememberIsPro(composer);
            BookDatabase database = new BookDatabase(context);
            // EditTags: going back hands a changed draft to SaveTagsAction (Pro only), which stores
            // it for the target books (or returns it as the draft) and then goes back.
            SaveTagsAction saveTags = new SaveTagsAction(isPro, context, returnTagDraft, new ShelfEditor(context), onBack,
                    targetIds, database);
            Action exit = mode == ShelfUiState.EditTags
                    ? () -> {
                        if (((java.util.Set) draft.getValue()).equals(selectedTags)) onBack.invoke();
                        else saveTags.invoke(draft.getValue());
                        return Unit.INSTANCE;
                    }
                    : mode == ShelfUiState.Move
                    ? () -> {
                        if (moveTarget.getValue() != null) {
                            for (Object id : targetIds) {
                                BookRecord book = database.findFile((String) id);
                                if (book != null && !book.objectID.equals(moveTarget.getValue())) {
                                    BookDatabase.saveFile(database, BookRecord.copy$default(book, null, null, null, null, null,
                                            null, null, null, 0L, 0L, 0L, 0L, null, null, (String) moveTarget.getValue(), null,
                                            0L, 0L, null, null, 0L, null, null, 536608767), false, 6);
                                }
                            }
                        }
                        onBack.invoke();
                        return Unit.INSTANCE;
                    }
                    : onBack;
            KeyEventUtils.BackPressHandler(0, 0, exit, composer, true);
            ScreenKit.column(composer, ModifierDraw.background(SizeModifiers.fillMaxSize(ScreenKit.BASE),
                    colors.background(), CornerShapes.DEFAULT_SHAPE), 0.0f);
            UiKit.sheetHeader("", colors.primaryText, colors.accent, exit, null, null, null, composer, 0, 0);
            ScreenKit.column(composer, ScreenKit.scrolling(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f)), 0.0f);
            if (selectedShelfId != null && !selectedShelfId.isEmpty()) {
                composer.startReplaceGroup(-1562284014);
                ScreenKit.settingRow(composer, selectedShelfId, null, colors.accent,
                        mode == ShelfUiState.Move ? (Object) onBack : null);
                ScreenKit.divider(composer, colors.divider, 20.0f);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1562284015);
                composer.endReplaceGroup();
            }
            if (mode != ShelfUiState.EditTags) {
                // the shelf's folders with their book counts; a tap picks one (kind 12)
                DispatchLambda4 pick = new DispatchLambda4(mode, new ShelfPreferences(context), new ShelfEditor(context),
                        onBack, moveTarget, 12);
                for (Object file : database.getFiles(null)) {
                    final BookRecord folder = (BookRecord) file;
                    if (!"0".equals(folder.fileType)) continue;
                    composer.startMovableGroup(-1562284018, folder.objectID);
                    ScreenKit.settingRow(composer, folder.displayName, String.valueOf(database.countDescendants(folder.objectID)),
                            folder.objectID.equals(moveTarget.getValue()) ? colors.accent : colors.secondaryText,
                            (Action) () -> { pick.invoke(folder.objectID); return Unit.INSTANCE; });
                    composer.endMovableGroup();
                }
            }
            java.util.Set chosen = (java.util.Set) draft.getValue();
            java.util.LinkedHashSet tags = new java.util.LinkedHashSet(selectedTags);
            if (mode == ShelfUiState.EditTags) {
                // every tag the shelf knows (the Mark table) can be switched on
                for (Object mark : database.getMarks()) {
                    if (((MarkEntity) mark).name != null) tags.add(((MarkEntity) mark).name);
                }
            }
            tags.addAll(chosen);
            for (Object tagObj : tags) {
                final String tag = String.valueOf(tagObj);
                composer.startMovableGroup(-1562284016, tag);
                if (mode == ShelfUiState.EditTags) {
                    ScreenKit.switchRow(composer, tag, chosen.contains(tag), new ScreenKit.FieldCallback(checked -> {
                        java.util.LinkedHashSet next = new java.util.LinkedHashSet((java.util.Set) draft.getValue());
                        if (Boolean.TRUE.equals(checked)) next.add(tag); else next.remove(tag);
                        draft.setValue(next);
                        return Unit.INSTANCE;
                    }));
                } else {
                    ScreenKit.settingRow(composer, tag, null, colors.secondaryText, null);
                }
                composer.endMovableGroup();
            }
            for (Object id : targetIds) {
                composer.startMovableGroup(-1562284017, id);
                ScreenKit.text(composer, String.valueOf(id), ComposeRuntime.padding(ScreenKit.BASE, 20.0f, 6.0f),
                        colors.secondaryText, 13.0f, WeightValues.normal, 1);
                composer.endMovableGroup();
            }
            ScreenKit.end(composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            render(mode, targetIds, selectedShelfId, selectedTags, returnTagDraft, onBack, (UiComposer) c,
                    Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
