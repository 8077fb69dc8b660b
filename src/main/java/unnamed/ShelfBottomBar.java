/*
 * Draws one of four bottom-bar states for the shelf screen on each recomposition, using the values
 * captured at construction. invoke checks them in a fixed order: the selection action row, then
 * the footer items, then the section tabs, then nothing. tabs sends a tap to one CanvasDrawAction
 * built per composition. footer only writes the tapped item into footerState. selectionRow wires
 * move, share and delete; share and delete resolve the selected ids through selectedBooks at tap
 * time. Delete goes through a confirmation sheet driven by sheetState before CategoryEditor runs.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.List;
import java.util.Set;

/**
 * The shelf screen's bottom bar slot, built by ShelfContent with 31 of its values (inferred from
 * the call site). In tab-bar navigation (navStyle Tabbar) it shows the captured tabs (shelfTabs:
 * TabType or ShelfKind entries; all four sections when the list is empty), the current section
 * (shelfKind) marked; a tap switches the section through the shelf's section switch
 * (CanvasDrawAction kind 3, which stores the kind and resets the selection, the settings route and
 * the note search of the sections left), whose eight states it captures in this order. The bar
 * is left out in drawer navigation and while one of the shelf's sub-pages is open (search, detail,
 * cover cropping, editing, WiFi transfer, a note or a custom-titled list). While books are
 * selected (finishState holds the selected set) and the screen has a footer (hasFooter), the
 * footer items take its place, a tap on one storing it in footerState. In the selection mode
 * (showHeader: the … menu's 选择) the selected books' action row takes its place.
 */
public final class ShelfBottomBar implements Function2 {
    /**
     * When true, invoke shows the selection row whatever the selection, nav style or sub-page
     * flags hold.
     */
    public final boolean showHeader;
    /**
     * A null or empty list falls back to every TabType constant, so all sections show.
     */
    public final List shelfTabs;
    public final Context context;
    public final String keyword;
    /**
     * Only a non-empty Set counts as a selection. Its elements are turned into file ids with
     * String.valueOf when books are resolved.
     */
    public final MutableState2 finishState;
    /**
     * Holds Boolean.TRUE while the delete confirmation sheet is open. The sheet's dismiss sets it
     * back to FALSE.
     */
    public final MutableState2 sheetState;
    public final MutableState2 bottomBarState;
    public final MutableState2 topBarState;
    public final boolean hasFooter;
    public final boolean noteTitled;
    public final boolean searching;
    public final boolean detailView;
    public final boolean cropping;
    public final boolean editingFile;
    public final boolean editingRecord;
    public final boolean hasCustomTitle;
    public final boolean showSidebar;
    public final boolean wifiTransfer;
    public final List footerItems;
    /**
     * The current section. When null, Shelf is drawn as active and tab taps do nothing.
     */
    public final MutableState2 shelfKind;
    public final MutableState2 leftState;
    public final MutableState2 countState;
    public final MutableState2 modeState;
    public final MutableState2 settingKeyState;
    public final MutableState2 restoreState;
    public final MutableState2 syncState;
    public final MutableState2 backupState;
    /**
     * Receives the footer item last tapped; a null state makes footer taps inert.
     */
    public final MutableState2 footerState;
    /**
     * A null state is read as NavStyle.Tabbar, so the tabs can still show.
     */
    public final MutableState2 navStyle;
    public final MutableState2 footerAction;
    public final MutableState2 menuState;

    /**
     * Only stores the values. The states are read when invoke runs, so each recomposition sees
     * their current contents rather than the values at construction.
     */
    public ShelfBottomBar(boolean showHeader, List shelfTabs, Context context, String keyword, MutableState2 finishState, MutableState2 sheetState, MutableState2 bottomBarState, MutableState2 topBarState, boolean hasFooter, boolean noteTitled, boolean searching, boolean detailView, boolean cropping, boolean editingFile, boolean editingRecord, boolean hasCustomTitle, boolean showSidebar, boolean wifiTransfer, List footerItems, MutableState2 shelfKind, MutableState2 leftState, MutableState2 countState, MutableState2 modeState, MutableState2 settingKeyState, MutableState2 restoreState, MutableState2 syncState, MutableState2 backupState, MutableState2 footerState, MutableState2 navStyle, MutableState2 footerAction, MutableState2 menuState) {
        this.showHeader = showHeader;
        this.shelfTabs = shelfTabs;
        this.context = context;
        this.keyword = keyword;
        this.finishState = finishState;
        this.sheetState = sheetState;
        this.bottomBarState = bottomBarState;
        this.topBarState = topBarState;
        this.hasFooter = hasFooter;
        this.noteTitled = noteTitled;
        this.searching = searching;
        this.detailView = detailView;
        this.cropping = cropping;
        this.editingFile = editingFile;
        this.editingRecord = editingRecord;
        this.hasCustomTitle = hasCustomTitle;
        this.showSidebar = showSidebar;
        this.wifiTransfer = wifiTransfer;
        this.footerItems = footerItems;
        this.shelfKind = shelfKind;
        this.leftState = leftState;
        this.countState = countState;
        this.modeState = modeState;
        this.settingKeyState = settingKeyState;
        this.restoreState = restoreState;
        this.syncState = syncState;
        this.backupState = backupState;
        this.footerState = footerState;
        this.navStyle = navStyle;
        this.footerAction = footerAction;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The second flag is false only when the low two bits of changed equal 2. For example,
        // changed 2 calls shouldExecute(0, false), and a false answer keeps the earlier output
        // through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            NavStyle style = this.navStyle == null ? NavStyle.Tabbar : (NavStyle) this.navStyle.getValue();
            // Any one of these eight flags hides the tabs. The selection row and footer are
            // checked earlier, so the flags do not hide those.
            boolean subPage = this.searching || this.detailView || this.cropping || this.editingFile || this.editingRecord
                    || this.wifiTransfer || this.noteTitled || this.hasCustomTitle;
            Object selected = this.finishState == null ? null : this.finishState.getValue();
            // A null state, a non-Set value or an empty set all leave selecting false, which lets
            // the tabs come back once the selection is emptied.
            boolean selecting = selected instanceof Set && !((Set) selected).isEmpty();
            // Order matters here. With Tabbar style, no sub-page, two books selected and hasFooter
            // false, neither the footer nor the tabs qualify, so the empty branch runs and the bar
            // disappears.
            if (this.showHeader) {
                // Each branch has its own group key, so switching branches replaces the slot's
                // content instead of reusing the previous branch's slots.
                composer.startReplaceGroup(1938759115);
                selectionRow(composer);
                composer.endReplaceGroup();
            } else if (selecting && this.hasFooter && this.footerItems != null && !this.footerItems.isEmpty()) {
                composer.startReplaceGroup(1938759106);
                footer(composer);
                composer.endReplaceGroup();
            } else if (style != NavStyle.Drawer && !subPage && !selecting) {
                composer.startReplaceGroup(1938759107);
                tabs(composer);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the group structure the same shape as the other branches
                // when nothing is drawn.
                composer.startReplaceGroup(1938759108);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The section a tab entry stands for (TabType and ShelfKind share their constant names). */
    static ShelfKind kindOf(Object tab) {
        if (tab instanceof ShelfKind) {
            return (ShelfKind) tab;
        }
        // A DrawerEntry is unwrapped to its section first. Anything that is not a ShelfKind, a
        // TabType, or a DrawerEntry holding a TabType gives null, and such a tab is never active
        // and ignores taps.
        Object section = tab instanceof DrawerEntry ? ((DrawerEntry) tab).section : tab;
        if (section instanceof TabType) {
            // This relies on matching constant names; Enum.valueOf throws IllegalArgumentException
            // for a TabType name that ShelfKind lacks.
            return ShelfKind.valueOf(((TabType) section).name());
        }
        return null;
    }

    /**
     * A DrawerEntry's own non-null title wins. Otherwise the TabType named like the entry's kind
     * supplies the title, and an unmapped entry falls back to String.valueOf, so null shows as
     * "null".
     */
    static String titleOf(Object tab) {
        if (tab instanceof DrawerEntry && ((DrawerEntry) tab).title != null) {
            return ((DrawerEntry) tab).title;
        }
        ShelfKind kind = kindOf(tab);
        return kind == null ? String.valueOf(tab) : TabType.valueOf(kind.name()).title;
    }

    private void tabs(Composer composer) {
        List tabs = this.shelfTabs;
        // For the fallback, entries are TabType constants, and kindOf maps each one by name.
        Object[] entries = tabs == null || tabs.isEmpty() ? TabType.values() : tabs.toArray();
        ShelfKind current = this.shelfKind == null ? ShelfKind.Shelf : (ShelfKind) this.shelfKind.getValue();
        // The section switch of the shelf: stores the kind and resets what the other sections hold.
        CanvasDrawAction switchSection = new CanvasDrawAction(this.shelfKind, this.leftState, this.countState, this.modeState,
                this.settingKeyState, this.restoreState, this.syncState, this.backupState, 3);
        Modifier barModifier = ComposeUtils.padding(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 0.0F, 6.0F);
        ShelfBody.layout(1938759109, false, barModifier, Arrangements.SPACE_BETWEEN, UiAlignment.CENTER_VERTICALLY, composer, c -> {
            for (Object entry : entries) {
                final ShelfKind kind = kindOf(entry);
                // Keyed by the entry itself, so a reordered tab list moves each tab's slots with
                // it instead of recomposing by position.
                c.startMovableGroup(1938759110, entry);
                Action select = new Action() {
                    @Override
                    public Object invoke() {
                        // A tap on an entry without a kind, or while shelfKind is null, changes
                        // nothing.
                        if (kind != null && ShelfBottomBar.this.shelfKind != null) {
                            switchSection.invoke(kind);
                        }
                        return Unit.INSTANCE;
                    }
                };
                // Weight 1 on every tab splits the row's width equally among the entries.
                Modifier tabModifier = ComposeUtils.padding(SizeModifiers.withWeight(ClickModifiers.clickable(Modifier2.Instance, true, null, select, 0), 1.0F), 8.0F, 8.0F);
                // Enums compare by identity. For example, with current Notes only the tab whose
                // kind is Notes gets FontWeights.bold; the others pass null for the default
                // weight.
                boolean active = kind != null && kind == current;
                ShelfBody.column(1938759111, tabModifier, 0.0F, c, cc -> ShelfBody.label(Strings.localize(titleOf(entry)), 13,
                        active ? FontWeights.bold : null, cc));
                c.endMovableGroup();
            }
        });
    }

    /**
     * The selection mode's row (showHeader, the … menu's 选择): the first commit's 移动/分享/删除/更多 row
     * (ActionMenuInvoker tag 0) in the content colour. 移动 opens the shelf manager on the selected
     * books (MultiActionTask 9: 至少选择一项 when none, the current shelf picked; the value state is its own).
     * 分享 and 删除 take the selected books, folders left out as the first commit's export of a selection
     * (ZipExportAction 1) leaves them (至少选择一项 when none is left): 分享 offers their files (ShelfBody.shareBooks),
     * 删除 asks first (sheetState, the dialog state CategoryEditor 1 closes), then deletes them through
     * CategoryEditor 1 (into the recycle bin while the 菜单设置 trash entry is on: 已移入回收站), which empties the
     * selection; the selection then ends and the shelf reads again, as after
     * the shelf manager's move (MainActivity.shelfResult's clear). 更多 has no first-commit action: it is left empty.
     */
    private void selectionRow(Composer composer) {
        // Read once per composition for the move action. Share and delete read finishState again
        // when tapped, through selectedBooks.
        Object selected = this.finishState == null ? null : this.finishState.getValue();
        long color = ((AppColors) composer.consume(LocalAppColors.KEY)).contentColor;
        // The move action gets an ArrayList copy of the ids taken at composition time; a null or
        // non-Set value gives an empty list. A null keyword is passed as "".
        Action move = new MultiActionTask(new java.util.ArrayList(selected instanceof Set ? (Set) selected : java.util.Collections.emptySet()),
                this.context, ColorUtils.newState(null), this.keyword == null ? "" : this.keyword, this.finishState, 9);
        Action share = () -> {
            // A new BookDatabase is made per tap. selectedBooks already shows the toast when
            // nothing is left, so only a non-empty list is shared.
            List books = selectedBooks(new BookDatabase(this.context));
            if (!books.isEmpty()) {
                ShelfBody.shareBooks(this.context, books);
            }
            return Unit.INSTANCE;
        };
        Action delete = () -> {
            // Tapping delete only opens the confirmation sheet; nothing is removed until confirm
            // runs.
            if (!selectedBooks(new BookDatabase(this.context)).isEmpty()) {
                this.sheetState.setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        };
        new ActionMenuInvoker(color, move, share, delete, null).invoke(composer, 0);
        // The sheet shows only while sheetState holds exactly TRUE; null and FALSE both hide it.
        if (Boolean.TRUE.equals(this.sheetState.getValue())) {
            composer.startReplaceGroup(1938759116);
            Action dismiss = () -> {
                this.sheetState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Action confirm = () -> {
                // The books and the trash setting are read again at confirm time, so the choice
                // reflects the current selection and the current menu settings.
                BookDatabase database = new BookDatabase(this.context);
                new CategoryEditor(selectedBooks(database), this.context, database,
                        ColorUtils.newState(new MenuSettingsStore(this.context).loadMenuSettings().trashEnabled), null,
                        ColorUtils.newState(null), null, ColorUtils.newState(null), null, ColorUtils.newState(null), null, null, null,
                        null, null, null, null, null, this.finishState, ColorUtils.newState(null), this.sheetState).invoke();
                // Only a MainActivity context gets the shelfResult update; with any other context
                // the shelf is not asked to read again from here.
                if (this.context instanceof com.dalbevex.readerzen.MainActivity) {
                    ((com.dalbevex.readerzen.MainActivity) this.context).shelfResult.setValue(new Object[] {null, Boolean.TRUE});
                }
                return Unit.INSTANCE;
            };
            List options = CollectionUtils2.listOf(new MenuOption(StringResources.localized("删除"), true, null, false, confirm, 12));
            WindowInsetsHelper.BottomSheet(true, null, options, dismiss, null, null, composer, 3078, 48);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1938759117);
            composer.endReplaceGroup();
        }
    }

    /** The selected books (finishState's ids) as the shelf lists them, but folders; 至少选择一项 when none. */
    private List selectedBooks(BookDatabase database) {
        List records = new java.util.ArrayList();
        Object selected = this.finishState == null ? null : this.finishState.getValue();
        // Ids unknown to the database (findFile returns null) are skipped silently, so files
        // removed meanwhile drop out of the result.
        for (Object id : selected instanceof Set ? (Set) selected : java.util.Collections.emptySet()) {
            BookRecord record = database.findFile(String.valueOf(id));
            if (record != null) {
                records.add(record);
            }
        }
        List books = new java.util.ArrayList();
        // The records become HomeBookUiModel items through BookListBuilder, which provides the
        // folder flag used to filter them.
        for (Object item : BookListBuilder.getOrBuildItems(records)) {
            if (!((HomeBookUiModel) item).folder) {
                books.add(item);
            }
        }
        // Callers get both the toast and the empty list. For example, a selection of two folders
        // gives an empty list and a toast, so share then does nothing.
        if (books.isEmpty()) {
            ToastUtils.show(this.context, StringResources.localized("至少选择一项"), Toast.LENGTH_SHORT);
        }
        return books;
    }

    /**
     * Lays out footerItems as equal-width labels in one row. No item is highlighted, and a tap
     * only stores the item, leaving its effect to whoever reads footerState.
     */
    private void footer(Composer composer) {
        // invoke only calls this with a non-empty list, so items is never null here.
        List items = this.footerItems;
        Modifier barModifier = ComposeUtils.padding(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 0.0F, 6.0F);
        ShelfBody.layout(1938759112, false, barModifier, Arrangements.SPACE_BETWEEN, UiAlignment.CENTER_VERTICALLY, composer, c -> {
            for (Object item : items) {
                // Keyed by the item, so reordering footerItems keeps each label's slots with its
                // item.
                c.startMovableGroup(1938759113, item);
                Action pick = new Action() {
                    @Override
                    public Object invoke() {
                        if (ShelfBottomBar.this.footerState != null) {
                            ShelfBottomBar.this.footerState.setValue(item);
                        }
                        return Unit.INSTANCE;
                    }
                };
                Modifier itemModifier = ComposeUtils.padding(SizeModifiers.withWeight(ClickModifiers.clickable(Modifier2.Instance, true, null, pick, 0), 1.0F), 8.0F, 8.0F);
                ShelfBody.column(1938759114, itemModifier, 0.0F, c, cc -> ShelfBody.label(Strings.localize(ShelfBottomBar.titleOf(item)), 13, null, cc));
                c.endMovableGroup();
            }
        });
    }
}
