package unnamed;

/**
 * One rule of a CompositeRule.
 */
public class RuleEntry {
}
