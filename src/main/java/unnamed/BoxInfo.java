package unnamed;

/**
 * An item of the duplicate-file check's list (CanvasDrawAction kind 1) as the list keys it
 * (SwitchFunction 22): its id. Nothing builds one: no file maps DuplicateFileFinder's groups to it.
 */
public final class BoxInfo {
    public final String id;

    public BoxInfo(String id) {
        this.id = id;
    }
}
