/*
 * Callback with two modes sharing a store and a mutable state. Mode 0 deletes a file by name and
 * adds 1 to the numeric state. Other modes delete a TxtRule row by objectID and replace the state
 * with the reloaded rule list.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class RuleDeleteAction implements ValueCallback3 {
    public final int mode;
    public final BookDatabase ruleStore;
    public final MutableState ruleState;

    public RuleDeleteAction(BookDatabase bookDatabase, MutableState mutableState, int i) {
        this.mode = i;
        this.ruleStore = bookDatabase;
        this.ruleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                String str = (String) obj;
                str.getClass();
                this.ruleStore.deleteFile(str);
                // Raises the number by one, such as 3 to 4, so readers of the state see a change
                // after the delete.
                MiscHelpers.addToValue((Number) this.ruleState.getValue(), 1, this.ruleState);
                return Unit.INSTANCE;
            }
            default: {
                TxtRuleEntity txtRuleEntity = (TxtRuleEntity) obj;
                txtRuleEntity.getClass();
                BookDatabase bookDatabase = this.ruleStore;
                String[] strArr = {txtRuleEntity.objectID};
                bookDatabase.getClass();
                SQLiteDatabase database = bookDatabase.getWritableDb();
                // The id is bound as a parameter rather than joined into the SQL; every row with
                // this objectID is removed.
                database.delete("TxtRule", "objectID = ?", strArr);
                // The list is reread after the delete so the state reflects the table.
                this.ruleState.setValue(bookDatabase.getTxtRules());
                return Unit.INSTANCE;
            }
        }
    }
}
