package unnamed;

/** A measured child ready for placing (a placeable of the coordinator chain). */
public abstract class MeasuredBox extends LayoutNodeRef {
}
