/*
 * Value object for a text rule record: a required objectID plus optional extra JSON, remark, rule
 * text and update time. equals, hashCode and toString each cover all five fields. objectID is
 * dereferenced directly in equals and hashCode, while the other fields are compared null-safely.
 */
package unnamed;

import java.util.Date;

public final class TxtRuleEntity {
    public final String objectID;
    public final String extraJSON;
    public final String remark;
    public final String rule;
    public final Date updatedAt;

    public TxtRuleEntity(String objectID, String extraJSON, String remark, String rule, Date updatedAt) {
        this.objectID = objectID;
        this.extraJSON = extraJSON;
        this.remark = remark;
        this.rule = rule;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TxtRuleEntity) {
                TxtRuleEntity txtRuleEntity = (TxtRuleEntity) obj;
                // Two entities are equal only when all five fields match, with two nulls counting
                // as equal.
                if (this.objectID.equals(txtRuleEntity.objectID) && ObjectsCompat.areEqual(this.extraJSON, txtRuleEntity.extraJSON) && ObjectsCompat.areEqual(this.remark, txtRuleEntity.remark) && ObjectsCompat.areEqual(this.rule, txtRuleEntity.rule) && ObjectsCompat.areEqual(this.updatedAt, txtRuleEntity.updatedAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold where null fields add 0. For example, with all four optional
        // fields null, the result is objectID.hashCode() * 31^4, which is 923521 times the id
        // hash.
        int hashCode = this.objectID.hashCode() * 31;
        String str = this.extraJSON;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.remark;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.rule;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Date date = this.updatedAt;
        return hashCode4 + (date != null ? date.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces the data-class form "TxtRuleEntity(objectID=…, extraJSON=…, remark=…, rule=…,
        // updatedAt=…)", with nulls printed as "null".
        StringBuilder sb = StringBuilderUtils.startWith("TxtRuleEntity(objectID=", this.objectID, ", extraJSON=", this.extraJSON, ", remark=");
        StringBuilderUtils.appendFields(sb, this.remark, ", rule=", this.rule, ", updatedAt=");
        return sb.append(this.updatedAt).append(")").toString();
    }
}
