package unnamed;

/**
 * The component instance shared through Instances.shared.
 */
public final class SharedComponent {
}
