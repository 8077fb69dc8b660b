package unnamed;

/** A modifier node that reads composition locals where it sits in the layout tree. */
public interface LayoutAwareNode {
}
