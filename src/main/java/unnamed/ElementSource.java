package unnamed;

import java.util.Iterator;

/** A source of elements read one at a time (an Iterator under the name the theme copy uses). */
public interface ElementSource extends Iterator {
}
