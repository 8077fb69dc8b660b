package unnamed;

/** The owner of selectable text layouts that selection events are handled against. */
public interface LayoutOwner {
}
