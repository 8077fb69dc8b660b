/*
 * Read-only list view over an array of enum constants that uses each constant's ordinal as its
 * position. contains, indexOf and lastIndexOf look only at the slot equal to the element's
 * ordinal. They therefore run in constant time and rely on the array being in ordinal order.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumList extends BaseList implements EnumEntriesList, RandomAccess, Serializable, EnumEntriesView {
    public final Enum[] constants;

    @Override
    public final int getSize() {
        return this.constants.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum enumElement = (Enum) element;
        int ordinal = enumElement.ordinal();
        Enum[] enumArr = this.constants;
        enumArr.getClass();
        // Identity comparison at the ordinal slot rejects a constant of another enum type that
        // shares the ordinal. For example, ordinal 2 of an unrelated enum finds a different object
        // at index 2 and returns false.
        if ((ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == enumElement) {
            return true;
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.constants;
        int length = enumArr.length;
        if (index >= 0 && index < length) {
            return enumArr[index];
        }
        // An index outside 0..size-1 is reported through Logger with a message built from the
        // index and the size. The null after it is returned only if that call comes back normally.
        Logger.indexOutOfBounds(StringBuilderFloats.concat(index, length, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum enumElement = (Enum) element;
        int ordinal = enumElement.ordinal();
        Enum[] enumArr = this.constants;
        enumArr.getClass();
        if ((ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == enumElement) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum enumElement = (Enum) element;
        int ordinal = enumElement.ordinal();
        Enum[] enumArr = this.constants;
        enumArr.getClass();
        // Only the ordinal slot is checked, so lastIndexOf always gives the same result as
        // indexOf.
        if ((ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == enumElement) {
            return ordinal;
        }
        return -1;
    }

    public EnumList(Enum[] enumArr) {
        super(0);
        // Fails fast on a null array.
        enumArr.getClass();
        this.constants = enumArr;
    }
}
