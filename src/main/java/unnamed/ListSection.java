/*
 * Each static part opens a composer group with a fixed key and emits one ShelfBody row or column.
 * It builds its children from captured values inside that lambda, so taps reach the caller only
 * through the callbacks passed in. labelOf gives every entry its shown text, and clickableText
 * makes each tappable line. The loading flags stop taps before a callback runs. editBookTagsPanel
 * alone uses a restart group and hands over a restart lambda; the other parts use replace groups.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A titled section of a lazy list (SwitchFunction 125 shows its header, a divider and its items),
 * and, as static members, the parts of the shelf's book-list screen (BookListScreen): its top bar,
 * the move-books and edit-tags panels, and the sort header and list. Inferred from the call sites:
 * each part draws its captured values with the existing text, row and column nodes (ShelfBody);
 * the colours are ARGB values of the screen's palette and the paddings its packed dp values.
 */
public class ListSection {
    public final String title;
    public final List items;

    public ListSection(String title, List items) {
        this.title = title;
        this.items = items;
    }

    /**
     * The top bar: back, the title, the edit-mode toggle, and the pager's two tabs, 分类 (page 0)
     * and 标签 (page 1), the shown one (firstIndex) in the text colour, the other dimmed; a tap
     * hands its page to onScroll, which turns the pager there.
     */
    public static void topBar(int firstIndex, String title, boolean isEditing, long endPadding, long textColor,
            long startPadding, Action onBack, Action modeAction, ValueCallback3 onScroll, Composer composer, int changed) {
        // The group key is fixed and differs from the other parts' keys, so the composer can match
        // this bar across recompositions.
        composer.startReplaceGroup(-1318400101);
        ShelfBody.row(-1318400102, rowModifier(), 12.0F, composer, c -> {
            clickableText(StringResources.localize("返回"), textColor, onBack, c);
            ShelfBody.label(title, 17, FontWeights.semiBold, textColor, c);
            clickableText(StringResources.localize(isEditing ? "完成" : "编辑"), textColor, modeAction, c);
            String[] tabs = {"分类", "标签"};
            for (int page = 0; page < tabs.length; page++) {
                // The page is copied into an effectively final local, so each tab's lambda keeps
                // its own index; Java lambdas cannot capture the changing loop variable.
                int target = page;
                // Example: with firstIndex 1, the second tab uses textColor and the first is drawn
                // at half alpha. A tap on the first tab calls onScroll with 0.
                clickableText(StringResources.localize(tabs[page]), page == firstIndex ? textColor : Color3.withAlpha(0.5f, textColor),
                        (Action) () -> onScroll.invoke(target), c);
            }
        });
        composer.endReplaceGroup();
    }

    /**
     * The move-books panel: how many books move (while some do), the new-category field
     * (moveInput; typing goes to onMoveInputChange), the 自定义 header (its 新增分类 hands the text to addCallback), then one row per category (the
     * current one in the highlight colour): a tap hands its id to onMoveBooks (the books move
     * there; browsing, the shelf shows it), and its 重新命名, 排序 and 解散分类 hand the category to
     * renameCallback, selectCallback and deleteCallback; then cancel. While loading, a tap does nothing.
     */
    public static void moveBookPanel(long backgroundColor, long cardColor, long highlightColor, long textColor,
            long startPadding, long endPadding, List books, List categoryOptions, String currentGroup,
            boolean moveEnabled, Action onMoveDismiss, String moveInput, ValueCallback3 onMoveInputChange,
            Action onMoveInputClear, ValueCallback3 onMoveDialog, ValueCallback3 addCallback,
            ValueCallback3 selectCallback, ValueCallback3 renameCallback, ValueCallback3 deleteCallback,
            ValueCallback3 pinCallback, ValueCallback3 extraCallback, ValueCallback3 onMoveBooks, boolean moveLoading,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1318400201);
        ShelfBody.column(-1318400202, panelModifier(backgroundColor), 8.0F, composer, c -> {
            // An empty books list hides only the count line; the field, the header and the
            // category rows still show.
            if (!books.isEmpty()) {
                // only while books are being moved (the browse page moves none)
                ShelfBody.label(StringResources.localize("移动到分类") + " (" + books.size() + ")", 16, FontWeights.semiBold,
                        textColor, c);
            }
            // The field shows moveInput and reports every edit through onMoveInputChange. This
            // panel keeps no text of its own, so the caller must pass the new value back in.
            ImportApplier.LabeledTextField(StringResources.localize("请输入分类名称"), moveInput, onMoveInputChange, null, null,
                    null, c, 0, 24);
            // The first commit's folder header (ThemeHeaderState 0): 自定义, (固定排序) while the shelf binds the
            // category sort (moveEnabled: bind_category_sort); its 新增分类 hands the typed name to addCallback.
            Composer.invokeLambda(new ThemeHeaderState(highlightColor, (Function0) () -> addCallback.invoke(moveInput),
                    moveEnabled), null, c, 0);
            // Folder options use their id as the row key and the move target. Any other option
            // uses its shown name for both.
            for (Object option : categoryOptions) {
                String name = labelOf(option);
                String id = option instanceof ShelfFolderOption ? ((ShelfFolderOption) option).id : name;
                // The current category is found by comparing ids with currentGroup. A null
                // currentGroup matches no row, so every row gets textColor.
                long color = id.equals(currentGroup) ? highlightColor : textColor;
                // Rows are keyed by the id's hash, so a row keeps its slot when the category order
                // changes.
                ShelfBody.row(id.hashCode(), null, 12.0F, c, r -> {
                    clickableText(name, color, (Action) () -> {
                        // While moveLoading, a tap on the name is ignored, but the rename, sort
                        // and delete taps beside it still call back.
                        if (!moveLoading) {
                            onMoveBooks.invoke(id);
                        }
                        return Unit.INSTANCE;
                    }, r);
                    clickableText(StringResources.localize("重新命名"), textColor, (Action) () -> renameCallback.invoke(option), r);
                    clickableText(StringResources.localize("排序"), textColor, (Action) () -> selectCallback.invoke(option), r);
                    clickableText(StringResources.localize("解散分类"), textColor, (Action) () -> deleteCallback.invoke(option), r);
                });
            }
            // Cancel is always shown and calls onMoveDismiss directly, also while loading.
            clickableText(StringResources.localize("取消"), textColor, onMoveDismiss, c);
        });
        composer.endReplaceGroup();
    }

    /**
     * The edit-tags panel: how many tags are chosen (while a book's tags are edited), the tag field (tagInput; typing goes to
     * onTagInputChange; +标签 hands the typed name to onApply as a tag with no stored mark yet, an
     * "orphan:" ReaderChapter, and empties the field), one row per tag (a tap hands it to onApply,
     * which switches it), then cancel.
     */
    public static void editBookTagsPanel(long backgroundColor, long cardColor, long textColor, long startPadding,
            long endPadding, List tagOptions, String currentGroup, Set selectedBooks, String tagInput,
            ValueCallback3 onTagInputChange, Action onTagInputClear, ValueCallback3 onTagDialog,
            ValueCallback3 onTagExtra, Action tagSelectAction, ValueCallback3 onApply, Action onTagsDismiss,
            boolean tagsLoading, Composer composer, int changed) {
        // A restart group, unlike the replace groups of the other parts. It is closed by the
        // ScreenKit.restart call below, which hands over a lambda holding every argument so this
        // panel can be recomposed on its own.
        composer.startRestartGroup(-1318400301);
        ShelfBody.column(-1318400302, panelModifier(backgroundColor), 8.0F, composer, c -> {
            // The check compares identity with the shared empty set, so any other empty set still
            // shows the count line with 0.
            if (selectedBooks != EmptySetHolder.INSTANCE) {
                // only while a book's tags are edited (the browse page, ReaderContentComposable, hands the empty set)
                ShelfBody.label(StringResources.localize("编辑标签") + " (" + selectedBooks.size() + ")", 16,
                        FontWeights.semiBold, textColor, c);
            }
            ImportApplier.LabeledTextField("", tagInput, onTagInputChange, null, null,
                    (Function2) (r, f) -> {
                        // the first commit's +标签 label (PdfToolbarContent 2), tappable
                        Modifier tappable = ClickModifiers.clickable(Modifier2.INSTANCE, true, null, (Action) () -> {
                            // The typed name is trimmed, and a null field counts as empty, so
                            // input of only spaces adds nothing.
                            String name = tagInput == null ? "" : tagInput.trim();
                            if (!name.isEmpty() && !tagsLoading) {
                                // Example: a typed "  work " reaches onApply as a ReaderChapter
                                // built from "orphan:work" and "work".
                                onApply.invoke(new ReaderChapter("orphan:" + name, name, 0, null));
                                // The field is cleared only after a tag was handed on. It keeps
                                // its text when the name was empty or loading blocked the tap.
                                onTagInputClear.invoke();
                            }
                            return Unit.INSTANCE;
                        }, 0);
                        // The label content is wrapped in a row that carries the click modifier,
                        // so the whole label is the tap target.
                        ShelfBody.row(-1318400303, tappable, 0.0F, (Composer) r, t -> Composer.invokeLambda(new PdfToolbarContent(2), t, 0));
                        return Unit.INSTANCE;
                    }, c, 0, 24);
            for (Object tag : tagOptions) {
                // a tap switches the tag for the books (onApply hears it with the chosen tags)
                clickableText(labelOf(tag), textColor, (Action) () -> {
                    // While tagsLoading, tag taps are dropped; cancel below still works.
                    if (!tagsLoading) {
                        onApply.invoke(tag);
                    }
                    return Unit.INSTANCE;
                }, c);
            }
            clickableText(StringResources.localize("取消"), textColor, onTagsDismiss, c);
        });
        // Restarted with the same arguments when a state it read changes (ContentLambda11).
        ScreenKit.restart(composer, new ContentLambda11(backgroundColor, cardColor, textColor, startPadding, endPadding, tagOptions,
                currentGroup, selectedBooks, tagInput, onTagInputChange, onTagInputClear, onTagDialog, onTagExtra, tagSelectAction,
                onApply, onTagsDismiss, tagsLoading, changed));
    }

    /** The sort header: the title (a tap switches between categories and tags) and confirm. */
    public static void sortHeader(String sortTitle, long startPadding, long endPadding, Action onToggle,
            Action onConfirm, Composer composer, int changed) {
        composer.startReplaceGroup(-1318400401);
        ShelfBody.row(-1318400402, rowModifier(), 16.0F, composer, c -> {
            // Both texts pass ColorValue2.unspecified instead of a palette colour; only the sort
            // list and panels use textColor.
            clickableText(sortTitle, ColorValue2.unspecified, onToggle, c);
            clickableText(StringResources.localize("完成"), ColorValue2.unspecified, onConfirm, c);
        });
        composer.endReplaceGroup();
    }

    /** The sort list: one row per item (a tap passes it to onSelect), or the empty text. */
    public static void sortList(long backgroundColor, long cardColor, long startPadding, long textColor, List items,
            String emptyText, ValueCallback3 onSelect, Composer composer, int changed) {
        composer.startReplaceGroup(-1318400501);
        ShelfBody.column(-1318400502, panelModifier(backgroundColor), 4.0F, composer, c -> {
            // An empty list shows only emptyText, since the loop below then adds no rows.
            if (items.isEmpty()) {
                ShelfBody.label(emptyText, 14, null, textColor, c);
            }
            for (Object item : items) {
                // Each row captures its own item, so a tap hands that exact object to onSelect.
                clickableText(labelOf(item), textColor, (Action) () -> onSelect.invoke(item), c);
            }
        });
        composer.endReplaceGroup();
    }

    /** The shown name of a category, tag or sort row. */
    static String labelOf(Object item) {
        // The checks run in this order. Anything else falls back to String.valueOf, so a null
        // entry shows the text "null".
        if (item instanceof CategoryItem) {
            return ((CategoryItem) item).name;
        }
        if (item instanceof ShelfFolderOption) {
            return ((ShelfFolderOption) item).name;
        }
        if (item instanceof ReaderChapter) {
            return ((ReaderChapter) item).name;
        }
        return String.valueOf(item);
    }

    static Modifier rowModifier() {
        // Shared by the top bar and the sort header, so both rows get the same width and inset.
        return SizeModifiers.padding(SizeModifiers.fillMaxWidth(Modifier2.INSTANCE, 1.0F), 16.0F, 8.0F);
    }

    static Modifier panelModifier(long backgroundColor) {
        // Shared by every panel: full width, then the given background, then padding, applied in
        // that order.
        return SizeModifiers.padding(Modifiers.background(SizeModifiers.fillMaxWidth(Modifier2.INSTANCE, 1.0F),
                backgroundColor, null), 16.0F, 12.0F);
    }

    /** A one-line text at 15 sp that runs onClick when tapped. */
    static void clickableText(String text, long color, Object onClick, Composer composer) {
        // The click is always enabled here. Blocking taps while loading is done inside the
        // callers' callbacks, not in this modifier.
        Modifier tappable = SizeModifiers.padding(ClickModifiers.clickable(Modifier2.INSTANCE, true, null, onClick, 0),
                4.0F, 8.0F);
        // Keyed by the text's hash, so a line keeps its slot while other lines move.
        ShelfBody.row(text.hashCode(), tappable, 0.0F, composer,
                c -> ShelfBody.label(text, 15, null, color, c));
    }

    /** Draws a composable content lambda: (composer, changed), else (scope, composer, changed). */
    static void drawContent(Object content, Composer composer) {
        // Uses reflection to look for any public invoke with two parameters. A content class that
        // has both forms is called in the two-argument form.
        for (java.lang.reflect.Method method : content.getClass().getMethods()) {
            if (method.getName().equals("invoke") && method.getParameterCount() == 2) {
                Composer.invokeLambda(content, composer, 0);
                return;
            }
        }
        // Reached only when no two-parameter invoke exists; the scope is then passed as null.
        Composer.invokeLambda(content, null, composer, 0);
    }
}
