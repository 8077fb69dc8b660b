/*
 * On click, validates the edited expression, then either reports an error through errorState or
 * builds a CustomChapterRule and passes it to onSave.
 */
package unnamed;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * The rule editor's "保存" (save) button (ChapterRuleDefaults.ruleEditor): checks the regular
 * expression in regexState and, when it is usable, clears errorState and hands onSave the rule
 * with the edited remark and expression (keeping the id of the rule being edited; null for a new
 * one). A blank expression shows the editor's own prompt as the error, and one that does not
 * compile shows the compiler's description of the fault; nothing is saved then.
 */
public final class SaveRuleAction implements Action, FunctionBase {
    public final ValueCallback onSave;
    public final CustomChapterRule rule;
    public final MutableValue remarkState;
    public final MutableValue regexState;
    public final MutableValue errorState;

    public SaveRuleAction(ValueCallback onSave, CustomChapterRule rule, MutableValue remarkState,
            MutableValue regexState, MutableValue errorState) {
        this.onSave = onSave;
        this.rule = rule;
        this.remarkState = remarkState;
        this.regexState = regexState;
        this.errorState = errorState;
    }

    @Override
    public int getArity() {
        return 0;
    }

    @Override
    public Object invoke() {
        String regex = (String) this.regexState.getValue();
        // The blank check comes first, so an empty or whitespace expression never reaches
        // Pattern.compile, which would accept it.
        if (regex == null || StringChecks.isBlank(regex)) {
            this.errorState.setValue(StringResources.get("请输入规则名称和正则表达式"));
            return Unit.INSTANCE;
        }
        try {
            // Compiled only to validate; the Pattern is discarded and the raw string is what gets
            // saved.
            Pattern.compile(regex);
        } catch (PatternSyntaxException e) {
            this.errorState.setValue(e.getDescription());
            return Unit.INSTANCE;
        }
        // The error is cleared before onSave, so a message from an earlier failed attempt is not
        // left behind.
        this.errorState.setValue("");
        // The remark is not checked and may be empty or null.
        String remark = (String) this.remarkState.getValue();
        // Editing keeps the existing rule's id; with no rule being edited, the id passed is null.
        this.onSave.invoke(new CustomChapterRule(this.rule != null ? this.rule.id : null, remark, regex));
        return Unit.INSTANCE;
    }
}
