package unnamed;

/** A two-axis alignment as a child's parent data or a node's content alignment: an Alignment (rule 1). */
public interface AlignmentSpec extends Alignment {
}
