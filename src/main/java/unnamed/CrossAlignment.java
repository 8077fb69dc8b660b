package unnamed;

/** A row's vertical (cross-axis) alignment of its children: an AlignmentStrategy. */
public interface CrossAlignment extends AlignmentStrategy {
}
