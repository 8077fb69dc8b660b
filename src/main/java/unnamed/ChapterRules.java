/*
 * Holds the state of the reader's chapter-rule sheet and chapter-filter dialog, and is given to
 * the reader's composition through LOCAL. The chapter menu's action only flips visible or
 * filterShown. Sheet runs on every composition: it loads the stored custom rules once the sheet is
 * open, lists them ahead of the built-in rules, and wires select, save and delete to resplit and
 * reload. A re-split and a finished filter both write the new book into sourceState first, then
 * load contentState from the chapter cache at the kept index. That order matters because the
 * chapter is loaded against the new book.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The TXT reader's chapter rules (new; the missing TxtReaderScreen held them): 重新分章 in the
 * catalogue's chapter menu (ReaderPanels.TabMenu) opens the rule sheet that DrawerContentLambda
 * builds (ChapterRuleDefaults.RuleListPanel) over the user's own rules (the book database's
 * TxtRule records, saved and deleted there) and the built-in ones (ChapterRuleDefaults.
 * DEFAULT_RULES); the rule chosen re-splits the book with ChapterLoadLambda's re-split (the parser
 * forced with that rule, 已重新分章), which hands the new manifest to the reader's book state, and
 * the reader then shows the chapter at the same index of the new split. 过滤章节 there asks for a
 * word count and removes the shorter chapters (TxtReaderScreenFunction kind 1).
 */
public final class ChapterRules {
    /**
     * The default value is null. This is why menu returns null and Sheet draws nothing where no
     * ChapterRules has been provided.
     */
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey("LocalChapterRules", null);

    /** The reader's book manifest and loaded chapter (ReaderScreenHelper's states). */
    final MutableState2 sourceState;
    /**
     * The chapter shown. Its chapterIndex is the index kept across a re-split or a filter, and 0
     * is used when nothing is loaded.
     */
    final MutableState2 contentState;
    /**
     * Whether the rule sheet is open. menuAction sets it; dismiss and a successful re-split clear
     * it.
     */
    final ObservableState visible = ColorUtils.stateOf(Boolean.FALSE);
    /**
     * True from the start of resplit until its completion callback runs. It is passed both to the
     * sheet and to the re-split task.
     */
    final ObservableState busy = ColorUtils.stateOf(Boolean.FALSE);
    /**
     * The user's rules as a list of CustomChapterRule. It is null until the first reload, and that
     * null is what makes an opened sheet load them. After that only save and delete refresh it.
     */
    final ObservableState custom = ColorUtils.stateOf(null);
    /**
     * 过滤章节's dialog: its flag and the word count typed (the first commit's isChapterFilterShow
     * and chapterFilterMaxWordCount), and the filtered book as ChapterDeleteTask leaves it
     * (LoadedContent: the new manifest and the chapter shown).
     */
    final ObservableState filterShown = ColorUtils.stateOf(Boolean.FALSE);
    /**
     * The typed word count, or null until something is typed. Confirm does nothing while it is
     * null, and dismiss resets it.
     */
    final ObservableState filterCount = ColorUtils.stateOf(null);
    /**
     * Written by the filter function and read by filterDialog on a later composition, which resets
     * it to null so each result is applied once.
     */
    final ObservableState filtered = ColorUtils.stateOf(null);

    ChapterRules(MutableState2 sourceState, MutableState2 contentState) {
        this.sourceState = sourceState;
        this.contentState = contentState;
    }

    /** The reader's chapter rules over its book and chapter states, remembered in the composition. */
    public static ChapterRules remember(Object sourceState, Object contentState, ComposerBase composer) {
        // One instance per composition slot. The first call finds EMPTY and stores a new object;
        // later recompositions return that object and ignore the states passed to them.
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = new ChapterRules((MutableState2) sourceState, (MutableState2) contentState);
            composer.updateRememberedValue(value);
        }
        return (ChapterRules) value;
    }

    /**
     * The chapter menu's action (a label of ReaderPanels.TabMenu): 重新分章 opens the rule sheet,
     * 过滤章节 the filter dialog.
     */
    final SingleArgFunction menuAction = label -> {
        // Labels are compared with the localized strings from StringResources, so the menu must
        // build its labels the same way. Any other label is ignored.
        if (StringResources.get("重新分章").equals(label)) {
            this.visible.setValue(Boolean.TRUE);
        } else if (StringResources.get("过滤章节").equals(label)) {
            this.filterShown.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    };

    /** The chapter menu's action of the reader's chapter rules, or null outside a reader. */
    public static SingleArgFunction menu(ComposerBase composer) {
        ChapterRules rules = (ChapterRules) composer.consume(LOCAL);
        return rules == null ? null : rules.menuAction;
    }

    /** The rule sheet of the reader's book, while it is open. */
    public static void Sheet(HomeBookUiModel book, ComposerBase composer) {
        // The replace group keeps the slot table consistent whether or not a provider exists.
        composer.startReplaceGroup(-1843105550);
        ChapterRules rules = (ChapterRules) composer.consume(LOCAL);
        if (rules != null) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Effects.Scope scope = Effects.rememberCoroutineScope(composer);
            boolean shown = (Boolean) rules.visible.getValue();
            // Custom rules are read lazily, the first time the sheet is shown. Because reload
            // makes custom non-null, this read happens only once.
            if (shown && rules.custom.getValue() == null) {
                rules.reload(context);
            }
            // Custom rules come first, then the built-in ones. While custom is still null, only
            // the built-in rules are listed.
            List all = new ArrayList();
            if (rules.custom.getValue() != null) {
                all.addAll((List) rules.custom.getValue());
            }
            all.addAll(ChapterRuleDefaults.DEFAULT_RULES);
            NoArgAction dismiss = () -> {
                rules.visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            // A custom rule contributes its regex and a built-in one (a Complex) its pattern. The
            // pattern becomes the re-split's forced rule.
            SingleArgFunction select = rule -> rules.resplit(context, scope, book,
                    rule instanceof CustomChapterRule ? ((CustomChapterRule) rule).regex : ((Complex) rule).pattern);
            SingleArgFunction save = rule -> {
                CustomChapterRule edited = (CustomChapterRule) rule;
                // A rule with a null or empty id gets a random UUID and is stored as a new row;
                // otherwise it is saved under its id. The reload afterwards shows the change.
                new BookDatabase(context).saveTxtRule(new TxtRuleEntity(edited.id == null || edited.id.isEmpty()
                        ? UUID.randomUUID().toString() : edited.id, null, edited.remark, edited.regex, new Date()), false);
                return rules.reload(context);
            };
            SingleArgFunction delete = rule -> {
                // Removes the txtRule row whose objectID is the rule's id, then reloads so the
                // list drops it.
                new BookDatabase(context).deleteWhere("txtRule", "TxtRule", "objectID = ?", new String[]{((CustomChapterRule) rule).id});
                return rules.reload(context);
            };
            // The drawer is composed on every pass with the current shown and busy values, so it
            // follows their changes instead of being added and removed.
            new DrawerContentLambda(shown, all, dismiss, select, save, delete, null, (Boolean) rules.busy.getValue(), 0, 0)
                    .invoke(composer, 0);
            // The filter dialog sits inside the same group, so it also exists only where rules are
            // provided.
            rules.filterDialog(context, scope, book, composer);
        }
        composer.endReplaceGroup();
    }

    /**
     * 过滤章节: the dialog asking for the word count (the first commit's ScreenContent2 kind 1: the
     * hint and the count's field) with 取消 and 确定; 确定 with a count runs TxtReaderScreenFunction
     * kind 1 (ColorUtils.filterChapters) on the reader's book, manifest and chapter index. Once it
     * has filtered, the new manifest goes to the reader's book state and its chapter (the one at
     * the same index, the last when fewer are left) is shown.
     */
    void filterDialog(Context context, CoroutineScope2 scope, HomeBookUiModel book, ComposerBase composer) {
        // A finished filter is applied before the dialog is drawn. The result is cleared before it
        // is used, so a recomposition cannot apply it twice.
        Object done = filtered.getValue();
        if (done instanceof LoadedContent) {
            filtered.setValue(null);
            BookManifest manifest = ((LoadedContent) done).manifest;
            // The new manifest goes into the book state before the chapter at the result's index
            // is read from the book's cache directory.
            sourceState.setValue(manifest);
            contentState.setValue(new TxtChapterCache(new TxtBookParser(context.getFilesDir()).cacheDirFor(book.filePath))
                    .loadChapter(manifest, ((LoadedContent) done).chapter.index));
        }
        if (Boolean.TRUE.equals(filterShown.getValue())) {
            composer.startReplaceGroup(-1843105551);
            AppColors colors = ScreenKit.colors(composer);
            Action dismiss = () -> {
                filterShown.setValue(Boolean.FALSE);
                filterCount.setValue(null);
                return Unit.INSTANCE;
            };
            Action confirm = () -> {
                // With no count typed, confirm returns without doing anything.
                Object count = filterCount.getValue();
                if (count != null) {
                    TxtChapterContent shown = (TxtChapterContent) contentState.getValue();
                    // ChapterSelection turns the book state into a BookManifest, copying it only
                    // when it is not one already.
                    BookManifest manifest = new ChapterSelection((BookSource) sourceState.getValue(), shown).manifest();
                    // The function gets filtered for its result and the dialog's own filterShown
                    // and filterCount. Its other inputs are fresh states not shared with anything
                    // here, and the chapter index is taken from the shown chapter, or 0.
                    new TxtReaderScreenFunction(context, scope, filtered, ColorUtils.stateOf(manifest), new TxtBookParser(context.getFilesDir()),
                            book, ColorUtils.stateOf(0), ColorUtils.stateOf(EmptyMap.INSTANCE),
                            ColorUtils.stateOf(shown == null ? 0 : shown.chapterIndex), filterShown, filterCount).invoke(count);
                }
                return Unit.INSTANCE;
            };
            // The text field of kind 1, bound to filterCount, so typing updates the count that
            // confirm reads.
            ScreenContent2 field = new ScreenContent2(colors.cardColor, colors.primaryText, colors.surfaceVariant, colors.accent, filterCount, 1);
            // Dialog slots in order: the confirm button, the cancel button, the title and the
            // field. Both dismissing the dialog and the cancel button run dismiss.
            ComparisonUtil.showDialog(dismiss, (ComposableLambda) ComposeRuntime.composableLambda(-1843105552, (Function2) (c, f) -> {
                        Buttons.textButton(confirm, null, false, null, null, null, DialogButtonLabels.CONFIRM, (Composer) c, 805306374, 510);
                        return Unit.INSTANCE;
                    }, composer), null, (Function2) (c, f) -> {
                        Buttons.textButton(dismiss, null, false, null, null, null, DialogButtonLabels.CANCEL, (Composer) c, 805306374, 510);
                        return Unit.INSTANCE;
                    }, (Function2) (c, f) -> {
                        ScreenKit.text((ComposerBase) c, StringResources.get("过滤章节"), null, colors.primaryText, 17.0f, WeightValues.medium, 1);
                        return Unit.INSTANCE;
                    }, (Function2) (c, f) -> field.invoke(null, c, f), null, 0L, 0L, 0L, 0L, null, (Composer) composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            // An empty group in this branch keeps the group structure alike whether the dialog is
            // shown or not.
            composer.startReplaceGroup(-1843105553);
            composer.endReplaceGroup();
        }
    }

    /**
     * Reads every stored TxtRule and replaces custom with a new list, so readers of custom
     * recompose. It returns Unit so save and delete can return it directly.
     */
    Unit reload(Context context) {
        List list = new ArrayList();
        for (Object entity : new BookDatabase(context).getTxtRules()) {
            list.add(CustomChapterRule.from((TxtRuleEntity) entity));
        }
        custom.setValue(list);
        return Unit.INSTANCE;
    }

    /**
     * Splits the book again by the rule (ChapterLoadLambda's re-split); once the new manifest is
     * in the reader's book state, the reader shows the chapter at the same index (the last one
     * when the book has fewer now) and the sheet closes.
     */
    Unit resplit(Context context, CoroutineScope2 scope, HomeBookUiModel book, String pattern) {
        TxtBookParser parser = new TxtBookParser(context.getFilesDir());
        TxtChapterContent shown = (TxtChapterContent) contentState.getValue();
        // The index is seeded from the shown chapter, or 0. It is handed to the re-split task and
        // read back in the callback, so the chapter loaded is whatever index the task leaves
        // there.
        ObservableState index = ColorUtils.stateOf(shown == null ? 0 : shown.chapterIndex);
        ValueCallback3 done = ok -> {
            // Only on success is the chapter reloaded from the new cache and the sheet closed.
            // Otherwise the sheet stays open over the old chapter.
            if (Boolean.TRUE.equals(ok)) {
                BookSource source = (BookSource) sourceState.getValue();
                contentState.setValue(new TxtChapterCache(parser.cacheDirFor(book.filePath)).loadChapter(source, ((Number) index.getValue()).intValue()));
                visible.setValue(Boolean.FALSE);
            }
            // Cleared whether or not the split succeeded, so the sheet never stays busy after the
            // callback.
            busy.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // Set before the task starts, so the sheet shows it is busy at once.
        busy.setValue(Boolean.TRUE);
        // ChapterLoadLambda variant 2 gets sourceState to receive the new book, along with index,
        // busy, the book, the pattern and the callback. The other states passed are fresh ones.
        ChapterResplit.start(scope, new ChapterLoadLambda(2, parser, 0, context, ColorUtils.stateOf(null), ColorUtils.stateOf(null),
                ColorUtils.stateOf(0), ColorUtils.stateOf(EmptyMap.INSTANCE), sourceState, index, busy, book, pattern, done));
        return Unit.INSTANCE;
    }
}
