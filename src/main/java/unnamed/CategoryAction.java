/*
 * Each constant carries a fixed title string that is resolved for display through Strings.get, and
 * the two static lists fix which constants the menu shows and in what order. Display and Sort are
 * in neither list, and in TRASH_ITEMS Choose comes before Trash. Both lists come from
 * Arrays.asList, so they are fixed-size.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * An entry of the shelf's category menu (CategoryListContent): its title is shown through
 * Strings.get, and the chosen entry is handed to the menu's onCategoryClick callback. ITEMS are
 * the rows above the display and sort rows, TRASH_ITEMS the rows below them (Trash is left out
 * when the recycle bin is hidden). In selection mode NewCategory and FileImport take the labels
 * "新建下级" and "文件导入" instead of their titles.
 */
public enum CategoryAction {
    Choose("选择"),
    NewCategory("新增分类"),
    WifiTransfer("WiFi传书"),
    FileImport("文件导入"),
    Display("显示"),
    Sort("排序"),
    Trash("回收站");

    public static final Companion Companion = new Companion();
    public static final List ITEMS = Arrays.asList(NewCategory, WifiTransfer, FileImport);
    public static final List TRASH_ITEMS = Arrays.asList(Choose, Trash);

    public final String title;

    CategoryAction(String title) {
        this.title = title;
    }

    /** The holder of the menu's fixed lists (ITEMS, TRASH_ITEMS). */
    public static final class Companion {
    }
}
