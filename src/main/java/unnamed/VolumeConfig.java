/*
 * Holds the two settings that decide how a multi-part cache is split, each in its own small
 * immutable wrapper.
 */
package unnamed;

/**
 * How a multi-part cache is split: pagination.flags (bit 16: parts are numbered with a counter)
 * and layout.type (1: single-file layout, never numbered).
 */
public final class VolumeConfig {
    public static final class Pagination {
        public final int flags;

        public Pagination(int flags) {
            this.flags = flags;
        }
    }

    public static final class Layout {
        public final int type;

        public Layout(int type) {
            this.type = type;
        }
    }

    /**
     * Both references are final, as are the wrappers' fields, so a config never changes after
     * construction.
     */
    public final Pagination pagination;
    public final Layout layout;

    public VolumeConfig(Pagination pagination, Layout layout) {
        this.pagination = pagination;
        this.layout = layout;
    }
}
