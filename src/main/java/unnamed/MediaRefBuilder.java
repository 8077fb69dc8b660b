/*
 * Stores a builder's identity (kind, fromDefaults), fixed at construction, beside three mutable
 * fields that callers assign directly; nothing here validates them.
 */
package unnamed;

/**
 * Collects the fields of a MediaRef (uri, label, extras), all unset at first. The constructor's
 * kind and flag say which builder of the merged class this is (21 for request metadata) and
 * whether it starts from defaults; a MediaRef reads the fields as they were left.
 */
public final class MediaRefBuilder {
    public final int kind;
    public final boolean fromDefaults;
    public Object uri;
    public Object label;
    public Object extras;

    public MediaRefBuilder(int kind, boolean fromDefaults) {
        this.kind = kind;
        this.fromDefaults = fromDefaults;
    }
}
