/*
 * The two display modes of a folder row: editable or selection only.
 */
package unnamed;

/**
 * How a shelf folder row shows (ChapterListItems): Edit rows carry the folder's edit actions,
 * SelectedOnly rows only select the folder.
 */
public enum FolderItemMode {
    Edit,
    SelectedOnly
}
