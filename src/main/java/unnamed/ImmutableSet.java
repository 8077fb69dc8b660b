/*
 * Subclasses supply iterator and createAsList, and everything else here is built on those two.
 * copyInto and copyIntoArray walk the iterator. asList wraps the subclass's list in a ListView
 * once and then reuses it. equals and hashCode follow the java.util.Set contract, so such a set
 * equals any Set with the same members, whatever their order.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Guava's ImmutableSet as RegularImmutableSet extends it: an immutable set whose subclass gives the
 * membership test, size, iterator and list view (createAsList, cached by asList); copies into
 * arrays go through copyIntoArray. Equal to any Set with the same members.
 */
public abstract class ImmutableSet extends ImmutableCollectionBase implements Set {
    /**
     * Transient, so it stays out of any serialised form and is rebuilt on the next asList call.
     */
    private transient ListView asList;

    @Override
    public abstract UnmodifiableIterator iterator();

    @Override
    public ReadOnlyIterator createIterator() {
        // Every iterator a subclass returns is an UnmodifiableIterator, so it also serves as the
        // ReadOnlyIterator.
        return iterator();
    }

    /** Copies the members into array from offset on; returns the index after the last one. */
    public int copyIntoArray(int offset, Object[] array) {
        // The caller must size the array for offset plus size() elements. For example, offset 2
        // with three members fills slots 2 to 4 and returns 5.
        for (Object element : this) {
            array[offset++] = element;
        }
        return offset;
    }

    @Override
    public int copyInto(int offset, Object[] dst) {
        return copyIntoArray(offset, dst);
    }

    public abstract ImmutableList createAsList();

    /** The members as a list, in iteration order; made once. */
    public final ListView asList() {
        // Read into a local first, so the null check and the return see the same value.
        ListView list = this.asList;
        if (list == null) {
            list = new ListView(createAsList());
            this.asList = list;
        }
        return list;
    }

    @Override
    public boolean equals(Object object) {
        // The identity check spares a full containment walk when a set is compared with itself.
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        // Sizes are compared before containsAll, so a set of a different size never counts as
        // equal. Equal size plus containment of every member of the other set means equal.
        Set other = (Set) object;
        return other.size() == size() && containsAll((Collection) other);
    }

    @Override
    public int hashCode() {
        // The sum of member hash codes, with null counting as 0, which is what the Set contract
        // needs to agree with equals on other Set types. Members hashing to 3 and 4 give 7.
        int hash = 0;
        for (Object element : this) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }

    /** The list view of a set: its list, walked by read-only list iterators. */
    public static final class ListView {
        public final List list;

        public ListView(List list) {
            this.list = list;
        }

        public int size() {
            return list.size();
        }

        public Object get(int index) {
            return list.get(index);
        }

        /** A read-only iterator over the list from index on. */
        public UnmodifiableIterator listIterator(int index) {
            return new UnmodifiableIterator() {
                // Starts at the requested index and reads through get. Each step checks the list's
                // size at that moment, and next past the end throws NoSuchElementException.
                private int next = index;

                @Override
                public boolean hasNext() {
                    return next < list.size();
                }

                @Override
                public Object next() {
                    if (next >= list.size()) {
                        throw new NoSuchElementException();
                    }
                    return list.get(next++);
                }
            };
        }
    }
}
