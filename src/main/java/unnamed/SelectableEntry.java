/*
 * A single-query contract; implementers decide what counts as selected.
 */
package unnamed;

/**
 * An entry that takes part in a selection: isSelected tells whether it is selected now.
 */
public interface SelectableEntry {
    boolean isSelected();
}
