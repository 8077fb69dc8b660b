/*
 * Holds every argument of FileImageItem so the composable can be run again unchanged.
 */
package unnamed;

/**
 * Restart block of ComposeHelpers.FileImageItem (R8-merged, chosen by variant; 2 is that item):
 * re-runs it with the same arguments when its scope is invalidated.
 */
public final class FileImageUpdater implements Function2 {
    public final FileItem fileItem;
    public final boolean selected;
    public final long color1, color2, color3;
    public final Action onClick, onLongClick;
    public final int changed;
    public final int variant;

    public FileImageUpdater(FileItem fileItem, boolean selected, long color1, long color2, long color3, Action onClick,
            Action onLongClick, int changed, int variant) {
        this.fileItem = fileItem;
        this.selected = selected;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (variant) {
            case 2:
            default:
                // Every variant makes this call. The composer comes before the flags here, and
                // changed | 1 is passed through updateChangedFlags before the call.
                ComposeHelpers.FileImageItem(fileItem, selected, color1, color2, color3, onClick, onLongClick,
                        (Composer) composer, Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
