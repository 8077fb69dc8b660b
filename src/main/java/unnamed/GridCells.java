/*
 * Defines how a lazy grid divides its width into columns. Fixed is the only implementation here,
 * and it ignores density.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * How a lazy grid splits its width into columns: cellSizes gives each column's width in pixels for
 * the available width and the spacing between columns. Fixed is a fixed number of columns sharing
 * the width evenly (the remainder going to the first columns).
 */
public interface GridCells {
    List cellSizes(Density density, int availableSize, int spacing);

    final class Fixed implements GridCells {
        public final int count;

        public Fixed(int count) {
            // Counts below 1 are raised to 1, so the division in cellSizes never divides by zero.
            this.count = Math.max(1, count);
        }

        @Override
        public List cellSizes(Density density, int availableSize, int spacing) {
            // One spacing is removed between each pair of columns, and usable never drops below 0.
            int usable = Math.max(0, availableSize - spacing * (count - 1));
            int base = usable / count;
            int remainder = usable % count;
            List sizes = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                // Gives one extra pixel to each of the first remainder columns. With 3 columns and
                // spacing 8, 100 px leaves usable 84, so 28, 28, 28; 101 px leaves 85, so 29, 28,
                // 28.
                sizes.add(base + (i < remainder ? 1 : 0));
            }
            return sizes;
        }
    }
}
