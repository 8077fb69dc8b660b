/*
 * Entries are kept in an ArrayList that readers fill and iterate in insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The central directory of a ZIP archive: the headers of all its entries, in order. */
public final class CentralDirectory {
    public final List<ZipFileEntry> fileHeaders = new ArrayList<>();
}
