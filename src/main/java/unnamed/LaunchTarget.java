package unnamed;

/**
 * The object a launched text action works on (a text field's controller): the suspend action
 * receives it with the text to apply.
 */
public interface LaunchTarget {
}
