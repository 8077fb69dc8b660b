package unnamed;

/** The list state that the expand toggle scrolls before it flips: another name for MathUtil. */
public abstract class ItemProcessor extends MathUtil {
}
