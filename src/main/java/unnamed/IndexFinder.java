/*
 * A lookup over a chapter list, chosen by kind. Kind 0 maps a title to its chapter's position, and
 * any other kind tells whether an index has a following item.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexFinder implements ValueCallback3 {
    public final int kind;
    public final ItemList list;

    public IndexFinder(final ItemList list, final int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                // Index of the first chapter with the given title, or -1.
                final String s = (String)o;
                final ListIterator listIterator = this.list.listIterator();
                int n = 0;
                while (true) {
                    final ListCursor listCursor = (ListCursor)listIterator;
                    if (!listCursor.hasNext()) {
                        n = -1;
                        return n;
                    }
                    // Titles are compared with EqualityUtils.equal. When titles repeat, the first
                    // matching position wins.
                    if (EqualityUtils.equal(((ReaderChapter)listCursor.next()).title, s)) {
                        return n;
                    }
                    ++n;
                }
            }

            default: {
                // True when the index has a following item in the list.
                final int intValue = ((Number)o).intValue();
                // Example: for a list of 5, indices 0 to 3 give true and 4 gives false. For an
                // empty list every index gives false, because size - 1 is -1.
                return intValue >= 0 && intValue < this.list.size() - 1;
            }
        }
    }
}
