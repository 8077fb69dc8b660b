/*
 * Gathers the default path fill type under every spelling the icon builders read; all the names
 * hold the same constant value.
 */
package unnamed;

/**
 * The default fill type of a vector path, 0 (non-zero winding; 1 is even-odd), under the names
 * the icon builders read. VectorConstants and VectorDefaults are other names for it (subclasses).
 */
public class PathDefaults {
    public static final int fillType = 0;
    /**
     * Each alias is set from fillType, so changing that one constant changes every name together.
     */
    public static final int FILL_TYPE = fillType;
    public static final int DEFAULT_FILL_TYPE = fillType;
    public static final int defaultFill = fillType;
    public static final int defaultFillType = fillType;

    protected PathDefaults() {
    }
}
