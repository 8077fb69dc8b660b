package unnamed;

/**
 * The density a drag shadow is sized and drawn in (SizedDragShadow): another name for
 * DensitySource, which it extends.
 */
public interface DragDensity extends DensitySource {
}
