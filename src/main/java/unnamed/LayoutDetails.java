package unnamed;

/**
 * Layout information that LayoutMetrics2.getLayoutInfo exposes.
 */
public interface LayoutDetails {
}
