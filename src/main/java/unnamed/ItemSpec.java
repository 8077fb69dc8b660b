/*
 * An immutable item layout record. Derived layouts come from the static copy, which picks each
 * field from an existing spec or from a new argument by a bit mask.
 */
package unnamed;

/**
 * The layout of one item of a snapping list: its key, label and content, the limit it may grow
 * to, its size, offset, index and span.
 */
public final class ItemSpec {
    public final long key;
    public final Object label;
    public final Object data;
    public final int limit;
    public final int size;
    public final int offset;
    public final int index;
    public final int span;
    public final Object content;

    public ItemSpec(long key, Object label, Object data, int limit, int size, int offset, int index, int span,
            Object content) {
        this.key = key;
        this.label = label;
        this.data = data;
        this.limit = limit;
        this.size = size;
        this.offset = offset;
        this.index = index;
        this.span = span;
        this.content = content;
    }

    /**
     * A copy in which each field whose bit is set in keep comes from spec and the others from the
     * arguments. The limit's bit is 6 (0x40), the others follow argument order (key 0, label 1,
     * data 2, size 3, offset 4, index 5, span 7, content 8).
     */
    public static ItemSpec copy(ItemSpec spec, long key, Object label, Object data, int limit, int size, int offset,
            int index, int span, Object content, int keep) {
        // For example, keep 0x48 sets bits 3 and 6, so size and limit come from spec and the other
        // seven fields come from the arguments. A keep of 0 builds a spec purely from the
        // arguments, and 0x1FF reproduces spec.
        return new ItemSpec((keep & 1) != 0 ? spec.key : key, (keep & 2) != 0 ? spec.label : label,
                (keep & 4) != 0 ? spec.data : data, (keep & 0x40) != 0 ? spec.limit : limit,
                (keep & 8) != 0 ? spec.size : size, (keep & 0x10) != 0 ? spec.offset : offset,
                (keep & 0x20) != 0 ? spec.index : index, (keep & 0x80) != 0 ? spec.span : span,
                (keep & 0x100) != 0 ? spec.content : content);
    }
}
