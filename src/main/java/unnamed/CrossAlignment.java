package unnamed;

/** A row's vertical (cross-axis) alignment of its children: an AlignmentStrategy (rule 1). */
public interface CrossAlignment extends AlignmentStrategy {
}
