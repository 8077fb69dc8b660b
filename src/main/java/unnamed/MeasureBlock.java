package unnamed;

/** The content block of a surface or box: composable content run in the container's scope. */
public interface MeasureBlock {
}
