package unnamed;

/**
 * An animation spec of the program's own animation classes (RepeatedAnimationSpec, the finite
 * e81 kind); its users only keep, compare and print it, so it declares no members.
 */
public interface AnimationSpec {
}
