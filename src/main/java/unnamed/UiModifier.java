package unnamed;

/**
 * Another name for Modifier, between Modifier3 and Modifier2 in the one chain of modifier
 * interfaces; the behaviour is in Modifier.
 */
public interface UiModifier extends Modifier3 {
}
