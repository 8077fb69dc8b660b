/*
 * Holds an entry's status as any enum constant, so the caller decides which enum it is.
 */
package unnamed;

/**
 * An entry with a four-state status whose order SwitchFunction kind 0 maps to the codes 1, 2, 4,
 * 3 (a sort key by status). (Rule 2: that kind cast its argument to StateHolder, the files' mutex
 * holder, which has no status.)
 */
public class StatusEntry {
    /**
     * The field is typed Enum<?>, so the mapping to codes depends on the constants' order in
     * whichever enum is used.
     */
    public final Enum<?> status;

    public StatusEntry(Enum<?> status) {
        this.status = status;
    }
}
