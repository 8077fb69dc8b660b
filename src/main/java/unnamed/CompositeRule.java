/*
 * Groups rule entries as one RuleGroup, keeping the given array itself.
 */
package unnamed;

public final class CompositeRule implements RuleGroup {
    public final RuleEntry[] rules;

    public CompositeRule(RuleEntry[] rules) {
        this.rules = rules;
    }
}
