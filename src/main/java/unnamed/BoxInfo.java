package unnamed;

/** A shelf box (a folder tile) as the shelf list keys it: its id. */
public final class BoxInfo {
    public final String id;

    public BoxInfo(String id) {
        this.id = id;
    }
}
