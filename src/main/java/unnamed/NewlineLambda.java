package unnamed;

/**
 * One step of an anchored drag (what AnchoredDragState.dragBy gives): a block run with the drag
 * scope that moves the state by the delta it was made for. The one-argument lambda shape.
 */
public interface NewlineLambda extends ValueCallback3 {
}
