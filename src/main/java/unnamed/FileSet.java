/*
 * Holds keys without duplicates, keeping their insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * A set of remote object keys or paths in insertion order. state is the snapshot record that a
 * state-backed set reads its count from (set by its owner); EMPTY is the shared empty set.
 */
public class FileSet extends LinkedHashSet<String> {
    /**
     * Shared by all users and still mutable, so adding to EMPTY changes it for every caller.
     */
    public static final FileSet EMPTY = new FileSet();

    public StateRecord state;
}
