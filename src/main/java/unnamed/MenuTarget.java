package unnamed;

/**
 * The shelf item a context menu was opened on: a book or a folder, another name for
 * HomeBookUiModel (which it extends). The menus read pinned to label the pin entry and hand the
 * target to the chosen entry's ItemCallback.
 */
public class MenuTarget extends HomeBookUiModel {
    public MenuTarget(String id, boolean removed, String fileType, float progressValue, String title, String status,
            long tint) {
        super(id, removed, fileType, progressValue, title, status, tint);
    }
}
