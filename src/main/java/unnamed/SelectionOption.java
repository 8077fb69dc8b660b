/*
 * Holds one choice of a list: the object that picking it yields.
 */
package unnamed;

/**
 * An option of a choice list: value is what choosing it selects.
 */
public final class SelectionOption {
    public final Object value;

    public SelectionOption(Object value) {
        this.value = value;
    }
}
