/*
 * Static holders of shared arrangement objects; start and top are the same START instance.
 */
package unnamed;

/**
 * The onboarding screens' row and column arrangements: start, top, center, and spaced (children
 * 12dp apart from the top).
 */
public final class AlignmentValues {
    public static final HorizontalArrangement start = HorizontalArrangement.START;
    public static final HorizontalArrangement top = HorizontalArrangement.START;
    public static final HorizontalArrangement center = HorizontalArrangement.CENTER;
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final HorizontalArrangement spaced = HorizontalArrangement.spacedBy(12f);

    private AlignmentValues() {
    }
}
