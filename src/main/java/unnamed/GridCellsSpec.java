/*
 * Declares one method, which returns a mutable ArrayList of cell sizes whose element type this
 * signature leaves open.
 */
package unnamed;

import java.util.ArrayList;

/**
 * How a lazy grid splits its cross axis into cells (Compose's GridCells): calculateCellSizes gives
 * the size of each cell for the available size and the spacing between cells.
 */
public interface GridCellsSpec {
    ArrayList calculateCellSizes(DataSource source, int availableSize, int spacing);
}
