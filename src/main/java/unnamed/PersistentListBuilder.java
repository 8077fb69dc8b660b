/*
 * Extends java.util.List, so the usual add, remove and set calls change it in place; build is its
 * one extra method.
 */
package unnamed;

import java.util.List;

/**
 * The mutable builder of a PersistentList (kotlinx's PersistentList.Builder): a list that takes
 * changes in place, and build gives a persistent list of its current elements.
 */
public interface PersistentListBuilder extends List {
    PersistentList build();
}
