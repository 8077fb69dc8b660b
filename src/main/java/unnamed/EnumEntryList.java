/*
 * A read-only, random-access list backed directly by an array of enum constants. Lookups use each
 * constant's ordinal instead of scanning the array.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

/**
 * The constants of an enum class as a read-only list, in ordinal order (Kotlin's EnumEntries,
 * as EnumList is; EnumList is final, so this one is built for the enums that hold this type).
 */
public final class EnumEntryList extends BaseList implements EnumEntriesList, RandomAccess, Serializable {
    public final Enum[] constants;

    public EnumEntryList(Enum[] constants) {
        super(0);
        this.constants = constants;
    }

    @Override
    public int getSize() {
        return constants.length;
    }

    @Override
    public Object get(int index) {
        // The explicit bounds check lets the message report both the index and the size.
        if (index < 0 || index >= constants.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + constants.length);
        }
        return constants[index];
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) return -1;
        // Relies on the array being in ordinal order, so only the slot at the element's ordinal is
        // checked. The identity test rejects a constant of another enum that shares that ordinal,
        // and an ordinal past the end gives -1.
        int ordinal = ((Enum) element).ordinal();
        return ordinal < constants.length && constants[ordinal] == element ? ordinal : -1;
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }
}
