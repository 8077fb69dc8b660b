/*
 * Holds an ordered list of labels and reads them by index with clamping.
 */
package unnamed;

import java.util.List;

/** The choices a selector steps through: their labels, in order. */
public final class SelectorConfig {
    public final List<String> labels;

    public SelectorConfig(List<String> labels) {
        this.labels = labels;
    }

    /** The label at index, clamped into the list; null when there are none. */
    public String labelAt(int index) {
        if (this.labels.isEmpty()) {
            return null;
        }
        // Clamps on both sides: with three labels, index 5 reads the last label and index -1 reads
        // the first.
        return this.labels.get(Math.max(0, Math.min(index, this.labels.size() - 1)));
    }
}
