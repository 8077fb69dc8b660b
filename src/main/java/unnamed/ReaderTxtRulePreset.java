/*
 * Value of three strings with field-wise equals, a matching hash and a readable toString.
 */
package unnamed;

public final class ReaderTxtRulePreset {
    public final String title;
    public final String example;
    public final String rule;

    public ReaderTxtRulePreset(String title, String example, String rule) {
        this.title = title;
        this.example = example;
        this.rule = rule;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReaderTxtRulePreset)) {
            return false;
        }
        ReaderTxtRulePreset that = (ReaderTxtRulePreset) other;
        // Assumes non-null fields: a null title, example or rule on this side throws here, and in
        // hashCode too.
        return title.equals(that.title) && example.equals(that.example) && rule.equals(that.rule);
    }

    @Override
    public final int hashCode() {
        // Multiplies title's hash by 31, folds in example via combineHashString, then adds rule's
        // hash, so equal presets always hash alike.
        return rule.hashCode() + MiscHelpers.combineHashString(example, title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder str = FloatHashing.builderOf("ReaderTxtRulePreset(title=", title, ", example=", example, ", rule=");
        return StringBuilderFloats.appendAndBuild(str, rule, ")");
    }
}
