package unnamed;

/** Another name for a row's remembered measure policy (rule 1), as one compiled lambda holds it. */
public interface AnimatedState extends LayoutPolicy {
}
