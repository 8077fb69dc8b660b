/*
 * Static helpers shared by the shelf section for folder navigation and folder dialogs. states
 * remembers four observable states once per composition; opener, back and dialogs all read and
 * write that same array. opener hands the path, the open folder and ShelfBody's lock states to an
 * OpenShelfFolderAction, and back pops the path to return a level. dialogs shows at most one
 * dialog, picked in the order new category, rename, dissolve. Each confirm writes to the database
 * and then calls reload so the shelf reads again. siblingNames gives the names that a new or
 * renamed folder must not repeat.
 */
package unnamed;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The shelf's folders (File rows of type "0") in the shelf section of ShelfBody: the remembered
 * folder states that OpenShelfFolderAction (the bookshelf's openShelfFolder) writes, going back
 * up a level, and the shelf's folder dialogs: 新增分类 while sizeState is true (the category menu's
 * NewCategory: ShelfActionHandler's flag, the top bar's thirdFlow), 重新命名 while nameState holds
 * the folder (the group menu's rename: CanvasDrawAction kind 2, which also puts its title into
 * titleState, the dialog's text), confirmed through CategoryEditor mode 0, which clears both.
 * 解散分类 asks first; the folder's books then go up a level (BookRepository.deleteFile).
 */
final class ShelfFolders {
    private ShelfFolders() {
    }

    /**
     * The folder states of the shelf, remembered: [0] the ids of the locked entries opened in this
     * session (a Set), [1] the folders opened on the way down (a List of ids, "" for the top), [2]
     * the open folder's id (null at the top), [3] the folder waiting for 解散分类's confirmation.
     */
    static ObservableState[] states(Composer composer) {
        // remember keeps the same array across recompositions, so the four states last as long as
        // this composition does.
        return (ObservableState[]) ThemedContent.remember(composer, () -> new ObservableState[] {
            ColorUtils.newState(new LinkedHashSet()), ColorUtils.newState(new ArrayList()), ColorUtils.newState(null),
            ColorUtils.newState(null)});
    }

    /** The open folder's id, or null at the shelf's top. */
    static String current(ObservableState[] states) {
        // states[2] must hold a String or null, or the cast throws.
        return (String) states[2].getValue();
    }

    /** Opens a tapped folder from the current one (entries: the shelf's list the tap came from). */
    static OpenShelfFolderAction opener(ShelfBody body, ObservableState[] states, List entries) {
        // At the top level the path passed is "", the same marker states[1] uses for the top.
        String path = current(states) == null ? "" : current(states);
        // The lock states are cast to MutableValue. states[0], states[1] and states[2] are handed
        // over for the action to update.
        return new OpenShelfFolderAction(path, states[0], body.lockPreferences, body.context, (MutableValue) body.lockState,
                (MutableValue) body.lockPasscodeState, (MutableValue) body.lockTimeoutState, (MutableValue) body.lockErrorState,
                (MutableValue) body.lockSuccessState, (MutableValue) body.lockCancelState, (MutableValue) body.lockFinishState,
                entries, states[1], states[2]);
    }

    /** Back inside a folder: the folder it was opened from opens again. */
    static Action back(ObservableState[] states) {
        return () -> {
            // The list is copied before the pop, so the state receives a new list instead of a
            // modified stored one.
            List path = new ArrayList((List) states[1].getValue());
            // Trace: inside folder b with path ["", "a"], back pops "a" and opens a. The next back
            // pops "", which sets null for the top. At the top with an empty path, back stays at
            // the top.
            String up = path.isEmpty() ? "" : (String) path.remove(path.size() - 1);
            states[1].setValue(path);
            states[2].setValue(up.isEmpty() ? null : up);
            return Unit.INSTANCE;
        };
    }

    /** The names of the folders under parentId, but for the one with id except. */
    static Set siblingNames(BookDatabase database, String parentId, String except) {
        Set names = new LinkedHashSet();
        for (Object file : database.getFiles(null)) {
            BookRecord record = (BookRecord) file;
            // A blank parentId is normalised to null, so top-level folders match when parentId is
            // null.
            String parent = StringUtils.isNullOrBlank(record.parentId) ? null : record.parentId;
            // Folders are rows with fileType "0". Because equals is called on objectID, a null
            // except matches no record, and no folder is excluded.
            if ("0".equals(record.fileType) && EqualityUtils.areEqual(parent, parentId) && !record.objectID.equals(except)) {
                names.add(record.displayName);
            }
        }
        return names;
    }

    /** The shelf's folder dialogs in the open folder folderId; reload reads the shelf again. */
    static void dialogs(ShelfBody body, ObservableState[] states, Runnable reload, Composer composer) {
        BookDatabase database = body.bookDatabase.database;
        android.content.Context context = body.context;
        String folderId = current(states);
        Object editing = body.nameState == null ? null : body.nameState.getValue();
        // The new-category dialog takes priority; rename and dissolve are considered only while
        // sizeState is not TRUE.
        if (body.sizeState != null && Boolean.TRUE.equals(body.sizeState.getValue())) {
            composer.startReplaceGroup(1071);
            // The text state lives in this group and starts as "". dismiss resets it, so each new
            // dialog opens empty.
            ObservableState text = ThemedContent.state(composer, "");
            ValueCallback3 onValueChange = value -> {
                text.setValue(value);
                return Unit.INSTANCE;
            };
            Action dismiss = () -> {
                text.setValue("");
                body.sizeState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            // As CategoryEditor checks a folder name: none, or one its level already has, is refused.
            ValueCallback3 confirm = value -> {
                String name = String.valueOf(value);
                // The blank check comes first, then the name is trimmed for both the duplicate
                // test and creation. For example, "  Novels " is checked and created as "Novels".
                if (StringUtils.isBlank(name)) {
                    ToastUtils.show(context, StringResources.translate("请输入分类名称"), Toast.LENGTH_SHORT);
                } else if (siblingNames(database, folderId, null).contains(name.trim())) {
                    ToastUtils.show(context, StringResources.translate("分类已存在"), Toast.LENGTH_SHORT);
                } else {
                    database.createFolder(name.trim(), folderId, false);
                    // Closing the dialog and clearing the text happen before reload, so the
                    // refreshed shelf no longer shows the dialog.
                    dismiss.invoke();
                    reload.run();
                }
                return Unit.INSTANCE;
            };
            ImportApplier.EditDialog(StringResources.localize("新增分类"), (String) text.getValue(), onValueChange, dismiss, confirm,
                    composer, 0);
            composer.endReplaceGroup();
        } else if (editing instanceof Book && ((Book) editing).isFolder) {
            composer.startReplaceGroup(1072);
            Book folder = (Book) editing;
            // titleState holds the text being typed, and onValueChange keeps it updated; null is
            // shown as "".
            Object typed = body.titleState.getValue();
            ValueCallback3 onValueChange = value -> {
                body.titleState.setValue(value);
                return Unit.INSTANCE;
            };
            Action dismiss = () -> {
                body.nameState.setValue(null);
                body.titleState.setValue("");
                return Unit.INSTANCE;
            };
            ValueCallback3 confirm = value -> {
                // The sibling names exclude the folder's own id, so keeping the current name is
                // not refused as a duplicate. reload runs after CategoryEditor returns.
                new CategoryEditor(String.valueOf(value), context, siblingNames(database, folderId, folder.id), database, folder,
                        body.scope, ColorUtils.newState(null), null, ColorUtils.newState(null), null, ColorUtils.newState(null),
                        null, null, null, null, null, null, null, null, body.nameState, body.titleState).invoke();
                reload.run();
                return Unit.INSTANCE;
            };
            ImportApplier.EditDialog(StringResources.localize("重新命名"), typed == null ? "" : String.valueOf(typed), onValueChange,
                    dismiss, confirm, composer, 0);
            composer.endReplaceGroup();
        } else if (states[3].getValue() instanceof HomeBookUiModel) {
            // 解散分类 asks first, as the shelf manager does: the folder's books go up a level.
            composer.startReplaceGroup(1073);
            // The folder waiting in states[3] is cleared on both dismiss and dissolve, so either
            // choice closes the sheet.
            HomeBookUiModel folder = (HomeBookUiModel) states[3].getValue();
            Action dismiss = () -> {
                states[3].setValue(null);
                return Unit.INSTANCE;
            };
            Action dissolve = () -> {
                // Removal goes through body.bookDatabase.deleteFile, not the raw database the
                // other dialogs write to.
                body.bookDatabase.deleteFile(folder.id);
                states[3].setValue(null);
                reload.run();
                return Unit.INSTANCE;
            };
            List options = CollectionUtils2.listOf(new MenuOption(StringResources.getString("确认解散"), true, null, false, dissolve, 12));
            // The message fills the %@ placeholder with the folder's title.
            WindowInsetsHelper.BottomSheet(true, StringResources.formatString("【%@】中的文件将回到上一级", folder.title), options, dismiss,
                    null, null, composer, 3078, 48);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1074);
            composer.endReplaceGroup();
        }
    }
}
