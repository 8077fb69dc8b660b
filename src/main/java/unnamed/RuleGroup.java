package unnamed;

/**
 * A group of rules applied together.
 */
public interface RuleGroup {
}
