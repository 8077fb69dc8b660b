package unnamed;

/** Another name for a row's remembered measure policy, as one compiled lambda holds it. */
public interface AnimatedState extends LayoutPolicy {
}
