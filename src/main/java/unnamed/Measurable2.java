package unnamed;

/**
 * An alignment line (a baseline, say) that a placeable can be asked for through measure(line);
 * nodes that track none answer Integer.MIN_VALUE.
 */
public interface Measurable2 {
}
