/*
 * Immutable value for one user chapter rule, built directly or through from, which maps objectID,
 * remark and rule in that order; equality and hashing cover all three fields, and any of them may
 * be null.
 */
package unnamed;

/**
 * A chapter split rule the user wrote (shown in the custom rule list, edited in the rule editor):
 * its id (the stored TxtRuleEntity's objectID), a remark naming it (may be null: the list shows
 * 无备注) and the regular expression a chapter heading line must match.
 */
public final class CustomChapterRule {
    public final String id;
    public final String remark;
    public final String regex;

    public CustomChapterRule(String id, String remark, String regex) {
        this.id = id;
        this.remark = remark;
        this.regex = regex;
    }

    /** The rule a stored rule record holds (its rule column is the pattern). */
    public static CustomChapterRule from(TxtRuleEntity entity) {
        return new CustomChapterRule(entity.objectID, entity.remark, entity.rule);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomChapterRule)) {
            return false;
        }
        CustomChapterRule other = (CustomChapterRule) o;
        return EqualityUtils.areEqual(id, other.id) && EqualityUtils.areEqual(remark, other.remark)
                && EqualityUtils.areEqual(regex, other.regex);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, and the fold runs id, remark, regex with factor 31, so a rule
        // with all three null hashes to 0.
        return ((id != null ? id.hashCode() : 0) * 31 + (remark != null ? remark.hashCode() : 0)) * 31
                + (regex != null ? regex.hashCode() : 0);
    }
}
